/*
 * Declares the views of the activity_main layout: the main screen: the tab pager, the four tab
 * buttons and their indicator images. The static inflate and bind methods create or attach a
 * binding for it; the short overloads pass the default component.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lgzgykc.jxhz.R;

/**
 * Abstract base for the main screen's binding; the layout has no variables, so it only exposes
 * views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv01;

  /**
   * Each ivNNBg field is typed as a plain View, while its matching ivNN field is an ImageView.
   */
  @NonNull
  public final View iv01Bg;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final View iv02Bg;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final View iv03Bg;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final View iv04Bg;

  /**
   * The ViewPager2 that holds the tab pages.
   */
  @NonNull
  public final ViewPager2 mainPage;

  /**
   * Tab radio buttons; their order here, My, One, Three, Two, is the Impl's argument order, not
   * their on-screen order.
   */
  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  /**
   * Each argument is stored unchanged; the Impl must pass views in this exact order, or a view of
   * the same type would land in the wrong field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv01, View iv01Bg, ImageView iv02, View iv02Bg, ImageView iv03, View iv03Bg,
      ImageView iv04, View iv04Bg, ViewPager2 mainPage, RadioButton rbMy, RadioButton rbOne,
      RadioButton rbThree, RadioButton rbTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv01 = iv01;
    this.iv01Bg = iv01Bg;
    this.iv02 = iv02;
    this.iv02Bg = iv02Bg;
    this.iv03 = iv03;
    this.iv03Bg = iv03Bg;
    this.iv04 = iv04;
    this.iv04Bg = iv04Bg;
    this.mainPage = mainPage;
    this.rbMy = rbMy;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns the binding the library created.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is returned detached, with root layout params
    // not resolved against a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
