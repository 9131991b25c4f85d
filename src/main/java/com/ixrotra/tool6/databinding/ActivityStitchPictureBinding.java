/*
 * Declares the views and the bindable click listener of the activity_stitch_picture layout: the
 * stitch screen: the title bar include, the captured frame with the puzzle view, the more panel
 * and the ad container. The static inflate and bind methods create or attach a binding for it; the
 * short overloads pass the default component.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;
import com.xiaopo.flying.puzzle.PuzzleView;

/**
 * Subclasses pass the mapped views into the constructor and implement setOnClickListener; callers
 * reach the views through the public fields.
 */
public abstract class ActivityStitchPictureBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once from the slot array, so it keeps pointing at the same
   * view.
   */
  @NonNull
  public final ConstraintLayout conMore;

  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final FrameLayout container;

  /**
   * The included title bar is kept as its own binding object, and its views are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleBar01Binding includeStitchPictures;

  @NonNull
  public final PuzzleView puzzleView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityStitchPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conMore, ConstraintLayout conRoot, FrameLayout container,
      LayoutTitleBar01Binding includeStitchPictures, PuzzleView puzzleView) {
    // The local field count goes to the base class first; the views are stored after, in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.conMore = conMore;
    this.conRoot = conRoot;
    this.container = container;
    this.includeStitchPictures = includeStitchPictures;
    this.puzzleView = puzzleView;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind, so the title bar gets
   * the listener on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener is set.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityStitchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root; the default component from
    // DataBindingUtil is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStitchPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStitchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_stitch_picture with the given component and returns its binding.
    return ViewDataBinding.<ActivityStitchPictureBinding>inflateInternal(inflater, R.layout.activity_stitch_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStitchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStitchPictureBinding>inflateInternal(inflater, R.layout.activity_stitch_picture, null, false, component);
  }

  public static ActivityStitchPictureBinding bind(@NonNull View view) {
    // Binds a view that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStitchPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_stitch_picture.
    return (ActivityStitchPictureBinding)bind(component, view, R.layout.activity_stitch_picture);
  }
}
