/*
 * Binds the activity_jigsaw layout: mapBindings fills a 11-slot array (0 is the root, then the
 * includes and the views found by id), and the constructor hands the slots to the base class.
 * Dirty bits: 0x1 the include include, 0x2 onClickListener and 0x4 a full invalidate;
 * executeBindings takes and clears them.
 */
package com.ixrotra.tool6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;

/**
 * Eleven slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 10 the views listed in
 * sViewsWithIds.
 */
public class ActivityJigsawBindingImpl extends ActivityJigsawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include named view_toolbar inside slot 0, the root, is inflated from
        // R.layout.view_toolbar and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        // Maps each view id to the slot mapBindings fills with the matching view, from con_root in
        // slot 2 to recycler_layout in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_root, 2);
        sViewsWithIds.put(R.id.con_one, 3);
        sViewsWithIds.put(R.id.mMixtureAvatarView, 4);
        sViewsWithIds.put(R.id.ip, 5);
        sViewsWithIds.put(R.id.con_more, 6);
        sViewsWithIds.put(R.id.puzzle_view, 7);
        sViewsWithIds.put(R.id.con_function, 8);
        sViewsWithIds.put(R.id.ll_01, 9);
        sViewsWithIds.put(R.id.recycler_layout, 10);
    }
    /**
     * Kept only so the constructor can clear the root's tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJigsawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 11-element array the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJigsawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the toolbar include as field 0; slots are
        // passed in the base constructor's parameter order, not slot order, so slot 8
        // (con_function) comes first and slot 10 (recycler_layout) last.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (com.ixrotra.tool6.widget.view.ImgPingJieItemView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixrotra.tool6.widget.view.MixtureAvatarView) bindings[4]
            , (com.xiaopo.flying.puzzle.SquarePuzzleView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Links the toolbar include to this binding so a rebind it requests runs through this
        // binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag has already served mapBindings; setRootTag then stores this binding on the root
        // so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since a full invalidate covers every earlier change.
                mDirtyFlags = 0x4L;
        }
        // The include tracks its own dirty state and needs its own invalidate to redraw its views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts here, because this binding's executeBindings runs
        // it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the same id the setter passes to notifyPropertyChanged; any other id
        // returns false to report it unknown to this layout.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stores the listener and sets bit 0x2 under the lock that executeBindings also takes.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the change first; requestRebind then schedules executeBindings for
        // later.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar include, the only field this binding observes.
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Only a change with field id 0 sets bit 0x1 and returns true so the base class schedules
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Runs the toolbar include's pending bindings within this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
