/*
 * Stand-in for com.viterbi.common.base.BaseActivity (the maker's common library, not on Maven
 * Central): an activity whose content is a data-binding layout. setDataBindingLayout inflates the
 * layout, then runs initView and bindEvent in that order.
 */
package com.viterbi.common.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected B binding;
    protected P presenter;
    protected AppCompatActivity mContext = this;

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        onContentReady();
    }

    void onContentReady() {
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    /** Nothing in this stand-in shows a loading dialog, so there is none to hide. */
    protected void hideLoadingDialog() {
    }

    /** Hook for network-state changes; this stand-in does not watch the network. */
    public void networkstateChange(boolean networkstate) {
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);
}
