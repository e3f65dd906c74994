/*
 * Abstract binding for the home top-five layout that exposes a VeilRecyclerFrameView list and an
 * included TitleTextBinding as public fields. It declares no variables, and instances come from
 * the inflate methods, which inflate R.layout.layout_home_top_five.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class TopFiveBinding extends ViewDataBinding {

  public final VeilRecyclerFrameView shimmerList;
  /**
   * This is an included layout's binding, not a view; its root view is reached through getRoot().
   */
  public final TitleTextBinding topFiveContent;

  protected TopFiveBinding(Object bindingComponent, View root, int localFieldCount,
      VeilRecyclerFrameView shimmerList
      , TitleTextBinding topFiveContent
  ) {
    super(bindingComponent, root, localFieldCount);
    this.shimmerList = shimmerList;
    this.topFiveContent = topFiveContent;
  }

  @NonNull
  public static TopFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unused")
  @Deprecated
  @NonNull
  public static TopFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a null root with attachToRoot false gives a detached layout.
    return (TopFiveBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.layout_home_top_five, root, attachToRoot,
            component);
  }

}
