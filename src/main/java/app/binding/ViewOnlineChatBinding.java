/*
 * Holds the layout's chat view in a public final field, so callers reach it straight from the
 * binding object.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sofit.onlinechatsdk.ChatView;

/**
 * Abstract binding that only exposes the ChatView of its layout.
 */
public abstract class ViewOnlineChatBinding extends ViewDataBinding {
  public final ChatView chatView;

  protected ViewOnlineChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatView chatView) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only place the field is set, so the reference stays the same for the binding's
    // whole life.
    this.chatView = chatView;
  }
}
