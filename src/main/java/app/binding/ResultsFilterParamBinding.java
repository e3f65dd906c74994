/*
 * Binding base for one filter parameter shown as a single TextView. Callers inflate it from
 * item_results_filter_param, then set its position, title and click handler. The concrete subclass
 * applies these to the text view.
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

public abstract class ResultsFilterParamBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Reads 0 until setPosition runs, so an unset row carries the same value as the first one.
   */
  protected int position;

  protected String title;

  /**
   * May be null, since setClickHandler accepts null.
   */
  protected View.OnClickListener clickHandler;

  protected ResultsFilterParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setPosition(int position);

  public abstract void setTitle(@Nullable String title);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @NonNull
  public static ResultsFilterParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot true the inflated row is
    // added to root, otherwise root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultsFilterParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding class tied to this layout
    // resource.
    return (ResultsFilterParamBinding) ViewDataBinding.inflateInternal(inflater,
        com.Jambobet.sport.R.layout.item_results_filter_param, root, attachToRoot, component);
  }
}
