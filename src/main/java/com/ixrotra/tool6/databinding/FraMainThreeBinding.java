/*
 * Declares the views and the bindable click listener of the fra_main_three layout: the poster tab:
 * the poster row, the touch area around the template pager and the ad container. The static
 * inflate and bind methods create or attach a binding for it; the short overloads pass the default
 * component.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lgzgykc.jxhz.R;

/**
 * Abstract base held by callers; FraMainThreeBindingImpl provides the views and the
 * setOnClickListener body.
 */
public abstract class FraMainThreeBinding extends ViewDataBinding {
  /**
   * Mapped by id in the Impl. It is not tagged and gets no listener.
   */
  @NonNull
  public final ConstraintLayout cl03;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llThreePoster;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set through setOnClickListener. Only llThreePoster receives it, and only when executeBindings
   * next runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Final fields filled once here. The Impl passes 0 as the count of observable fields.
   */
  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl03, FrameLayout container, LinearLayout llThreePoster, ViewPager viewPager)
      {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl03 = cl03;
    this.container = container;
    this.llThreePoster = llThreePoster;
    this.viewPager = viewPager;
  }

  /**
   * The Impl stores it, sets bit 0x1, notifies, then requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * root may be null; attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching; the caller adds the returned root.
   */
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two shorter forms call this with the default component.
   */
  @NonNull
  @Deprecated
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, null, false, component);
  }

  /**
   * Binds an already inflated fra_main_three view rather than inflating.
   */
  public static FraMainThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainThreeBinding)bind(component, view, R.layout.fra_main_three);
  }
}
