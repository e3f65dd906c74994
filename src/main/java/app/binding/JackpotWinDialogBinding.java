/*
 * Holds typed references to the seven Material views of the jackpot win dialog: a close button and
 * six text views. The class is abstract. Its inflate methods call inflateInternal with
 * R.layout.jackpot_win_dialog, which returns the concrete binding for that layout. No data
 * variables are declared here, so callers fill the text views directly.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class JackpotWinDialogBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView footer;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView winnerName;

  /**
   * Parameters arrive in layout order, not in field declaration order, so subclasses must pass the
   * views in this sequence.
   */
  protected JackpotWinDialogBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialButton closeButton, final MaterialTextView title,
      final MaterialTextView amount, final MaterialTextView message,
      final MaterialTextView winnerName, final MaterialTextView date,
      final MaterialTextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.title = title;
    this.amount = amount;
    this.message = message;
    this.winnerName = winnerName;
    this.date = date;
    this.footer = footer;
  }

  @NonNull
  public static JackpotWinDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToParent) {
    // Delegates to the four-argument form with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JackpotWinDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToParent,
      @Nullable final Object component) {
    // When attachToParent is true and root is non-null, the inflated dialog view is added to root.
    // Otherwise root only supplies layout parameters.
    return ViewDataBinding.<JackpotWinDialogBinding>inflateInternal(inflater,
        R.layout.jackpot_win_dialog, root, attachToParent, component);
  }
}
