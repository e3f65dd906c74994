/*
 * Gives typed access to the fragment_new_bonus_events layout: a list view and an included header
 * binding, plus one bonus detail value that the layout binds. Instances come from the static
 * inflate methods, and the constructor only stores references to views already resolved. No setter
 * is declared here for bonusDetail, so it stays null unless a subclass assigns the field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;

public abstract class FragmentNewBonusEventsBinding extends ViewDataBinding {
  /**
   * Holds a reference only; the adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView bonusList;

  /**
   * Protected and without a setter in this class, so outside code cannot change it through this
   * type.
   */
  @Nullable
  @Bindable
  protected BonusDetailResponse bonusDetail;

  /**
   * The included toolbar_bonus header, so its own views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final UserProfileHeaderBinding header;

  /**
   * The header is passed as a whole binding object, so the header's views keep their own binding
   * and are reached through it.
   */
  protected FragmentNewBonusEventsBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final RecyclerView bonusList,
      @NonNull final UserProfileHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusList = bonusList;
    this.header = header;
  }

  @NonNull
  public static FragmentNewBonusEventsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the overload below, using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component, which is handed straight to
   * inflateInternal with the bonus events layout.
   */
  @Deprecated
  @NonNull
  public static FragmentNewBonusEventsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<FragmentNewBonusEventsBinding>inflateInternal(inflater, R.layout.fragment_new_bonus_events, root, attachToRoot, component);
  }
}
