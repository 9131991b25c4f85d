/*
 * A RecyclerView adapter of LayoutOneEntity options that shows each resId as a thumbnail. The row
 * at selectedPosition gets the highlighted background item_puzzle_bg1, and setSelectedPosition
 * moves the selection and redraws every row.
 */
package com.ixrotra.tool6.ui.adapter;

import android.content.Context;

import com.lgzgykc.jxhz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool6.entitys.LayoutOneEntity;

import java.util.List;

public class LayoutOneAdapter extends BaseRecylerAdapter<LayoutOneEntity> {
    /**
     * The first option starts out selected.
     */
    private int selectedPosition = 0;
    public LayoutOneAdapter(Context context, List<LayoutOneEntity> list, int layoutId){
        super(context, list, layoutId);
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int position){
        LayoutOneEntity entity = mDatas.get(position);
        holder.setImageResource(R.id.iv_layout,entity.getResId());
        // Both branches set a background, so a recycled row never keeps the old highlight.
        if(selectedPosition == position){
            holder.getView(R.id.con_layout).setBackgroundResource(R.mipmap.item_puzzle_bg1);
        }else{
            holder.getView(R.id.con_layout).setBackgroundResource(R.mipmap.item_puzzle_bg);
        }
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh updates both the row losing the highlight and the row gaining it.
        notifyDataSetChanged();
    }
}
