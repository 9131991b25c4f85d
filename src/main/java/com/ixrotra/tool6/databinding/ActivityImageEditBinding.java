/*
 * Declares the views and the bindable click listener of the activity_image_edit layout: the text
 * screen: the canvas with the image and the sticker view, the title bar include and the text
 * sticker panel include in the bottom frame. The static inflate and bind methods create or attach
 * a binding for it; the short overloads pass the default component.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Abstract base for the screen's binding; the generated Impl provides setOnClickListener and the
 * rebinding logic.
 */
public abstract class ActivityImageEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flCanvas;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Binding object of the included title bar layout rather than a View; its views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBar01Binding includeImageEdit;

  @NonNull
  public final ImageView ivImg;

  /**
   * Binding of the included text sticker panel, also an include binding rather than a View.
   */
  @NonNull
  public final LayoutImageEditTextStickerLayoutBinding layoutTextStickerAdd;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The sticker view from the com.xiaopo.flying.sticker library, exposed so screen code can add
   * and manage stickers on it.
   */
  @NonNull
  public final StickerView stickersLayout;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each argument is stored unchanged in its final field; the Impl must pass the views in exactly
   * this parameter order.
   */
  protected ActivityImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flCanvas, FrameLayout flContainer, LayoutTitleBar01Binding includeImageEdit,
      ImageView ivImg, LayoutImageEditTextStickerLayoutBinding layoutTextStickerAdd,
      LinearLayout llBottom, StickerView stickersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCanvas = flCanvas;
    this.flContainer = flContainer;
    this.includeImageEdit = includeImageEdit;
    this.ivImg = ivImg;
    this.layoutTextStickerAdd = layoutTextStickerAdd;
    this.llBottom = llBottom;
    this.stickersLayout = stickersLayout;
  }

  /**
   * Implemented by the generated Impl, which stores the listener and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_image_edit and returns the binding the library
    // created for the inflated tree.
    return ViewDataBinding.<ActivityImageEditBinding>inflateInternal(inflater, R.layout.activity_image_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is returned detached and its root layout params
    // are not resolved against a parent.
    return ViewDataBinding.<ActivityImageEditBinding>inflateInternal(inflater, R.layout.activity_image_edit, null, false, component);
  }

  public static ActivityImageEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_image_edit layout for the cast to this
    // type to hold.
    return (ActivityImageEditBinding)bind(component, view, R.layout.activity_image_edit);
  }
}
