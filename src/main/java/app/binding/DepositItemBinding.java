/*
 * Holds the image and card views of the deposit item layout and inflates that layout through data
 * binding; no variable setters are declared, so callers set view contents directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DepositItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  protected DepositItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageView, @NonNull MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
  }

  /**
   * Short form that supplies the default binding component and passes root and attachToRoot
   * through unchanged.
   */
  @NonNull
  public static DepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding type tied to item_deposit, returned through the generic result of
    // inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_deposit, root, attachToRoot, component);
  }
}
