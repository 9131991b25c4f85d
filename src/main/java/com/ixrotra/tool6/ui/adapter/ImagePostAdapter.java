/*
 * A ViewPager adapter that inflates item_image_post for each page and shows the drawable from
 * mData. Tapping a page starts TemplateActivity and sends the template image at the same position
 * in imgList under the "img" extra. mData decides the page count and imgList decides what is sent,
 * so the two lists are matched only by index.
 */
package com.ixrotra.tool6.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lgzgykc.jxhz.R;
import com.ixrotra.tool6.ui.mime.image.TemplateActivity;

import java.util.Arrays;
import java.util.List;

public class ImagePostAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private boolean isSc;
    private List<Integer> mData;
    /**
     * These are seven template images matched to pages by index. mData must not have more than
     * seven pages, or a tap on a later page throws.
     */
    private List<Integer> imgList = Arrays.asList(R.mipmap.vbp_template_img_01,
            R.mipmap.vbp_template_img_02,
            R.mipmap.vbp_template_img_03,
            R.mipmap.vbp_template_img_04,
            R.mipmap.vbp_template_img_05,
            R.mipmap.vbp_template_img_06,
            R.mipmap.vbp_template_img_07);

    public ImagePostAdapter(Context context, List<Integer> list) {
        mContext = context;
        mData = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object removed here is the page view returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    public void goTemplateActivity(Context context, int position) {
        Intent intent = new Intent(context, TemplateActivity.class);
        // The receiver reads the drawable id under the key "img".
        intent.putExtra("img",imgList.get(position));
        context.startActivity(intent);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View inflate = mLayoutInflater.inflate(R.layout.item_image_post, container, false);
        ImageView ivIcon = inflate.findViewById(R.id.iv_icon);
        ivIcon.setImageResource(mData.get(position));
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the page is created, which stays correct because
                // the page views are not reused.
                goTemplateActivity(mContext, position);
            }
        });
        // The page has to be added to the container by hand, because the inflate call above does
        // not attach it.
        container.addView(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view, so identity comparison is enough.
        return view == object;
    }
}
