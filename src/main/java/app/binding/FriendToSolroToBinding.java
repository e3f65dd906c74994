/*
 * Holds the views of one friend-to-friend history row and the response item shown in it, as a
 * data-binding base whose concrete subclass implements setItem. Callers get an instance from
 * inflate, which inflates the item_friend_to_friend_history layout and returns the binding already
 * tied to its child views. They then call setItem to push the response into the two buttons, the
 * nested header row and the three titled text blocks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;
import com.google.android.material.button.MaterialButton;

public abstract class FriendToSolroToBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * Binding of an included header layout, so its own child views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final LayoutItemFriendToFriendHeaderRowBinding detailView;

  @NonNull
  public final TitledTextBinding valueView;

  @NonNull
  public final TitledTextBinding labelView;

  @NonNull
  public final TitledTextBinding extraView;

  /**
   * Holds the value last passed to setItem, which may be null.
   */
  protected FriendToSolroToResponse item;

  protected FriendToSolroToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, LayoutItemFriendToFriendHeaderRowBinding detailView,
      TitledTextBinding valueView, TitledTextBinding labelView, TitledTextBinding extraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.detailView = detailView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.extraView = extraView;
  }

  public abstract void setItem(@Nullable FriendToSolroToResponse item);

  @NonNull
  public static FriendToSolroToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so most callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendToSolroToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding class tied to this layout
    // resource.
    return (FriendToSolroToBinding) ViewDataBinding.inflateInternal(inflater,
        com.Jambobet.sport.R.layout.item_friend_to_friend_history, root, attachToRoot, component);
  }
}
