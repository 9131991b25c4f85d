/*
 * Binds the image-edit activity layout. The static tables tell mapBindings where the two included
 * layouts and the id-bearing views sit, and the constructor casts the resulting array into the
 * base class fields. A bitmask of dirty flags records what changed: 0x1 and 0x2 for the two
 * includes, 0x4 for the click listener and 0x8 for a full invalidate. Setters and the child-change
 * callbacks set bits and request a rebind. executeBindings then takes and clears the bits, passes
 * the click listener to the title bar include and runs both includes.
 */
package com.ixrotra.tool6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;

public class ActivityImageEditBindingImpl extends ActivityImageEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the array mapBindings returns: 0 is the root, 1 the frame hosting
        // the sticker include, 2 and 3 the includes, and 4 to 7 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The first argument is the slot of the parent view holding the include, so the title bar
        // sits inside the root and the sticker layout inside the frame.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar01"},
            new int[] {2},
            new int[] {com.lgzgykc.jxhz.R.layout.layout_title_bar01});
        sIncludes.setIncludes(1, 
            new String[] {"layout_image_edit_text_sticker_layout"},
            new int[] {3},
            new int[] {com.lgzgykc.jxhz.R.layout.layout_image_edit_text_sticker_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_canvas, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.stickers_layout, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImageEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityImageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, one per include, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.ixrotra.tool6.databinding.LayoutTitleBar01Binding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.ixrotra.tool6.databinding.LayoutImageEditTextStickerLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.xiaopo.flying.sticker.StickerView) bindings[6]
            );
        // Views carrying binding expressions are tagged so mapBindings can find them; the tag is
        // cleared once they are mapped.
        this.flContainer.setTag(null);
        // Marks each include as contained in this binding, so rebinds it requests are scheduled
        // through this binding.
        setContainedBinding(this.includeImageEdit);
        setContainedBinding(this.layoutTextStickerAdd);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies the 0xc test in executeBindings, so the first pass passes
                // the listener to the title bar even if it is still null.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, because executeBindingsOn only runs what they
        // already have pending.
        includeImageEdit.invalidateAll();
        layoutTextStickerAdd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeImageEdit.hasPendingBindings()) {
            return true;
        }
        if (layoutTextStickerAdd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same property id that setOnClickListener passes to notifyPropertyChanged; any
        // other id returns false, meaning this layout has no such variable.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeImageEdit.setLifecycleOwner(lifecycleOwner);
        this.layoutTextStickerAdd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the sticker layout and 1 is the title bar; any other id marks nothing
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTextStickerAdd((com.ixrotra.tool6.databinding.LayoutImageEditTextStickerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeImageEdit((com.ixrotra.tool6.databinding.LayoutTitleBar01Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTextStickerAdd(com.ixrotra.tool6.databinding.LayoutImageEditTextStickerLayoutBinding LayoutTextStickerAdd, int fieldId) {
        // Only field id 0 sets the bit and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeImageEdit(com.ixrotra.tool6.databinding.LayoutTitleBar01Binding IncludeImageEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0xc is the listener bit 0x4 plus the invalidate bit 0x8. For example, a fresh binding
        // has flags 0x8, so this test passes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeImageEdit.setOnClickListener(onClickListener);
        }
        // Runs both includes' pending bindings on every pass, whatever the flags.
        executeBindingsOn(includeImageEdit);
        executeBindingsOn(layoutTextStickerAdd);
    }
    /**
     * Every bit starts set; the constructor's invalidateAll narrows this to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
