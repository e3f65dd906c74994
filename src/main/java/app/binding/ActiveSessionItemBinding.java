/*
 * Binds the item_active_session layout, which shows one UserActiveSessionsModel across six
 * MaterialTextView fields for date, IP, device, browser, status and last activity. A caller
 * inflates it, then passes a model to setSession, which a subclass implements. getSession reads
 * the stored model back. The text views are final and fixed at construction, so one instance
 * serves one inflated row view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.UserActiveSessionsModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActiveSessionItemBinding extends ViewDataBinding {
  public final MaterialTextView dateText;

  public final MaterialTextView ipText;

  public final MaterialTextView deviceText;

  public final MaterialTextView browserText;

  public final MaterialTextView statusText;

  public final MaterialTextView lastActiveText;

  /**
   * Nothing in this class assigns this field, so whether it holds the last model passed to
   * setSession depends on the subclass. Until then it is null.
   */
  protected UserActiveSessionsModel session;

  /**
   * All six view parameters share the MaterialTextView type, so their order is the only thing that
   * ties each argument to its field.
   */
  protected ActiveSessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView dateText, MaterialTextView ipText, MaterialTextView deviceText,
      MaterialTextView browserText, MaterialTextView statusText, MaterialTextView lastActiveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.ipText = ipText;
    this.deviceText = deviceText;
    this.browserText = browserText;
    this.statusText = statusText;
    this.lastActiveText = lastActiveText;
  }

  public abstract void setSession(UserActiveSessionsModel session);

  /**
   * Returns the field as it is, without a copy or a null check, so a null result means no model
   * has been stored.
   */
  public UserActiveSessionsModel getSession() {
    return session;
  }

  public static ActiveSessionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so both overloads take the same path
    // through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveSessionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException if item_active_session does not produce an
    // ActiveSessionItemBinding.
    return (ActiveSessionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_active_session, root, attachToRoot, component);
  }
}
