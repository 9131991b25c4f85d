/*
 * A RecyclerView adapter that shows image paths in rows of a fixed size. Glide loads each path
 * into iv_image, and every bound row is resized to the width and height given at construction.
 */
package com.ixrotra.tool6.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lgzgykc.jxhz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class CImageAdapter extends BaseRecylerAdapter<String> {

    private final int itemWidth;
    private final int itemHeight;
    private Context context;

    public CImageAdapter(Context context, List<String> list,int layoutId,int width,int height){
        super(context, list, layoutId);
        this.context=context;
        itemWidth = width;
        itemHeight = height;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position){
        String path = mDatas.get(position);
        // Passing the item view to Glide ties the request to that view, so a recycled row replaces
        // the earlier load.
        Glide.with(holder.itemView).load(path).into(holder.getImageView(R.id.iv_image));

    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The size is reapplied on every bind before the base class binds, so a recycled row
        // cannot keep another size. This assumes the holder view already has layout params.
        ViewGroup.LayoutParams layoutParams = holder.getHolderView().getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height=itemHeight;
        holder.getHolderView().setLayoutParams(layoutParams);
        super.onBindViewHolder(holder, position, payloads);
    }
}
