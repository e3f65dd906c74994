/*
 * Binds the sport tournament result screen: a card, a results list, a content frame and a
 * LoadingContainerView for loading state. A caller inflates it, sets an adapter on resultsList and
 * switches between loading and content through these views, as no data variables are declared.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.card.MaterialCardView;

public abstract class SportTournamentResultBinding extends ViewDataBinding {

  public final FrameLayout contentFrame;

  public final RecyclerView resultsList;

  public final MaterialCardView resultCard;

  /**
   * Loading overlay kept apart from contentFrame so the two can be shown or hidden independently.
   */
  public final LoadingContainerView loadingContainer;

  /**
   * Arguments come in reverse of field order: the loading container first, the content frame last.
   */
  protected SportTournamentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingContainerView loadingContainer,
      MaterialCardView resultCard, RecyclerView resultsList,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.resultCard = resultCard;
    this.resultsList = resultsList;
    this.contentFrame = contentFrame;
  }

  public static SportTournamentResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportTournamentResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_sport_tournament_result; attachToRoot decides whether the view joins root
    // immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_tournament_result, root, attachToRoot, component);
  }
}
