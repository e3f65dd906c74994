/*
 * Binds the fragment_match_details_period_child layout: a frame holding a divider view and a
 * nested RecyclerView, together with one @Bindable Match that the layout's expressions can read.
 * Callers create it through either static inflate method and supply the match with setMatch. The
 * list's content is driven from outside through the childList field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Match;

public abstract class MatchDetailsPeriodBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  /**
   * A plain RecyclerView field. It shows nothing until a caller gives it a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView childList;

  /**
   * Stays null until setMatch supplies a value, so layout expressions reading it see null first.
   */
  @Bindable
  protected Match match;

  protected MatchDetailsPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View divider, RecyclerView childList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.childList = childList;
  }

  /**
   * Abstract here. Null is permitted by the annotation.
   */
  public abstract void setMatch(@Nullable Match match);

  @NonNull
  public static MatchDetailsPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Convenience overload that fills in the default binding component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchDetailsPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every call inflates a new view tree, and the returned binding refers only to the views of
    // that tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_details_period_child, parent, attachToParent, component);
  }
}
