/*
 * Binds the item_match_detail_scores layout. It holds two nested scoreboard bindings, one for the
 * home side and one for the away side, plus a @Bindable Score for the layout's expressions.
 * Callers inflate it with the static methods and pass a score to setScore. Each scoreboard's inner
 * views are reached through its own LayoutLiveScoreTextBinding rather than through this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Score;

public abstract class MatchScoresBinding extends ViewDataBinding {
  /**
   * Binding of an included layout. The home and away boards share the same binding type, so one
   * piece of code can update either of them.
   */
  @NonNull
  public final LayoutLiveScoreTextBinding homeScoreBoard;

  @NonNull
  public final LayoutLiveScoreTextBinding awayScoreBoard;

  /**
   * Null until setScore is called.
   */
  @Bindable
  protected Score score;

  protected MatchScoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLiveScoreTextBinding homeScoreBoard, LayoutLiveScoreTextBinding awayScoreBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScoreBoard = homeScoreBoard;
    this.awayScoreBoard = awayScoreBoard;
  }

  /**
   * Abstract, so the concrete subclass applies the value. Null is allowed.
   */
  public abstract void setScore(@Nullable Score score);

  @NonNull
  public static MatchScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches to parent only when attachToParent is true. Otherwise the root is returned
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_match_detail_scores, parent, attachToParent, component);
  }
}
