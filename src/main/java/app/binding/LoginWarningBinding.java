/*
 * Binds a ConstraintLayout warning panel whose two MaterialButtons and TextView are passed to the
 * ButtonPairBinding superclass. It has no bindable variables. Its single dirty bit 0x1 triggers
 * one update, which sets buttonSecond's visibility from the boolean resource registration_button.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;

public class LoginWarningBinding extends ButtonPairBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These views have ids but no binding expressions: loginButton is mapped to array slot 3 and
    // warningText to slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loginButton, 3);
    sViewsWithIds.put(R.id.warningText, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // bits of pending rebinds; 0x1 rebinds everything
  private long mDirtyFlags = -1L;

  public LoginWarningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LoginWarningBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array order differs from argument order: slot 3 (loginButton) is passed first, then slot 1,
    // then slot 2 (warningText).
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and buttonSecond have their tags cleared; the views found by id are left as
    // they are.
    this.buttonSecond.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing but the constructor and invalidateAll sets bit 0x1, so this runs only after those.
    // The boolean is read through the button's own Resources, so it follows the current
    // configuration.
    if ((dirtyFlags & 0x1L) != 0) {
        View buttonSecondView = buttonSecond;
        app.adapter.ViewBindings.setVisible(buttonSecondView, buttonSecondView.getResources().getBoolean(R.bool.registration_button));
    }
  }
}
