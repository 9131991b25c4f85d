/*
 * Declares the views and the bindable click listener of the fra_main_one layout: the collage tab:
 * the template strip, the free, vertical and horizontal buttons and the ad container. The static
 * inflate and bind methods create or attach a binding for it; the short overloads pass the default
 * component.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzgykc.jxhz.R;

/**
 * Abstract base that callers hold; FraMainOneBindingImpl supplies the views and implements
 * setOnClickListener. Instances come from inflate or bind.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  /**
   * Found by id in the Impl and given no listener or binding logic there.
   */
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final RecyclerView fraOneRy;

  @NonNull
  public final TextView tvOneHt;

  @NonNull
  public final TextView tvOneSt;

  @NonNull
  public final TextView tvOneZy;

  /**
   * Holds the last listener passed to setOnClickListener. Only the three text buttons receive it,
   * and only on the next executeBindings.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view fields are final and set only here. The count argument is the number of observable
   * fields for the base class; the Impl passes 0.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, RecyclerView fraOneRy, TextView tvOneHt, TextView tvOneSt,
      TextView tvOneZy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.fraOneRy = fraOneRy;
    this.tvOneHt = tvOneHt;
    this.tvOneSt = tvOneSt;
    this.tvOneZy = tvOneZy;
  }

  /**
   * The Impl stores the value, marks dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * root may be null; attachToRoot true adds the inflated tree to root through LayoutInflater.
   */
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller places the returned root.
   */
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two shorter overloads reach this with the default component.
   */
  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fra_main_one with a binding.
   */
  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
