/*
 * Binds the create-password screen: a confirm button, a loading overlay, three text input layouts,
 * two text views and a toolbar. Three layout variables, a title resource id, a title string and a
 * click listener, are set through abstract setters, leaving the concrete subclass to push them
 * into the views. Only the title has a getter here. The inflate overloads build the layout, and
 * the short one uses the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class CreatePasswordBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final LoadingContainerView loadingView;

  public final CustomTextInputLayout nameInput;

  public final CustomTextInputLayout emailInput;

  public final CustomTextInputLayout phoneInput;

  public final TextView subtitleView;

  public final TextView descriptionView;

  public final MaterialToolbar toolbar;

  /**
   * Title given as a resource id; as an int it is 0 until a value is stored.
   */
  protected int mTitleResId;

  /**
   * Title given as plain text, kept beside mTitleResId; null until assigned.
   */
  protected String mTitle;

  protected View.OnClickListener mClickListener;

  protected CreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, LoadingContainerView loadingView,
      CustomTextInputLayout nameInput, CustomTextInputLayout emailInput,
      CustomTextInputLayout phoneInput, TextView subtitleView, TextView descriptionView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.loadingView = loadingView;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.toolbar = toolbar;
  }

  public abstract void setTitleResId(int titleResId);

  public abstract void setTitle(String title);

  /**
   * Returns mTitle as stored, with no fallback to mTitleResId, so the result is null if nothing
   * has been stored.
   */
  public String getTitle() {
    return mTitle;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static CreatePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_create_new_password, root, attachToRoot, component);
  }
}
