/*
 * Binds a chat screen by mapping a root constraint layout and one chat view by id. The chat view
 * goes to the superclass, and the root is kept in this class's own field. There are no bound
 * variables or observed fields, so the dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.sofit.onlinechatsdk.ChatView;

public class ChatViewBinding extends ViewOnlineChatBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.chatview, 1);
  }
  private long dirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;

  public ChatViewBinding(DataBindingComponent bindingComponent, View root) {
    // Size 2 covers the root in slot 0 and the chat view in slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ChatViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ChatView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the binding layout used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so the first rebind is requested only once the root field and root tag are set.
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No views depend on variables, so clearing the flag is all a bind does.
      dirtyFlags = 0;
    }
  }
}
