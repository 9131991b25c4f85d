/*
 * Stand-in for com.viterbi.common.base.WrapperBaseActivity (the maker's common library, not on
 * Maven Central): a BaseActivity with a title bar above its layout. The bar is built in code and
 * stays hidden until initToolBar; its back image (id iv_title_back) finishes the screen and its
 * right image (id iv_title_right) is hidden until showRightImage. The set*OnClickListener calls
 * send those clicks to onClickCallback instead.
 */
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;

public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {
    private LinearLayout toolBar;
    private TextView titleView;
    private ImageView leftImage;
    private ImageView rightImage;

    @Override
    protected void setDataBindingLayout(int layoutId) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int size = dp(48);
        toolBar = new LinearLayout(this);
        toolBar.setGravity(Gravity.CENTER_VERTICAL);
        toolBar.setVisibility(View.GONE);
        leftImage = barImage(R.id.iv_title_back, size);
        leftImage.setOnClickListener(v -> finish());
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        rightImage = barImage(R.id.iv_title_right, size);
        rightImage.setVisibility(View.INVISIBLE);
        toolBar.addView(leftImage, new LinearLayout.LayoutParams(size, size));
        toolBar.addView(titleView, new LinearLayout.LayoutParams(0, size, 1));
        toolBar.addView(rightImage, new LinearLayout.LayoutParams(size, size));
        root.addView(toolBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size));
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, root, false);
        root.addView(binding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        onContentReady();
    }

    private ImageView barImage(int id, int size) {
        ImageView image = new ImageView(this);
        image.setId(id);
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        image.setPadding(size / 4, size / 4, size / 4, size / 4);
        return image;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected void initToolBar(String title) {
        titleView.setText(title);
        toolBar.setVisibility(View.VISIBLE);
    }

    protected View getToolBar() {
        return toolBar;
    }

    protected void setToolBarBg(Drawable drawable) {
        toolBar.setBackground(drawable);
    }

    protected ImageView getImageViewLeft() {
        return leftImage;
    }

    protected ImageView getRightImageRight() {
        return rightImage;
    }

    protected void showRightImage() {
        rightImage.setVisibility(View.VISIBLE);
    }

    protected void setLeftImageOnClickListener() {
        leftImage.setOnClickListener(this::onClickCallback);
    }

    protected void setRightImageOnClickListener() {
        rightImage.setOnClickListener(this::onClickCallback);
    }
}
