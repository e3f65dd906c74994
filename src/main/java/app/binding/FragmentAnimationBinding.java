/*
 * Binds the fragment_animation layout, exposing a container, a title TextView and a plain
 * animation View as final fields, and offers static inflate methods that turn the layout resource
 * into an instance of this binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public abstract class FragmentAnimationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View animationView;

  protected FragmentAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleText, View animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.animationView = animationView;
  }

  @NonNull
  public static FragmentAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default binding component, so
    // both overloads end in one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_animation and returns the binding typed as this
    // class; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_animation, root, attachToRoot, component);
  }
}
