/*
 * Binds one item_bet_race_leagues row: a title text above a nested RecyclerView of leagues. A
 * caller inflates it and gives leaguesList its own adapter, as the binding holds no data
 * variables.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class MivoLiaLeaguesItemBinding extends ViewDataBinding {

  /**
   * A list inside a list row; it needs its own adapter and layout manager for every bound row.
   */
  public final RecyclerView leaguesList;

  public final MaterialTextView titleText;

  protected MivoLiaLeaguesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView leaguesList,
      MaterialTextView titleText) {
    // Called before the two final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.leaguesList = leaguesList;
    this.titleText = titleText;
  }

  public static MivoLiaLeaguesItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MivoLiaLeaguesItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_bet_race_leagues; pass the parent with attachToRoot false when used in a
    // RecyclerView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bet_race_leagues, root, attachToRoot, component);
  }
}
