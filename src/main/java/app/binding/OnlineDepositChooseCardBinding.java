/*
 * Exposes the two views of fragment_online_deposit_choose_card, a card list and a toolbar, as
 * final fields of a data binding with no bindable variables. inflate has the data binding runtime
 * create the concrete subclass, which passes both views to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class OnlineDepositChooseCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A subclass passes cardList before toolbar. The context values go to ViewDataBinding unchanged.
   */
  protected OnlineDepositChooseCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cardList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OnlineDepositChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component that DataBindingUtil holds.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineDepositChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to parent only when attachToParent is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_deposit_choose_card, parent, attachToParent, component);
  }
}
