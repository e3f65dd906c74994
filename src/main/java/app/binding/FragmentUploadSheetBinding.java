/*
 * Binds fragment_dialog_bottom_sheet_upload, a layout with an upload MaterialButton and a cancel
 * MaterialButton, so the class name does not match the layout file name. The static inflate
 * methods create it, and the constructor stores both buttons.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentUploadSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton uploadButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Both buttons arrive already inflated and are only stored.
   */
  protected FragmentUploadSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton uploadButton, MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadButton = uploadButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static FragmentUploadSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // An overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout edits for this binding belong in fragment_dialog_bottom_sheet_upload, the resource
    // inflated here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_bottom_sheet_upload, root, attachToRoot, component);
  }
}
