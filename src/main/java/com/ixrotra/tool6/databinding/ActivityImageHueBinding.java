/*
 * Declares the views and the three bindable properties of the hue-adjust activity layout. A
 * concrete subclass supplies the views through the constructor and implements the setters, while
 * the getters return the stored fields. The static inflate and bind methods create or attach a
 * binding for activity_image_hue. The short overloads pass the default binding component to the
 * deprecated overloads, which do the work.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzgykc.jxhz.R;
import com.vlibrary.sticker.widget.view.NumTipSeekBar;

public abstract class ActivityImageHueBinding extends ViewDataBinding {
  /**
   * A binding for the included title bar layout, not a plain view; its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutTitleBar01Binding includeIamgeHue;

  @NonNull
  public final ImageView ivImageHueAdd;

  @NonNull
  public final ImageView ivImageHueSubtract;

  @NonNull
  public final AppCompatImageView ivImgEdit;

  @NonNull
  public final ConstraintLayout layoutEdit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatRadioButton radiobuttonFour;

  @NonNull
  public final AppCompatRadioButton radiobuttonOne;

  @NonNull
  public final AppCompatRadioButton radiobuttonThree;

  @NonNull
  public final AppCompatRadioButton radiobuttonTwo;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NumTipSeekBar seekbar;

  /**
   * The subclass setters write these properties; each getter returns its field as it stands, which
   * is null or 0 until first set.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  /**
   * The concrete binding turns this index into the visibility of layoutEdit on the next binding
   * pass.
   */
  @Bindable
  protected int mCheckedIndex;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Each view argument is
   * stored unchanged in the final field of the same name.
   */
  protected ActivityImageHueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBar01Binding includeIamgeHue, ImageView ivImageHueAdd, ImageView ivImageHueSubtract,
      AppCompatImageView ivImgEdit, ConstraintLayout layoutEdit, LinearLayout llBottom,
      AppCompatRadioButton radiobuttonFour, AppCompatRadioButton radiobuttonOne,
      AppCompatRadioButton radiobuttonThree, AppCompatRadioButton radiobuttonTwo,
      RadioGroup radiogroup, RecyclerView recyclerview, NumTipSeekBar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeIamgeHue = includeIamgeHue;
    this.ivImageHueAdd = ivImageHueAdd;
    this.ivImageHueSubtract = ivImageHueSubtract;
    this.ivImgEdit = ivImgEdit;
    this.layoutEdit = layoutEdit;
    this.llBottom = llBottom;
    this.radiobuttonFour = radiobuttonFour;
    this.radiobuttonOne = radiobuttonOne;
    this.radiobuttonThree = radiobuttonThree;
    this.radiobuttonTwo = radiobuttonTwo;
    this.radiogroup = radiogroup;
    this.recyclerview = recyclerview;
    this.seekbar = seekbar;
  }

  /**
   * The concrete binding stores the listener, marks it dirty and schedules a rebind; the radio
   * buttons receive it on that pass.
   */
  public abstract void setOnCheckedChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener compoundButtonOnCheckedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  /**
   * Setting the index only schedules work; the views change when bindings next execute.
   */
  public abstract void setCheckedIndex(int checkedIndex);

  public int getCheckedIndex() {
    return mCheckedIndex;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityImageHueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageHueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageHueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ActivityImageHueBinding>inflateInternal(inflater, R.layout.activity_image_hue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageHueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout is left unattached.
    return ViewDataBinding.<ActivityImageHueBinding>inflateInternal(inflater, R.layout.activity_image_hue, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityImageHueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageHueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_image_hue, because bind looks up the
    // binding by that layout id.
    return (ActivityImageHueBinding)bind(component, view, R.layout.activity_image_hue);
  }
}
