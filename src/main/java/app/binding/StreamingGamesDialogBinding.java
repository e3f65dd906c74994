/*
 * Binds the streaming games dialog: an image, a caption, a RecyclerView and a loading container.
 * The static inflate methods create the dialog's view tree from its layout resource and return
 * this binding, so the dialog can fill the list and toggle loading through the fields without
 * searching the view hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class StreamingGamesDialogBinding extends ViewDataBinding {

  public final ImageView image;

  public final LoadingContainerView loadingContainer;

  public final RecyclerView recyclerView;

  public final TextView caption;

  protected StreamingGamesDialogBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView image,
      final LoadingContainerView loadingContainer, final RecyclerView recyclerView,
      final TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
    this.caption = caption;
  }

  /**
   * Delegates with the default component taken from DataBindingUtil.
   */
  public static StreamingGamesDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StreamingGamesDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // For a dialog, attachToRoot is usually false; root then only supplies layout parameters and
    // the caller attaches the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_streaming_games, root, attachToRoot, component);
  }
}
