/*
 * Binds a list of layout entities to a RecyclerView and shows each entity's image resource in the
 * row's iv_layout view.
 */
package com.ixrotra.tool6.ui.adapter;

import android.content.Context;

import com.lgzgykc.jxhz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool6.entitys.LayoutOneEntity;

import java.util.List;

public class PuzzleBgAdapter extends BaseRecylerAdapter<LayoutOneEntity> {

    public PuzzleBgAdapter(Context context, List<LayoutOneEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The row position indexes mDatas directly, so each row shows the drawable id that its own
        // entity returns from getResId.
        holder.setImageResource(R.id.iv_layout, mDatas.get(position).getResId());
    }
}
