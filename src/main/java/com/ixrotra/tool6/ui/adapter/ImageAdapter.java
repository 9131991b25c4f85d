/*
 * A RecyclerView adapter that shows a list of drawable resource ids, loading each one into iv_img
 * through Glide.
 */
package com.ixrotra.tool6.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lgzgykc.jxhz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ImageAdapter extends BaseRecylerAdapter<Integer> {

    private Context context;

    public ImageAdapter(Context context, List<Integer> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_img);
        // Glide.with(context) ties the load to the context's lifecycle, not to the row view. The
        // Integer is passed to Glide as a resource id, not a number to display.
        Glide.with(context).load(mDatas.get(position)).into(imageView);
    }


}
