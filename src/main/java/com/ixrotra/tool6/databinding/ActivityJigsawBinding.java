/*
 * Declares the views and the single bindable click listener of the jigsaw activity layout. A
 * concrete subclass passes the views into the constructor and implements setOnClickListener. The
 * static inflate and bind methods create or attach a binding for activity_jigsaw. The short
 * overloads delegate to the deprecated ones, passing the default binding component.
 */
package com.ixrotra.tool6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzgykc.jxhz.R;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.ixrotra.tool6.widget.view.ImgPingJieItemView;
import com.ixrotra.tool6.widget.view.MixtureAvatarView;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public abstract class ActivityJigsawBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conFunction;

  @NonNull
  public final ConstraintLayout conMore;

  @NonNull
  public final ConstraintLayout conOne;

  @NonNull
  public final ConstraintLayout conRoot;

  /**
   * A binding for the included toolbar layout; its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImgPingJieItemView ip;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final MixtureAvatarView mMixtureAvatarView;

  @NonNull
  public final SquarePuzzleView puzzleView;

  @NonNull
  public final RecyclerView recyclerLayout;

  /**
   * Holds the listener passed to the subclass setter, and is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored unchanged in the final field of the same name; _localFieldCount
   * goes to the base class.
   */
  protected ActivityJigsawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conFunction, ConstraintLayout conMore, ConstraintLayout conOne,
      ConstraintLayout conRoot, ViewToolbarBinding include, ImgPingJieItemView ip,
      LinearLayout ll01, MixtureAvatarView mMixtureAvatarView, SquarePuzzleView puzzleView,
      RecyclerView recyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conFunction = conFunction;
    this.conMore = conMore;
    this.conOne = conOne;
    this.conRoot = conRoot;
    this.include = include;
    this.ip = ip;
    this.ll01 = ll01;
    this.mMixtureAvatarView = mMixtureAvatarView;
    this.puzzleView = puzzleView;
    this.recyclerLayout = recyclerLayout;
  }

  /**
   * This is abstract, so the concrete binding decides how the listener reaches the views;
   * getOnClickListener returns the stored field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_jigsaw and returns the binding created for it.
    return ViewDataBinding.<ActivityJigsawBinding>inflateInternal(inflater, R.layout.activity_jigsaw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the result is left unattached.
    return ViewDataBinding.<ActivityJigsawBinding>inflateInternal(inflater, R.layout.activity_jigsaw, null, false, component);
  }

  public static ActivityJigsawBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJigsawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_jigsaw, because bind looks up the
    // binding by that layout id.
    return (ActivityJigsawBinding)bind(component, view, R.layout.activity_jigsaw);
  }
}
