/*
 * Declares the views and the bindable click listener of the activity_sticker layout: the sticker
 * screen: the title bar include, the canvas with the image and the sticker view, and the sticker
 * strip. The static inflate and bind methods create or attach a binding for it; the short
 * overloads pass the default component.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzgykc.jxhz.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Subclasses pass the mapped views into the constructor and implement setOnClickListener; callers
 * read the views through these fields.
 */
public abstract class ActivityStickerBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the slot array, so it refers to
   * the same view for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout flCanvas;

  /**
   * The title bar is held as its own binding, so its views are reached through it, not directly.
   */
  @NonNull
  public final LayoutTitleBar01Binding includeSticker;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView recyclerSt;

  @NonNull
  public final StickerView stickersLayout;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flCanvas, LayoutTitleBar01Binding includeSticker, ImageView ivImg,
      RecyclerView recyclerSt, StickerView stickersLayout) {
    // The base constructor gets the local field count; the views are stored afterwards, in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCanvas = flCanvas;
    this.includeSticker = includeSticker;
    this.ivImg = ivImg;
    this.recyclerSt = recyclerSt;
    this.stickersLayout = stickersLayout;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the listener reaches
   * the views on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored listener, which is null until one is set.
    return mOnClickListener;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; the default component from
   * DataBindingUtil is used.
   */
  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sticker and returns the binding created for it, using the given
    // component.
    return ViewDataBinding.<ActivityStickerBinding>inflateInternal(inflater, R.layout.activity_sticker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStickerBinding>inflateInternal(inflater, R.layout.activity_sticker, null, false, component);
  }

  public static ActivityStickerBinding bind(@NonNull View view) {
    // For a view that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_sticker.
    return (ActivityStickerBinding)bind(component, view, R.layout.activity_sticker);
  }
}
