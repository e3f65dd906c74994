/*
 * Holds the views of a live top event row: team names, away score, time, a container and three
 * dividers. The header and the two logos are nested bindings of included layouts, not plain views.
 * The class is abstract, and mEvent carries the bound LiveTopEvent for subclasses to read in their
 * binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.LiveTopEvent;

public abstract class LiveTopEventBinding extends ViewDataBinding {

  /**
   * Holds the event currently bound. This class declares no setter for it, so subclasses assign
   * it.
   */
  protected LiveTopEvent mEvent;

  /**
   * The logos are nested IntegerValueBinding instances, so reach their views through these
   * bindings.
   */
  @NonNull
  public final IntegerValueBinding awayLogo;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final IndexBindingBase header;

  @NonNull
  public final IntegerValueBinding homeLogo;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters follow layout order rather than field order: the header first, then the home side,
   * the away side, time, container and dividers.
   */
  protected LiveTopEventBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final IndexBindingBase header, final TextView homeName,
      final IntegerValueBinding homeLogo, final TextView awayName, final TextView awayScore,
      final IntegerValueBinding awayLogo, final TextView timeText, final ConstraintLayout container,
      final View divider, final View dividerStart, final View dividerEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.homeName = homeName;
    this.homeLogo = homeLogo;
    this.awayName = awayName;
    this.awayScore = awayScore;
    this.awayLogo = awayLogo;
    this.timeText = timeText;
    this.container = container;
    this.divider = divider;
    this.dividerStart = dividerStart;
    this.dividerEnd = dividerEnd;
  }
}
