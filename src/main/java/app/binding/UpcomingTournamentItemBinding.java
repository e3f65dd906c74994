/*
 * Binds an upcoming-tournament list item made of containers, a card, and text views for title,
 * date, label, value and status. A single SportTournamentInfo variable is set through an abstract
 * setter that a concrete subclass implements. Items are created with the static inflate methods,
 * where the short overload uses the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class UpcomingTournamentItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final MaterialTextView titleView;

  public final LinearLayout infoLayout;

  public final MaterialCardView cardView;

  public final LinearLayout footerLayout;

  public final TextView label;

  public final LinearLayout section;

  public final MaterialTextView dateView;

  public final LinearLayout row;

  public final TextView valueView;

  public final TextView statusView;

  /**
   * Field for the tournament variable, readable by the implementing subclass when it fills the
   * views.
   */
  protected SportTournamentInfo mTournament;

  /**
   * Eleven views are passed in and stored in final fields, which stay fixed for the binding's
   * lifetime.
   */
  protected UpcomingTournamentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, MaterialTextView titleView, LinearLayout infoLayout,
      MaterialCardView cardView, LinearLayout footerLayout, TextView label, LinearLayout section,
      MaterialTextView dateView, LinearLayout row, TextView valueView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.infoLayout = infoLayout;
    this.cardView = cardView;
    this.footerLayout = footerLayout;
    this.label = label;
    this.section = section;
    this.dateView = dateView;
    this.row = row;
    this.valueView = valueView;
    this.statusView = statusView;
  }

  public abstract void setTournament(SportTournamentInfo tournament);

  public static UpcomingTournamentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpcomingTournamentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as is usual when a
    // recycler adapter creates rows.
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_tournament_main_upcoming, root, attachToRoot, component);
  }
}
