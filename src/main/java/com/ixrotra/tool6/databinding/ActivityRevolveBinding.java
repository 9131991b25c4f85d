/*
 * Declares the views of the activity_revolve layout: the rotate layout, which no screen uses: it
 * holds its root only. The static inflate and bind methods create or attach a binding for it; the
 * short overloads pass the default component.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;

public abstract class ActivityRevolveBinding extends ViewDataBinding {
  protected ActivityRevolveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRevolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRevolveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRevolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRevolveBinding>inflateInternal(inflater, R.layout.activity_revolve, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRevolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRevolveBinding>inflateInternal(inflater, R.layout.activity_revolve, null, false, component);
  }

  public static ActivityRevolveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRevolveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRevolveBinding)bind(component, view, R.layout.activity_revolve);
  }
}
