/*
 * Gives typed access to the item_detail_order_group layout: one text view plus a bound
 * OrderBetGroup. The value is set through the abstract setter, which a concrete subclass
 * implements, and the instance comes from the static inflate methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBetGroup;

public abstract class ItemDetailOrderGroupBinding extends ViewDataBinding {
  /**
   * The only view reference; other views in the layout, if any, have no field here.
   */
  @NonNull
  public final TextView groupText;

  /**
   * Null until setOrderBetGroup runs.
   */
  @Nullable
  @Bindable
  protected OrderBetGroup orderBetGroup;

  /**
   * Stores the single text view after the superclass call.
   */
  protected ItemDetailOrderGroupBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final TextView groupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupText = groupText;
  }

  @NonNull
  public static ItemDetailOrderGroupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailOrderGroupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Returns the binding for R.layout.item_detail_order_group.
    return ViewDataBinding.<ItemDetailOrderGroupBinding>inflateInternal(inflater, R.layout.item_detail_order_group, root, attachToRoot, component);
  }

  /**
   * Null is accepted and clears the bound group.
   */
  public abstract void setOrderBetGroup(@Nullable OrderBetGroup orderBetGroup);
}
