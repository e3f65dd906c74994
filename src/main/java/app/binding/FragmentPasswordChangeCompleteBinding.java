/*
 * Binds the fragment_password_change_complete layout: a done MaterialButton, a message TextView, a
 * LottieAnimationView, a MaterialToolbar and a ConstraintLayout field named root. Instances come
 * from the static inflate methods through ViewDataBinding.inflateInternal, and the constructor
 * stores the views once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPasswordChangeCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton doneButton;

  /**
   * This field is kept apart from the _root argument handed to the superclass: getRoot() returns
   * _root, while this field holds the ConstraintLayout argument.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialToolbar toolbar;

  protected FragmentPasswordChangeCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton doneButton, ConstraintLayout root,
      LottieAnimationView lottieView, TextView messageText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.root = root;
    this.lottieView = lottieView;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPasswordChangeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup passed to inflation, not this class's root field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordChangeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password_change_complete, root, attachToRoot, component);
  }
}
