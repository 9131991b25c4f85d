/*
 * Shows a list of Integer image sources in a RecyclerView, with Glide loading each one into the
 * row's iv_img view.
 */
package com.ixrotra.tool6.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lgzgykc.jxhz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class SImageAdapter extends BaseRecylerAdapter<Integer> {

    /**
     * The context is kept here so that convert can pass it to Glide.with, which ties every load to
     * this context.
     */
    private Context context;

    public SImageAdapter(Context context, List<Integer> datas,
                         int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView ivImage = holder.itemView.findViewById(R.id.iv_img);
        // Glide reads an Integer model as a resource id, so each entry in mDatas has to be a
        // drawable resource.
        Glide.with(context).load(mDatas.get(position)).into(ivImage);
    }
}
