/*
 * A RecyclerView adapter that shows filter preview bitmaps with their names taken from a parallel
 * array. Position indexes both mDatas and filters, so setFilters must be called before the first
 * bind with at least one name per bitmap, or binding fails. The row at selectedIndex is
 * highlighted with a border, text colour, fake bold and a visible background image.
 */
package com.ixrotra.tool6.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lgzgykc.jxhz.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Describe 滤镜处理
 */
public class FilterAdapter extends BaseRecylerAdapter<Bitmap> {
    private int selectedIndex = 0;
    private String[] filters;

    public FilterAdapter(Context context, List<Bitmap> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView ivImage = holder.getImageView(R.id.avater);
        TextView tv_filter_name = holder.getTextView(R.id.tv_filter_name);
        // This is the same avater view as ivImage, fetched again as RoundedImageView so its border
        // can be set.
        RoundedImageView roundedImageView = (RoundedImageView) holder.getView(R.id.avater);
        TextView textView = (TextView) holder.getView(R.id.tv_filter_name);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_filter_bg);
        ivImage.setImageBitmap(mDatas.get(position));
        tv_filter_name.setText(filters[position]);
        TextPaint paint = textView.getPaint();
        if (selectedIndex == position) {
            roundedImageView.setBorderColor(0xff5392b9);
            textView.setTextColor(0xffff7e8b);
            imageView.setVisibility(View.VISIBLE);
            // Fake bold changes the TextPaint directly, so the else branch must reset it or
            // recycled rows stay bold.
            paint.setFakeBoldText(true);
        } else {
            // INVISIBLE keeps the background's space in the layout, so rows do not shift when the
            // selection moves.
            imageView.setVisibility(View.INVISIBLE);
            // The border colour has zero alpha, which hides the border without changing its width.
            roundedImageView.setBorderColor(0x0069bdfe);
            textView.setTextColor(0x6000071f);
            paint.setFakeBoldText(false);
        }
    }

    public String getFilter(int position){
        return filters[position];
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setFilters(String[] filters) {
        this.filters = filters;
    }

    /**
     * This does not refresh the rows, so the caller must notify the adapter.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
