/*
 * Binds the vbp_layout_template_03 layout to typed fields: three ImgPingJieItemView cells, a
 * Guideline and ivLayout. Like the one-cell template, every static bind and inflate overload leads
 * to ViewDataBinding's bind or inflateInternal with this layout's id. When no component is passed,
 * DataBindingUtil's default component is used. VbpLayoutTemplate03BindingImpl finds the views and
 * passes them to the protected constructor.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;
import com.ixrotra.tool6.widget.view.ImgPingJieItemView;

public abstract class VbpLayoutTemplate03Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImgPingJieItemView itemPingjieOne;

  @NonNull
  public final ImgPingJieItemView itemPingjieThree;

  @NonNull
  public final ImgPingJieItemView itemPingjieTwo;

  @NonNull
  public final ImageView ivLayout;

  /**
   * The parameter order here is alphabetical and does not match the slot order in the bindings
   * array, so the subclass must pass each view to the correct parameter.
   */
  protected VbpLayoutTemplate03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline3, ImgPingJieItemView itemPingjieOne, ImgPingJieItemView itemPingjieThree,
      ImgPingJieItemView itemPingjieTwo, ImageView ivLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline3 = guideline3;
    this.itemPingjieOne = itemPingjieOne;
    this.itemPingjieThree = itemPingjieThree;
    this.itemPingjieTwo = itemPingjieTwo;
    this.ivLayout = ivLayout;
  }

  public static VbpLayoutTemplate03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpLayoutTemplate03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpLayoutTemplate03Binding bind(@NonNull View view,
      @Nullable Object component) {
    // This reuses a view that is already inflated. The cast holds only if the view came from
    // vbp_layout_template_03.
    return (VbpLayoutTemplate03Binding)bind(component, view, R.layout.vbp_layout_template_03);
  }

  @Deprecated
  @NonNull
  public static VbpLayoutTemplate03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VbpLayoutTemplate03Binding)inflateInternal(inflater, R.layout.vbp_layout_template_03, root, attachToRoot, component);
  }

  @NonNull
  public static VbpLayoutTemplate03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpLayoutTemplate03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached, so the caller has to add it to a
    // container.
    return (VbpLayoutTemplate03Binding)inflateInternal(inflater, R.layout.vbp_layout_template_03, null, false, component);
  }
}
