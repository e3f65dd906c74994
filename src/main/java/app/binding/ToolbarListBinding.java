/*
 * Gives typed access to a layout with a loading container, a list and a toolbar. It has no
 * bindable values and no static inflate methods, so a concrete subclass creates instances, and the
 * constructor stores the three references once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The superclass call comes first, and then the three references are stored; the list's adapter
   * is left to the caller.
   */
  protected ToolbarListBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final LoadingContainerView loadingContainer,
      @NonNull final RecyclerView itemList, @NonNull final MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }
}
