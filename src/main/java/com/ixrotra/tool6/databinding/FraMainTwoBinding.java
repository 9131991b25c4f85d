/*
 * Declares the views and the bindable click listener of the fra_main_two layout: the edit tab: one
 * button per editor screen (text, hue, beauty, sticker, filter). The static inflate and bind
 * methods create or attach a binding for it; the short overloads pass the default component.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;

/**
 * Abstract base that callers use; FraMainTwoBindingImpl assigns the views and implements
 * setOnClickListener.
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTwoLj;

  @NonNull
  public final TextView tvTwoMy;

  @NonNull
  public final TextView tvTwoSd;

  @NonNull
  public final TextView tvTwoTz;

  @NonNull
  public final TextView tvTwoWz;

  /**
   * The listener last given to setOnClickListener. All five text buttons receive it, but only once
   * executeBindings runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Assigns each final view once. The count of observable fields is passed up, and the Impl gives
   * 0.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTwoLj, TextView tvTwoMy, TextView tvTwoSd, TextView tvTwoTz, TextView tvTwoWz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTwoLj = tvTwoLj;
    this.tvTwoMy = tvTwoMy;
    this.tvTwoSd = tvTwoSd;
    this.tvTwoTz = tvTwoTz;
    this.tvTwoWz = tvTwoWz;
  }

  /**
   * In the Impl: stores the listener, sets bit 0x1, notifies and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * root may be null; attachToRoot true adds the tree to root through LayoutInflater.
   */
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching; the caller must add the returned root.
   */
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of both shorter overloads, which pass the default component.
   */
  @NonNull
  @Deprecated
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  /**
   * Wraps a view already inflated from fra_main_two.
   */
  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
