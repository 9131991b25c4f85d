/*
 * Declares the views of the vbp_activity_mosaic layout: the mosaic layout, which no screen uses:
 * it holds its root only. The static inflate and bind methods create or attach a binding for it;
 * the short overloads pass the default component.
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

/**
 * Holds only the root, reached through getRoot(); there are no view fields or variables to set.
 */
public abstract class VbpActivityMosaicBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 for _localFieldCount, since there is nothing to observe.
   */
  protected VbpActivityMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true the tree is also added to
   * root.
   */
  @NonNull
  public static VbpActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbpActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityMosaicBinding>inflateInternal(inflater, R.layout.vbp_activity_mosaic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static VbpActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityMosaicBinding>inflateInternal(inflater, R.layout.vbp_activity_mosaic, null, false, component);
  }

  /**
   * The view must be the root of a vbp_activity_mosaic inflated without a binding.
   */
  public static VbpActivityMosaicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityMosaicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id maps to this class's Impl.
    return (VbpActivityMosaicBinding)bind(component, view, R.layout.vbp_activity_mosaic);
  }
}
