/*
 * Runs the poster tab. Seven template images are shown in a ViewPager with a zoom-out page
 * transformer, and a poster container is filled by CoreManager. Touches on cl03 are forwarded to
 * the pager, so that whole area can be swiped. On each resume the page is reported as
 * PageTag.MAIN_THREE.
 */
package com.ixrotra.tool6.ui.mime.main.fra;

import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lgzgykc.jxhz.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool6.databinding.FraMainThreeBinding;
import com.ixrotra.tool6.ui.adapter.ImagePostAdapter;
import com.ixrotra.tool6.utils.ZoomOutPageTransformer;

import java.util.Arrays;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    /**
     * Seven template images, shown in this order as pager pages 0 to 6.
     */
    private List<Integer> imgList = Arrays.asList(R.mipmap.vbp_template_01,R.mipmap.vbp_template_02,
            R.mipmap.vbp_template_03, R.mipmap.vbp_template_04, R.mipmap.vbp_template_05,
            R.mipmap.vbp_template_06,R.mipmap.vbp_template_07);
    ImagePostAdapter imagePostAdapter;


    public static ThreeMainFragment newInstance() {

        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        //设置页面更改时
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // 页面滚动时调用
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            //页面更改时调用  position：页面的位置。
            @Override
            public void onPageSelected(int position) {
            }
            //页面状态改变时调用
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //将触摸事件转发给 ViewPager
        binding.cl03.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The pager's dispatch result is returned, so a gesture on cl03 counts as handled
                // whenever the pager takes it and moves the pages.
                return binding.viewPager.dispatchTouchEvent(event);
            }
        });
    }

    @Override
    public void initView() {
        imagePostAdapter=new ImagePostAdapter(mContext,imgList);

        // Pages are set 10 pixels apart, and up to 3 pages on each side stay built. From page 1,
        // pages 0 to 4 are kept.
        binding.viewPager.setPageMargin(10);
        binding.viewPager.setOffscreenPageLimit(3);
        // The first argument asks ViewPager to draw pages in reverse order while
        // ZoomOutPageTransformer scales them.
        binding.viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        binding.viewPager.setAdapter(imagePostAdapter);
        // Starts on the second template without animation, so page 0 already sits to its left.
        binding.viewPager.setCurrentItem(1,false);

        CoreManager.getInstance().showInPosterContainer(getActivity(), binding.container);

    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }





    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // A tap on the poster row is received but does nothing.
            case R.id.ll_three_poster:

                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.MAIN_THREE);
    }
}
