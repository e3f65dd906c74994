/*
 * Binds the fragment_dialog_responsible_games layout, which has a ProgressBar between two included
 * TextGuidelineBinding layouts used as header and footer. It declares no bindable variables.
 * Callers inflate it through either static method and then drive the progress bar and the two
 * included bindings directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public abstract class ResponsibleGamesDialogBinding extends ViewDataBinding {
  /**
   * Binding of an included layout. Its inner views are fields on that binding, not on this class.
   */
  @NonNull
  public final TextGuidelineBinding headerInclude;

  /**
   * Its visibility is left to callers, because no variable here controls it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextGuidelineBinding footerInclude;

  protected ResponsibleGamesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextGuidelineBinding headerInclude, ProgressBar progressBar,
      TextGuidelineBinding footerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.progressBar = progressBar;
    this.footerInclude = footerInclude;
  }

  @NonNull
  public static ResponsibleGamesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResponsibleGamesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A new view tree comes back from every call. When the parent is null, the root's layout
    // parameters are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_responsible_games, parent, attachToParent, component);
  }
}
