/*
 * Shows one UploadStatusResponse in two text views and rebinds when that object reports a change.
 * setUploadStatus, or setVariable with id 270, stores the object, registers it for change
 * callbacks and sets a dirty bit; callbacks that arrive through onFieldChange set bits too.
 * executeBindings snapshots and clears the bits under the instance lock, then uses masks to choose
 * which views to rewrite. A change to property 342 alone therefore refreshes only dateText. With
 * no id map, the two text views reach the bindings array through their binding tags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete upload-status binding. Dirty bits: 0x1 means the object was replaced or fully changed,
 * 0x2 means property 342 changed, 0x4 means invalidateAll.
 */
public class UploadStatusBindingImpl extends UploadStatusBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, only the root and the views that carry binding tags are placed in the bindings
   * array.
   */
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starting at -1 keeps hasPendingBindings true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public UploadStatusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: root at index 0, status text at 1, date text at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private UploadStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 gives uploadStatus its own observer slot, slot 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tags marks these views as already handled by the binding.
    this.rootLayout.setTag(null);
    this.statusText.setTag(null);
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the starting -1.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only the 0x4 bit still passes both masks in executeBindings, so every view
      // refreshes.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 270 is the only one accepted; any other id returns false.
    if (270 == variableId) {
      setUploadStatus((UploadStatusResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUploadStatus(@Nullable UploadStatusResponse uploadStatus) {
    // Registers slot 0 to observe the new object and unregisters the previous one.
    updateRegistration(0, uploadStatus);
    // mItem is the field executeBindings reads, so the next pass uses the new object.
    this.mItem = uploadStatus;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(270);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only local field, so any other slot id falls through to false and causes no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onUploadStatusChanged((UploadStatusResponse) object, fieldId);
    }
    return false;
  }

  private boolean onUploadStatusChanged(UploadStatusResponse UploadStatus, int fieldId) {
    // Field id 0 means the whole object changed, so it marks the same bit as a replacement.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 342) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Other property ids return false, so they leave the flags alone and request no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and clear under the lock so changes arriving during binding schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mItem is read after the lock is released, so a set that arrives now raises its own flag and
    // schedules another pass.
    UploadStatusResponse uploadStatus = this.mItem;
    // These defaults, 0 and null, are what the views receive when uploadStatus is null.
    int uploadStatusStatusText = 0;
    java.lang.String uploadStatusDocumentTypeJavaLangObjectNullDocumentType = null;

    // Mask 0x7 means any change, including property 342, recomputes the status text; a null object
    // yields 0.
    if ((dirtyFlags & 0x7L) != 0) {
        if (uploadStatus != null) {
            uploadStatusStatusText = uploadStatus.getStatusText();
        }
        // The document type is re-read only on a replacement or invalidateAll (mask 0x5), not when
        // only property 342 changed.
        if ((dirtyFlags & 0x5L) != 0) {
            if (uploadStatus != null) {
                uploadStatusDocumentTypeJavaLangObjectNullDocumentType = uploadStatus.getDocumentType();
            }
        }
    }
    // Example: after setUploadStatus the flags are 0x1, so both views are written; when only
    // property 342 changes the flags are 0x2, which fails this 0x5 test, so statusText keeps its
    // old value.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.statusText, uploadStatusDocumentTypeJavaLangObjectNullDocumentType);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.dateText.setText(uploadStatusStatusText);
    }
  }
}
