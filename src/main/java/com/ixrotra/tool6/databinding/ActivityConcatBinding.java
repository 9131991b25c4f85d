/*
 * Declares the views and the bindable click listener of the activity_concat layout: the join
 * (concat) screen: the frame that sizes the cells, the grid that is captured and the save button.
 * The static inflate and bind methods create or attach a binding for it; the short overloads pass
 * the default component.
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
 * The generated subclass supplies the listener setter and the binding logic; this class only holds
 * the views and the listener.
 */
public abstract class ActivityConcatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvOk;

  /**
   * Set by the subclass setter; read by the getter and by the subclass when it wires the listener
   * onto tvOk.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes in the views it found in the inflated layout; the local field count is how
   * many observable fields the binding tracks.
   */
  protected ActivityConcatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recycler, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recycler = recycler;
    this.tvOk = tvOk;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityConcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short overloads fill in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_concat and creates its binding; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ActivityConcatBinding>inflateInternal(inflater, R.layout.activity_concat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityConcatBinding>inflateInternal(inflater, R.layout.activity_concat, null, false, component);
  }

  public static ActivityConcatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConcatBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from activity_concat; the cast holds only for
    // that layout.
    return (ActivityConcatBinding)bind(component, view, R.layout.activity_concat);
  }
}
