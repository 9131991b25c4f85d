/*
 * Binds the activity_stitch_picture layout: mapBindings fills a 6-slot array (0 is the root, then
 * the includes and the views found by id), and the constructor hands the slots to the base class.
 * Dirty bits: 0x1 the include includeStitchPictures, 0x2 onClickListener and 0x4 a full
 * invalidate; executeBindings takes and clears them.
 */
package com.ixrotra.tool6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;

public class ActivityStitchPictureBindingImpl extends ActivityStitchPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: root 0, the title bar include in 1, and con_root, puzzle_view, con_more and
        // container in 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar01"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar01});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_root, 2);
        sViewsWithIds.put(R.id.puzzle_view, 3);
        sViewsWithIds.put(R.id.con_more, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStitchPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 matches the IncludedLayouts size, since slot 5 is the highest written.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStitchPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the observed include; slots reach the base constructor in
        // parameter order 4, 2, 5, 1, 3, so conMore comes from slot 4 and conRoot from slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.ixrotra.tool6.databinding.LayoutTitleBar01Binding) bindings[1]
            , (com.xiaopo.flying.puzzle.PuzzleView) bindings[3]
            );
        // Registers the title bar as a contained binding of this one.
        setContainedBinding(this.includeStitchPictures);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initial flags become 0x4, so the first pass sends the listener to the title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 alone passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The include's flags are separate from these, so it is invalidated on its own.
        includeStitchPictures.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's flags are checked under the lock before the include is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeStitchPictures.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only one accepted; any other returns false and changes nothing, and a
        // wrong-typed value for id 4 fails the cast.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The value is stored before bit 0x2 is set, so the pass that sees the bit reads this
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 4 hear of the change before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar observes under the same lifecycle owner.
        this.includeStitchPictures.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, the title bar, is the only observed field; other ids return false and
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeStitchPictures((com.ixrotra.tool6.databinding.LayoutTitleBar01Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeStitchPictures(com.ixrotra.tool6.databinding.LayoutTitleBar01Binding IncludeStitchPictures, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids return false.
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
        // Taking and clearing the flags together means a change made while binding sets a bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is 0x2 | 0x4: flags of 0x4 after invalidateAll give 0x4 & 0x6 = 0x4, so the listener
        // is pushed; flags of 0x1 give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeStitchPictures.setOnClickListener(onClickListener);
        }
        // The title bar's own bindings run on every pass.
        executeBindingsOn(includeStitchPictures);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
