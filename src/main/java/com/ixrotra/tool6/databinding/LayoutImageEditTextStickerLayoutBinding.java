/*
 * Declares the views and the bindable click listener of the layout_image_edit_text_sticker_layout
 * layout: the text sticker panel: the text field, the add button and the colour grid. The static
 * inflate and bind methods create or attach a binding for it; the short overloads pass the default
 * component.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzgykc.jxhz.R;

/**
 * The concrete class is LayoutImageEditTextStickerLayoutBindingImpl, which holds the dirty flags
 * and writes to the views. Callers work through this type, and every inflate and bind below
 * returns it.
 */
public abstract class LayoutImageEditTextStickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvColor;

  /**
   * Holds the listener last given to setOnClickListener. The Impl's executeBindings reads it and
   * puts it on ivAdd only; null is allowed and removes the listener from ivAdd on the next pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The three views come already found and cast by the Impl's mapBindings. _localFieldCount is the
   * number of observable fields the binding watches, and the Impl passes 0.
   */
  protected LayoutImageEditTextStickerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView ivAdd, RecyclerView rvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.rvColor = rvColor;
  }

  /**
   * Abstract because setting it also has to mark the Impl's 0x1 bit dirty and schedule a rebind;
   * only writing mOnClickListener would leave ivAdd unchanged.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the stored value, which can differ from what ivAdd holds between a set and the next
   * executeBindings.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root; with true the
   * new tree is also added to root.
   */
  @NonNull
  public static LayoutImageEditTextStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageEditTextStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageEditTextStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageEditTextStickerLayoutBinding>inflateInternal(inflater, R.layout.layout_image_edit_text_sticker_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static LayoutImageEditTextStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImageEditTextStickerLayoutBinding>inflateInternal(inflater, R.layout.layout_image_edit_text_sticker_layout, null, false, component);
  }

  /**
   * The view must be the root of layout_image_edit_text_sticker_layout that was inflated without a
   * binding; the layout id passed below picks this binding's class.
   */
  public static LayoutImageEditTextStickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageEditTextStickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id maps to this class's Impl.
    return (LayoutImageEditTextStickerLayoutBinding)bind(component, view, R.layout.layout_image_edit_text_sticker_layout);
  }
}
