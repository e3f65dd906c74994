/*
 * Binds the fragment_recover_username_success layout: primary and secondary buttons, a Lottie
 * animation view, a message text and a Material toolbar. It also holds two @Bindable values for
 * the layout's expressions, a GeneralConfig and a click listener. The listener has an abstract
 * setter. The config has no setter declared in this class. Callers inflate through the static
 * methods and then set the listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.airbnb.lottie.LottieAnimationView;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class RecoverUsernameSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Lottie view. Playback is controlled through this reference, for example with playAnimation(),
   * when not started from XML.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Readable by layout expressions. It holds null until a value is assigned.
   */
  @Bindable
  protected GeneralConfig config;

  /**
   * Readable by layout expressions. Null means no listener value is available to the layout.
   */
  @Bindable
  protected View.OnClickListener backClickListener;

  protected RecoverUsernameSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton,
      LottieAnimationView animation, TextView message, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.animation = animation;
    this.message = message;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete subclass decides how the listener reaches the views. Null is allowed
   * by the annotation.
   */
  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @NonNull
  public static RecoverUsernameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecoverUsernameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Each call inflates a new fragment_recover_username_success tree. The root is added to parent
    // only if attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recover_username_success, parent, attachToParent, component);
  }
}
