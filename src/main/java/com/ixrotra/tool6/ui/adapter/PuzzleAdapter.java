/*
 * A RecyclerView adapter that draws each PuzzleLayout as a thumbnail in a SquarePuzzleView that
 * cannot be touched, and highlights the row at selectedNumber. A tap on another row finds the
 * layout's kind and theme, moves the selection, tells the listener and redraws every row. Without
 * a listener, taps do nothing and the selection stays where it is. The list can be replaced
 * through refreshData, which rebinds everything.
 */
package com.ixrotra.tool6.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzgykc.jxhz.R;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.SquarePuzzleView;
import com.xiaopo.flying.puzzle.template.slant.NumberSlantLayout;
import com.xiaopo.flying.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 拼图处理
 */
public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.PuzzleViewHolder> {

    /**
     * This is the index of the highlighted layout, and the first row starts out selected.
     */
    private int selectedNumber = 0;

    private List<PuzzleLayout> layoutData = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    private PuzzleLayout singleLayout;
    @Override
    public int getItemCount() {
        // refreshData can store null, so a null list is counted as empty instead of throwing.
        return layoutData == null ? 0 : layoutData.size();
    }

    public void refreshData(List<PuzzleLayout> data) {
        layoutData = data;
        notifyDataSetChanged();
    }

    public void refreshData(PuzzleLayout puzzleLayout) {
       singleLayout = puzzleLayout;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(PuzzleViewHolder holder, final int position) {

        final PuzzleLayout puzzleLayout = layoutData.get(position);
        // Both backgrounds are always set, so recycled rows do not keep a stale highlight.
        if (this.selectedNumber == position) {
            holder.mFrame.setBackgroundResource(R.mipmap.item_puzzle_bg1);

        } else {
            holder.mFrame.setBackgroundResource(R.mipmap.item_puzzle_bg);
        }
        holder.puzzleView.setNeedDrawLine(true);
        holder.puzzleView.setNeedDrawOuterLine(true);
        // Touch is turned off so the thumbnail cannot be dragged or swapped. Taps go to the item
        // view instead.
        holder.puzzleView.setTouchEnable(false);
        holder.puzzleView.setLineColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorBlack1B1));
        // The same line style is reapplied on every bind, because recycled views may have been set
        // up for another row.
        holder.puzzleView.setLineSize(6);
        holder.puzzleView.setSelectedLineColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorBaseWhite));
        holder.puzzleView.setPuzzleLayout(puzzleLayout);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the row that is already selected is ignored, so the listener only hears
                // about real changes.
                if (PuzzleAdapter.this.selectedNumber == position) {
                    return;
                }
                if (PuzzleAdapter.this.onItemClickListener != null) {
                    int type = 0;
                    int theme = 0;
                    // Slant layouts report type 0 and straight layouts report type 1. Any other
                    // PuzzleLayout keeps type 0 and theme 0, the same as slant theme 0.
                    if (puzzleLayout instanceof NumberSlantLayout) {
                        type = 0;
                        theme = ((NumberSlantLayout) puzzleLayout).getTheme();
                    } else if (puzzleLayout instanceof NumberStraightLayout) {
                        type = 1;
                        theme = ((NumberStraightLayout) puzzleLayout).getTheme();
                    }
                    // The selection is updated before the callback, so a listener that reads the
                    // adapter sees the new row.
                    PuzzleAdapter.this.selectedNumber = position;
                    PuzzleAdapter.this.onItemClickListener.onItemClick(type, theme);
                    // A full refresh moves the highlight from the old row to the tapped one.
                    PuzzleAdapter.this.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public PuzzleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with its parent for layout params but not attached, as RecyclerView
        // requires.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.vbp_item_puzzle_photos,parent,false);
        return new PuzzleViewHolder(inflate);
    }

    public static class PuzzleViewHolder extends RecyclerView.ViewHolder {
        View mFrame;
        SquarePuzzleView puzzleView;

        public PuzzleViewHolder(View view) {
            super(view);
            // This looks up the puzzle view and the frame once per holder, so binding does not
            // have to search the view tree again.
            this.puzzleView = view.findViewById(R.id.puzzle);
            this.mFrame = view.findViewById(R.id.m_selector);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int type, int theme);
    }
}
