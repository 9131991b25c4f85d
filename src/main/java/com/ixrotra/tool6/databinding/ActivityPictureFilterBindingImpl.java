/*
 * Binds the activity_picture_filter layout: mapBindings fills a 4-slot array (0 is the root, then
 * the includes and the views found by id), and the constructor hands the slots to the base class.
 * Dirty bits: 0x1 the include includePictureFilter, 0x2 the include layoutFilter, 0x4
 * onClickListener and 0x8 a full invalidate; executeBindings takes and clears them.
 */
package com.ixrotra.tool6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;

/**
 * Keeps the two included bindings and the image view from the base class and adds the root
 * LinearLayout, a listener dirty bit and the include observers on top.
 */
public class ActivityPictureFilterBindingImpl extends ActivityPictureFilterBinding {

    /**
     * Built once in the static block and shared by every instance, since the slot layout is the
     * same for each inflation.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 4 to match the slot count given to mapBindings; setIncludes(0, ...) puts both
        // includes under slot 0, the root, in slots 1 and 2, with names, slots and layout ids
        // matched by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar01", "layout_image_edit_filter_layout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_title_bar01, R.layout.layout_image_edit_filter_layout});
        // Only iv_img_edit is looked up by id, into slot 3, so slots 0 to 3 are all used and the
        // array length is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img_edit, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPictureFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must stay equal to the IncludedLayouts size, because the highest slot written is
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPictureFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per include, matching localFieldId 0 and 1 in
        // onFieldChange; slots are passed in the base constructor's parameter order, which here is
        // 1, 3, 2 rather than slot order.
        super(bindingComponent, root, 2
            , (com.ixrotra.tool6.databinding.LayoutTitleBar01Binding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ixrotra.tool6.databinding.LayoutImageEditFilterLayoutBinding) bindings[2]
            );
        // Both includes are registered as contained bindings of this one, so they are tied to this
        // binding and not run as separate roots.
        setContainedBinding(this.includePictureFilter);
        setContainedBinding(this.layoutFilter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x8, so the first pass still pushes the listener into includePictureFilter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x8 alone passes the 0xc test in executeBindings,
                // so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately before the
        // rebind is requested.
        includePictureFilter.invalidateAll();
        layoutFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock, then each include; a pending include makes
        // the whole binding report pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePictureFilter.hasPendingBindings()) {
            return true;
        }
        if (layoutFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id accepted; any other id returns false and changes nothing, and
        // a value for id 4 that is not an OnClickListener fails the cast.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The value is stored before bit 0x4 is set, so a pass that sees the bit also sees the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 4 hear about the change first, then a rebind is requested to push
        // the listener into the include.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner as this binding, so they observe under one lifecycle.
        this.includePictureFilter.setLifecycleOwner(lifecycleOwner);
        this.layoutFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id other than 0 or 1 returns false, so no rebind follows the change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePictureFilter((com.ixrotra.tool6.databinding.LayoutTitleBar01Binding) object, fieldId);
            case 1 :
                return onChangeLayoutFilter((com.ixrotra.tool6.databinding.LayoutImageEditFilterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePictureFilter(com.ixrotra.tool6.databinding.LayoutTitleBar01Binding IncludePictureFilter, int fieldId) {
        // Only fieldId 0 marks the title bar include dirty with 0x1; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for layoutFilter, using bit 0x2.
     */
    private boolean onChangeLayoutFilter(com.ixrotra.tool6.databinding.LayoutImageEditFilterLayoutBinding LayoutFilter, int fieldId) {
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
            // Copy and clear happen together under the lock, so a change made during this pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0xc is 0x4 | 0x8: the listener is pushed after setOnClickListener or invalidateAll;
        // flags of 0x1 give 0x1 & 0xc = 0, so it is not re-sent.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includePictureFilter.setOnClickListener(onClickListener);
        }
        // Each include's own pending bindings run on every pass, whatever the dirty bits;
        // layoutFilter takes no value from this binding.
        executeBindingsOn(includePictureFilter);
        executeBindingsOn(layoutFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
