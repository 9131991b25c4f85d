/*
 * Runs the main screen as four tab pages in a ViewPager2 and keeps them in step with four radio
 * buttons. Checking a button moves the pager through setCurrentItem and redraws the tab bar
 * through showBg. A page change checks the matching button with its listener detached, so the two
 * paths do not call each other. The lists radiobuttons and mFragmentList must use the same index
 * order 0 to 3, because each path finds the other side by position. initView reads binding as
 * ActivityMainBinding, so it relies on the layout set in onCreate.
 */
package com.ixrotra.tool6.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lgzgykc.jxhz.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.tool6.databinding.ActivityMainBinding;
import com.ixrotra.tool6.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.tool6.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.tool6.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.tool6.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {
    /**
     * Indexed by pager position in onPageSelected, so its order must match mFragmentList and the
     * ids handled in onCheckedChangeListener.
     */
    List<RadioButton> radiobuttons= new ArrayList<>();
    private MyMainFragment myFra;
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    List<Fragment> mFragmentList= new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the layout whose generated binding class is ActivityMainBinding; every later use
        // of binding depends on this call.
        setDataBindingLayout(R.layout.activity_main);

    }
    @Override
    public void initView() {
        oneFra= OneMainFragment.newInstance();
        twoFra= TwoMainFragment.newInstance();
        threeFra= ThreeMainFragment.newInstance();
        myFra= MyMainFragment.newInstance();

        // The order of adding fixes each page position: one is 0, two is 1, three is 2, my is 3,
        // as the listener switch expects.
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);


        // Same order as the fragments, so radiobuttons.get(2) is rbThree for page 2.
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        //构造adapter
        MainPager2Adapter adapter = new MainPager2Adapter(MainActivity.this, mFragmentList);
        //设置viewpager2
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The position is always 0 to 3 because the adapter holds exactly four fragments.
                // Detaching the listener before setChecked stops the check from calling
                // setCurrentItem and showBg a second time.
                RadioButton radioButton = radiobuttons.get(position);
                //移除监听
                radioButton.setOnCheckedChangeListener(null);
                //设置选中
                radioButton.setChecked(true);
                //重新设置监听器
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);


        // Called last, after the pager and the tab listeners are in place.
        com.viterbi.basecore.CoreManager.getInstance().onMainInit(this);

    }

    @Override
    public void bindEvent() {

    }

    /**
     * Shared by all four radio buttons and reattached by onPageSelected. Unchecked events are
     * ignored, so only the button that becomes checked moves the pager.
     */
    private final RadioButton.OnCheckedChangeListener onCheckedChangeListener = new RadioButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // Maps each button id to its page. For example, checking rb_three selects page 2
                // and calls showBg(2).
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        showBg(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        showBg(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        showBg(2);

                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        showBg(3);
                        break;
                }

            }
        }

    };

    /**
     * Hides all eight indicator images, then shows only the pair for the given position. The label
     * goes on the selected button only and the other three labels are cleared, so only one tab
     * shows text.
     */
    private void showBg(int position){
        binding.iv01.setVisibility(View.INVISIBLE);
        binding.iv02.setVisibility(View.INVISIBLE);
        binding.iv03.setVisibility(View.INVISIBLE);
        binding.iv04.setVisibility(View.INVISIBLE);
        binding.iv01Bg.setVisibility(View.INVISIBLE);
        binding.iv02Bg.setVisibility(View.INVISIBLE);
        binding.iv03Bg.setVisibility(View.INVISIBLE);
        binding.iv04Bg.setVisibility(View.INVISIBLE);
        switch (position){
            case 0:
                binding.rbOne.setText("拼图");
                binding.rbTwo.setText("");
                binding.rbThree.setText("");
                binding.rbMy.setText("");
                binding.iv01.setVisibility(View.VISIBLE);
                binding.iv01Bg.setVisibility(View.VISIBLE);
                break;
            case 1:

                    binding.rbOne.setText("");
                    binding.rbTwo.setText("编辑");
                    binding.rbThree.setText("");
                    binding.rbMy.setText("");
                    binding.iv02.setVisibility(View.VISIBLE);
                    binding.iv02Bg.setVisibility(View.VISIBLE);

                break;
            case 2:
                binding.rbOne.setText("");
                binding.rbTwo.setText("");
                binding.rbThree.setText("海报");
                binding.rbMy.setText("");
                binding.iv03.setVisibility(View.VISIBLE);
                binding.iv03Bg.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.rbOne.setText("");
                binding.rbTwo.setText("");
                binding.rbThree.setText("");
                binding.rbMy.setText("个人");
                binding.iv04.setVisibility(View.VISIBLE);
                binding.iv04Bg.setVisibility(View.VISIBLE);
                break;
            // Any position other than 0 to 3 leaves every indicator hidden and the button labels
            // unchanged.
            default:
                break;
        }
    }


    @Override
    public void networkstateChange(boolean networkstate) {

    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * Passes through to the base class's hideLoadingDialog.
     */
    public void hideLoading() {
        hideLoadingDialog();
    }

}
