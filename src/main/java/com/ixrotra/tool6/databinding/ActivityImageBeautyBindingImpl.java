/*
 * Binds the activity_image_beauty layout: mapBindings fills a 5-slot array (0 is the root, then
 * the includes and the views found by id), and the constructor hands the slots to the base class.
 * Dirty bits: 0x1 the include includeIamgeBeauty, 0x2 onClickListener and 0x4 a full invalidate;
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
 * Five binding slots: 0 is the root LinearLayout, 1 the title bar include, and 2 to 4 the image
 * and the two seek bars.
 */
public class ActivityImageBeautyBindingImpl extends ActivityImageBeautyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the five slots so each include recorded below can name the slot it fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include named layout_title_bar01 inside slot 0, the root, is inflated from
        // R.layout.layout_title_bar01 and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar01"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar01});
        // Maps each view id to the slot mapBindings fills with the matching view: image 2,
        // smoothing bar 3, whitening bar 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img_edit, 2);
        sViewsWithIds.put(R.id.mSmoothValueBar, 3);
        sViewsWithIds.put(R.id.mWhiteValueBar, 4);
    }
    /**
     * Kept only so the constructor can clear the root's tag; no expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImageBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImageBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the title bar include, whose changes reach
        // onFieldChange; the casts pick slots 1 to 4 in the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.ixrotra.tool6.databinding.LayoutTitleBar01Binding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[4]
            );
        // Links the include to this binding so a rebind it requests is run through this binding's
        // executeBindings.
        setContainedBinding(this.includeIamgeBeauty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root has already served mapBindings; setRootTag then stores this
        // binding on the root view so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 already makes executeBindings push the listener,
                // so earlier bits are not needed.
                mDirtyFlags = 0x4L;
        }
        // The include has its own dirty state, so it must be invalidated too or its views would
        // keep stale values.
        includeIamgeBeauty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (includeIamgeBeauty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the same id the setter passes to notifyPropertyChanged, is accepted;
        // any other id returns false to tell the caller the variable is not in this layout.
        if (4 == variableId) {
            // A value that is not an OnClickListener fails this cast with a ClassCastException.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // Locked because executeBindings reads and clears the flags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told about the change first; requestRebind then schedules executeBindings
        // instead of binding immediately.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so a LiveData it observes follows this screen's
        // lifecycle.
        this.includeIamgeBeauty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar include, the only field this binding observes.
                return onChangeIncludeIamgeBeauty((com.ixrotra.tool6.databinding.LayoutTitleBar01Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeIamgeBeauty(com.ixrotra.tool6.databinding.LayoutTitleBar01Binding IncludeIamgeBeauty, int fieldId) {
        // Only a change with field id 0 marks bit 0x1, and returning true asks the base class to
        // schedule a rebind; other ids return false and cause none.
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
        // Taking and zeroing the flags under the lock means a change made while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is the listener bit 0x2 plus the full-invalidate bit 0x4; for example, after
        // setOnClickListener the flags are 0x2 and 0x2 & 0x6 is nonzero, but an include-only
        // change (0x1) gives 0 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeIamgeBeauty.setOnClickListener(onClickListener);
        }
        // Runs the include's own pending bindings in this same pass, even when no bit of this
        // binding was set.
        executeBindingsOn(includeIamgeBeauty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
