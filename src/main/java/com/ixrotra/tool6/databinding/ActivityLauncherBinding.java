/*
 * Declares the views of the activity_launcher layout: the launch screen: the splash container and
 * the touch masker above it. The static inflate and bind methods create or attach a binding for
 * it; the short overloads pass the default component.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;

/**
 * Abstract base for the launch screen's binding; the layout declares no variables, so there is no
 * setter to implement.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as a plain View, since only its generic View behaviour is exposed here.
   */
  @NonNull
  public final View masker;

  /**
   * _localFieldCount is 0 from the Impl, as nothing in this layout is observed; both views are
   * stored unchanged.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View masker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.masker = masker;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_launcher and returns the binding the library
    // created for it.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is returned detached, with root layout params
    // not resolved against a parent.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_launcher layout for the cast to hold.
    return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
  }
}
