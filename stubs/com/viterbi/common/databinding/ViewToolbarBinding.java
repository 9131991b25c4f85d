/*
 * Stands in for the binding of the toolbar layout (view_toolbar) of the maker's common library
 * com.viterbi.common, which is not served. activity_jigsaw includes that layout under the id
 * "include"; no caller reaches into it (the screens' toolbar is WrapperBaseActivity's own), so the
 * layout and this binding hold just the root. It has no variables: one dirty bit stands for all.
 */
package com.viterbi.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewToolbarBinding extends ViewDataBinding {
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
