/*
 * Declares the views and the bindable click listener of the activity_image_beauty layout: the
 * beauty screen: the title bar include, the preview and the smoothing and whitening bars. The
 * static inflate and bind methods create or attach a binding for it; the short overloads pass the
 * default component.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;

/**
 * Abstract base for the screen's binding: the generated Impl subclass supplies setOnClickListener
 * and the rebinding logic, and callers obtain instances through the static inflate and bind
 * methods.
 */
public abstract class ActivityImageBeautyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBar01Binding includeIamgeBeauty;

  @NonNull
  public final ImageView ivImgEdit;

  @NonNull
  public final SeekBar mSmoothValueBar;

  @NonNull
  public final SeekBar mWhiteValueBar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 1 for
   * the title bar include, and each view argument is stored unchanged in its final field.
   */
  protected ActivityImageBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBar01Binding includeIamgeBeauty, ImageView ivImgEdit, SeekBar mSmoothValueBar,
      SeekBar mWhiteValueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeIamgeBeauty = includeIamgeBeauty;
    this.ivImgEdit = ivImgEdit;
    this.mSmoothValueBar = mSmoothValueBar;
    this.mWhiteValueBar = mWhiteValueBar;
  }

  /**
   * Implemented by the Impl, which stores the listener, marks it dirty and schedules a rebind that
   * forwards it to the title bar include.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_image_beauty through the data binding library and
    // returns the binding created for the inflated tree.
    return ViewDataBinding.<ActivityImageBeautyBinding>inflateInternal(inflater, R.layout.activity_image_beauty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and the root element's
    // layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityImageBeautyBinding>inflateInternal(inflater, R.layout.activity_image_beauty, null, false, component);
  }

  public static ActivityImageBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_image_beauty layout for the lookup to
    // yield this binding type, which the cast then relies on.
    return (ActivityImageBeautyBinding)bind(component, view, R.layout.activity_image_beauty);
  }
}
