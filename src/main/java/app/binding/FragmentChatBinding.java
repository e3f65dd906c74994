/*
 * Gives typed access to a chat screen's views, two FrameLayout containers and a ChatWindowView,
 * which the constructor stores once after the superclass records the binding component, root view
 * and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.livechatinc.inappchat.ChatWindowView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final ChatWindowView chatView;

  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftContainer, FrameLayout rightContainer, ChatWindowView chatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.chatView = chatView;
  }
}
