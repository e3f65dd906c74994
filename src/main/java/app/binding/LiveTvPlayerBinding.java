/*
 * Typed holder for a layout with one custom player view, stored once by the protected constructor
 * of a concrete subclass. It declares no inflate methods and no bindable variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;

public abstract class LiveTvPlayerBinding extends ViewDataBinding {
  @NonNull
  public final CustomPlayerView playerView;

  protected LiveTvPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }
}
