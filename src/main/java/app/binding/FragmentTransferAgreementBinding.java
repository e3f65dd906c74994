/*
 * Typed holder for a transfer agreement screen: a text view for the agreement and a toolbar, with
 * one bindable title string. A static inflate call builds it from the layout resource, and a
 * concrete subclass implements setTitle.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentTransferAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the title passed to setTitle. This class never reads it, so any effect on the views
   * comes from the subclass.
   */
  protected String title;

  protected FragmentTransferAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreementText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentTransferAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferAgreementBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_transfer_agreement resource and returns its generated binding.
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_transfer_agreement, root, attachToRoot, component);
  }

  /**
   * The parameter is marked nullable, so callers may pass null, and the implementing subclass
   * receives it as is.
   */
  public abstract void setTitle(@Nullable String title);
}
