/*
 * Binds the hue-adjust activity layout. mapBindings fills a 14-slot array from the static tables,
 * and the constructor hands the slots to the base class. Five dirty bits record what changed: 0x1
 * the title bar include, 0x2 the checked-change listener, 0x4 the checked index, 0x8 the click
 * listener and 0x10 a full invalidate. Setters set a bit and request a rebind; executeBindings
 * takes and clears the bits and updates only the views whose mask matches. It also derives the
 * visibility of layoutEdit from checkedIndex through a chain of tests, using bits 0x20 to 0x400 as
 * scratch marks for the branches taken.
 */
package com.ixrotra.tool6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;

public class ActivityImageHueBindingImpl extends ActivityImageHueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots are: 0 the root, 1 to 7 the views with expressions, 8 the title bar
        // included in the root, and 9 to 13 the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar01"},
            new int[] {8},
            new int[] {com.lgzgykc.jxhz.R.layout.layout_title_bar01});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img_edit, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.seekbar, 12);
        sViewsWithIds.put(R.id.radiogroup, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImageHueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityImageHueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the title bar include, handled as local field 0 in onFieldChange. The add icon
        // comes from slot 3 and the subtract icon from slot 2.
        super(bindingComponent, root, 1
            , (com.ixrotra.tool6.databinding.LayoutTitleBar01Binding) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.vlibrary.sticker.widget.view.NumTipSeekBar) bindings[12]
            );
        setContainedBinding(this.includeIamgeHue);
        // Clears the tags that mapBindings used to locate the views carrying expressions.
        this.ivImageHueAdd.setTag(null);
        this.ivImageHueSubtract.setTag(null);
        this.layoutEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radiobuttonFour.setTag(null);
        this.radiobuttonOne.setTag(null);
        this.radiobuttonThree.setTag(null);
        this.radiobuttonTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches all three masks in executeBindings (0x14, 0x18 and 0x12), so
                // the first pass sets every listener and the panel visibility.
                mDirtyFlags = 0x10L;
        }
        includeIamgeHue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeIamgeHue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 1 and 4 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (1 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException here.
            setCheckedIndex((int) variable);
        }
        else if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
        synchronized(this) {
            // 0x2 feeds the 0x12 mask, which attaches the listener to the four radio buttons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setCheckedIndex(int CheckedIndex) {
        this.mCheckedIndex = CheckedIndex;
        synchronized(this) {
            // 0x4 feeds the 0x14 mask, which recomputes the panel visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x8 feeds the 0x18 mask for the add and subtract icons.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeIamgeHue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar include, is tracked; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeIamgeHue((com.ixrotra.tool6.databinding.LayoutTitleBar01Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeIamgeHue(com.ixrotra.tool6.databinding.LayoutTitleBar01Binding IncludeIamgeHue, int fieldId) {
        // Only field id 0 marks the include as dirty; other field ids are ignored.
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
        synchronized(this) {
            // Clearing under the lock means a setter that runs mid-pass leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;
        int checkedIndex = mCheckedIndex;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int checkedIndexIs1 = 0;
        int checkedIndexIs1To3 = 0;
        int layoutEditVisibility = 0;
        int checkedIndexIs1Or2 = 0;

        // layoutEdit is visible only while checkedIndex is 1, 2 or 3
        if ((dirtyFlags & 0x14L) != 0) {

            // checkedIndexIs1 is true only for index 1; bit 0x400 marks that branch and 0x200
            // the other.
            checkedIndexIs1 = ((checkedIndex) == (1)) ? 1 : 0;
            if((dirtyFlags & 0x14L) != 0) {
                if(checkedIndexIs1 != 0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if (((dirtyFlags & 0x200L) != 0)) {

                // This is reached only when the index is not 1; checkedIndexIs1Or2 then tests
                // for 2.
                checkedIndexIs1Or2 = ((checkedIndex) == (2)) ? 1 : 0;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if (checkedIndexIs1 != 0){

                        // Index 1 forces checkedIndexIs1Or2 on, so it ends up true for 1 or 2;
                        // 0x100 or 0x80 records which.
                        checkedIndexIs1Or2 = 1;
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(checkedIndexIs1Or2 != 0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if (((dirtyFlags & 0x80L) != 0)) {

                // The index is compared to 3 only when neither 1 nor 2 matched.
                checkedIndexIs1To3 = ((checkedIndex) == (3)) ? 1 : 0;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if (checkedIndexIs1Or2 != 0){

                        checkedIndexIs1To3 = 1;
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(checkedIndexIs1To3 != 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: for index 2, checkedIndexIs1 is 0 (bit 0x200), checkedIndexIs1Or2 is 1
                // (bit 0x100) and checkedIndexIs1To3 is 1, so the result is VISIBLE. For index 0 or
                // 4, all three stay 0 and the result is GONE.
                if (checkedIndexIs1To3 != 0){
                        layoutEditVisibility = android.view.View.VISIBLE;
                }
                else{
                        layoutEditVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both icons receive the same listener.
            this.ivImageHueAdd.setOnClickListener(onClickListener);
            this.ivImageHueSubtract.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // This uses the same 0x14 mask as the calculation, so layoutEditVisibility has always
            // just been computed when it is applied here.
            this.layoutEdit.setVisibility(layoutEditVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Each radio button gets the same listener. The null inverse-binding listener means no
            // two-way binding is set up.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radiobuttonFour, onCheckedChangeListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radiobuttonOne, onCheckedChangeListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radiobuttonThree, onCheckedChangeListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radiobuttonTwo, onCheckedChangeListener, null);
        }
        // The title bar include runs its own pending bindings on every pass.
        executeBindingsOn(includeIamgeHue);
    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
