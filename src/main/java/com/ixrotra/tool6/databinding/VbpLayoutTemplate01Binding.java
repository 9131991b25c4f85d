/*
 * Binds the vbp_layout_template_01 layout to typed view fields, so callers can use itemPingjieOne
 * and ivLayout without calling findViewById. Every static bind and inflate entry point ends in
 * ViewDataBinding's bind or inflateInternal with this layout's id. When the caller gives no
 * component, DataBindingUtil's default component is used. VbpLayoutTemplate01BindingImpl supplies
 * the actual views found in the inflated tree.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;
import com.ixrotra.tool6.widget.view.ImgPingJieItemView;

public abstract class VbpLayoutTemplate01Binding extends ViewDataBinding {
  @NonNull
  public final ImgPingJieItemView itemPingjieOne;

  @NonNull
  public final ImageView ivLayout;

  /**
   * Only a subclass calls this, after it has found the views. The views are stored once in final
   * fields and stay the same for the life of the binding; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected VbpLayoutTemplate01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImgPingJieItemView itemPingjieOne, ImageView ivLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPingjieOne = itemPingjieOne;
    this.ivLayout = ivLayout;
  }

  public static VbpLayoutTemplate01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpLayoutTemplate01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpLayoutTemplate01Binding bind(@NonNull View view,
      @Nullable Object component) {
    // This attaches to a view that is already inflated and creates nothing new. The cast only
    // succeeds if the view was inflated from vbp_layout_template_01.
    return (VbpLayoutTemplate01Binding)bind(component, view, R.layout.vbp_layout_template_01);
  }

  @Deprecated
  @NonNull
  public static VbpLayoutTemplate01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VbpLayoutTemplate01Binding)inflateInternal(inflater, R.layout.vbp_layout_template_01, root, attachToRoot, component);
  }

  @NonNull
  public static VbpLayoutTemplate01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpLayoutTemplate01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no parent layout params and is not
    // attached, so the caller must add it to a container.
    return (VbpLayoutTemplate01Binding)inflateInternal(inflater, R.layout.vbp_layout_template_01, null, false, component);
  }
}
