/*
 * Binds four values (an enabled flag, a name, a position and a text) onto a ConstraintLayout root
 * whose three text views are handed to the ThreeTextBinding superclass. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the object lock, notifies its property id and
 * requests a rebind, and setVariable routes generic ids to those setters. executeBindings
 * snapshots and clears the flags, then updates only the views whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapter.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DetailTextBinding extends ThreeTextBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // bits of pending rebinds; 0x10 rebinds everything
  private long mDirtyFlags = -1L;

  public DetailTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array; slot 0 is the root layout and slots 1–3 are the views the
    // private constructor passes to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DetailTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Resets each mapped view's tag to null once it is captured in a field; the fields are
    // assigned by the super constructor, so this must come after it.
    this.text.setTag(null);
    this.name.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.position.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x10, so the first executeBindings writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because 0x10 by itself passes every mask in executeBindings
        // (0x18, 0x14, 0x12 and 0x11).
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as a pending rebind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Each id matches the one the corresponding setter passes to notifyPropertyChanged, for
      // example 295 for setEnabled; an unknown id returns false. A value of the wrong type throws
      // ClassCastException, and a null Boolean or Integer throws NullPointerException when it is
      // unboxed into setEnabled or setPosition.
      if (295 == variableId) {
          setEnabled((java.lang.Boolean) variable);
      }
      else if (204 == variableId) {
          setName((java.lang.String) variable);
      }
      else if (75 == variableId) {
          setPosition((java.lang.Integer) variable);
      }
      else if (355 == variableId) {
          setText((java.lang.String) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and no field change ever dirties
    // this binding.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a setter running during the update marks a
    // fresh rebind instead of losing its bit.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean enabled = this.mEnabled;
    java.lang.String name = this.mName;
    int positionInt = this.mPosition;
    java.lang.String text = this.mText;
    // Example: after setText alone the flags are 0x8. Then 0x8 & 0x18 is nonzero and the text is
    // written, while 0x8 masked with 0x14, 0x12 and 0x11 gives zero, so colour, name and
    // visibility are left alone.
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.text, text);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The text view's colour state is driven by position, so it refreshes on the position bit
      // 0x4 and not on the text bit.
      ViewBindings.setTextColorState(this.text, positionInt, false);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.name, name);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The position view's visibility follows the enabled flag, bit 0x1.
      ViewBindings.setVisible(this.position, enabled);
    }
  }

  @Override
  public void setName(@Nullable String name) {
    this.mName = name;
    synchronized(this) {
      // Each setter owns one bit: enabled 0x1, name 0x2, position 0x4, text 0x8.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(204);
    super.requestRebind();
  }

  @Override
  public void setPosition(int position) {
    this.mPosition = position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.mEnabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String text) {
    this.mText = text;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(355);
    super.requestRebind();
  }
}
