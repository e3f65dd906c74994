/*
 * Declares the binding for the item_withdrawal layout, exposing its ImageView and the
 * MaterialCardView around it as final fields set once in the constructor. Inflation goes through
 * ViewDataBinding.inflateInternal followed by a cast to this type. The binding has no variables,
 * so there is nothing to set after inflation.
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

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for a withdrawal item: an image inside a card, with no variables.
 */
public abstract class ItemWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * The two views arrive already looked up, so callers read imageView and cardView directly
   * without searching the view tree.
   */
  protected ItemWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
  }

  @NonNull
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout is a data-binding layout generating this class.
    return (ItemWithdrawalBinding) ViewDataBinding.inflateInternal(inflater,
        com.Jambobet.sport.R.layout.item_withdrawal, root, attachToRoot, component);
  }
}
