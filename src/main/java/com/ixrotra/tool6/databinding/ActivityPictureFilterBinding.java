/*
 * Declares the views and the bindable click listener of the activity_picture_filter layout: the
 * filter screen: the title bar include, the preview and the filter strip include. The static
 * inflate and bind methods create or attach a binding for it; the short overloads pass the default
 * component.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;

/**
 * Abstract base for the filter screen's binding; the generated Impl supplies setOnClickListener
 * and the rebinding logic.
 */
public abstract class ActivityPictureFilterBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBar01Binding includePictureFilter;

  @NonNull
  public final ImageView ivImgEdit;

  /**
   * Binding of the included filter strip layout; its views are reached through this binding.
   */
  @NonNull
  public final LayoutImageEditFilterLayoutBinding layoutFilter;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each argument is stored unchanged; the Impl must pass views and include bindings in this
   * parameter order.
   */
  protected ActivityPictureFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBar01Binding includePictureFilter, ImageView ivImgEdit,
      LayoutImageEditFilterLayoutBinding layoutFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includePictureFilter = includePictureFilter;
    this.ivImgEdit = ivImgEdit;
    this.layoutFilter = layoutFilter;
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
  public static ActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_picture_filter and returns the binding the
    // library created for the tree.
    return ViewDataBinding.<ActivityPictureFilterBinding>inflateInternal(inflater, R.layout.activity_picture_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is returned detached, with root layout params
    // not resolved against a parent.
    return ViewDataBinding.<ActivityPictureFilterBinding>inflateInternal(inflater, R.layout.activity_picture_filter, null, false, component);
  }

  public static ActivityPictureFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_picture_filter layout for the cast to this
    // type to hold.
    return (ActivityPictureFilterBinding)bind(component, view, R.layout.activity_picture_filter);
  }
}
