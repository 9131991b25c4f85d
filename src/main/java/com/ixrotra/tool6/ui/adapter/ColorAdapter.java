/*
 * A RecyclerView adapter of colour swatches. Each ColorView draws its colour and shows whether its
 * position matches selectedIndex.
 */
package com.ixrotra.tool6.ui.adapter;

import android.content.Context;

import com.lgzgykc.jxhz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool6.widget.view.ColorView;

import java.util.List;

public class ColorAdapter extends BaseRecylerAdapter<Integer> {
    /**
     * The first swatch starts out selected. setSelectedIndex does not refresh the rows, so the
     * caller must notify the adapter afterwards.
     */
    private int selectedIndex = 0;
    public ColorAdapter(Context context, List<Integer> list, int layoutId){
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position){
        ColorView colorView = (ColorView) holder.getView(R.id.color_view);
        colorView.setColor(mDatas.get(position),selectedIndex == position);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
