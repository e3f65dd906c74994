/*
 * Holds the icon and loading container views of a loading layout as public final fields. It
 * declares no variables or inflate helpers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class LoadingBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * Subclasses pass the views already cast to these types.
   */
  protected LoadingBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView icon, final LoadingContainerView loadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.loadingContainer = loadingContainer;
  }
}
