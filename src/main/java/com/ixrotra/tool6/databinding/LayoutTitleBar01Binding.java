/*
 * Declares the views and bindable variables of the layout_title_bar01 layout: the title bar of the
 * editor screens: back, title and save. The static inflate and bind methods create or attach a
 * binding for it; the short overloads pass the default component.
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

public abstract class LayoutTitleBar01Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleRight;

  /**
   * One listener serves both ivTitleBack and ivTitleRight, so the handler must tell them apart by
   * view id, as PictureFilterActivity's onClickCallback does with iv_title_back and
   * iv_title_right.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The Impl writes this into the title TextView, which has no public field here, so callers
   * change the title only through setTitleStr.
   */
  @Bindable
  protected String mTitleStr;

  /**
   * Only the two ImageViews arrive as fields. The Impl keeps the root and the title TextView
   * private.
   */
  protected LayoutTitleBar01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack, ImageView ivTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRight = ivTitleRight;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract because setting the title also has to mark the Impl's 0x2 bit dirty and schedule a
   * rebind.
   */
  public abstract void setTitleStr(@Nullable String titleStr);

  /**
   * Returns the last value set, which the TextView shows only after the next executeBindings.
   */
  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true the bar is also added to
   * root.
   */
  @NonNull
  public static LayoutTitleBar01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleBar01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBar01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBar01Binding>inflateInternal(inflater, R.layout.layout_title_bar01, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the bar's root gets no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static LayoutTitleBar01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBar01Binding>inflateInternal(inflater, R.layout.layout_title_bar01, null, false, component);
  }

  /**
   * The view must be the root of a layout_title_bar01 inflated without a binding.
   */
  public static LayoutTitleBar01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBar01Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTitleBar01Binding)bind(component, view, R.layout.layout_title_bar01);
  }
}
