/*
 * Gives a dialog typed access to the views of dialog_download_application: an icon, title and
 * message texts, a progress bar with a percent text, and cancel and confirm buttons inside a
 * button row. No bindable variables are declared, so progress and text are pushed into these views
 * by the caller. Instances come from inflate, which lets the data binding runtime build the
 * subclass and fill the final fields through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DownloadApplicationDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * cancelButton and confirmButton share a type, as do messageText and titleText, so only their
   * position tells them apart. A subclass must pass them in exactly this order.
   */
  protected DownloadApplicationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton, MaterialButton confirmButton,
      ImageView appIcon, LinearLayout buttonsLayout, MaterialTextView messageText,
      ProgressBar progressBar, TextView percentText, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.appIcon = appIcon;
    this.buttonsLayout = buttonsLayout;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.titleText = titleText;
  }

  @NonNull
  public static DownloadApplicationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadApplicationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates dialog_download_application, attaches it to parent only if
    // attachToParent is true, and returns it typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_download_application, parent, attachToParent, component);
  }
}
