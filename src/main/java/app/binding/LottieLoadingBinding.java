/*
 * Gives typed access to a loading layout: a root frame, a LottieAnimationView, a view stub and a
 * content frame. It has no static inflate methods and no bindable values. Instances are created by
 * a concrete subclass, and the constructor only stores the four references.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The stub's layout is inflated only on demand, so check isInflated() before using it.
   */
  @NonNull
  public final ViewStubProxy stubProxy;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Four view references after the superclass arguments, in a fixed order. The two FrameLayout
   * arguments can be swapped without a compile error.
   */
  protected LottieLoadingBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final FrameLayout rootFrame,
      @NonNull final LottieAnimationView animationView, @NonNull final ViewStubProxy stubProxy,
      @NonNull final FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.animationView = animationView;
    this.stubProxy = stubProxy;
    this.contentFrame = contentFrame;
  }
}
