/*
 * Binds a prize view layout: an icon, a linear container inside a horizontal scroll view, and a
 * prize text view. There are no variables, so callers fill the views directly through the public
 * fields. The static inflate methods create the layout, and the short one passes the default
 * binding component to the full one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MivoLiaPrizeViewBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final LinearLayout container;

  public final HorizontalScrollView scrollView;

  public final MaterialTextView prizeText;

  /**
   * Stores the four located views once; the fields are final and keep the same views for the
   * binding's lifetime.
   */
  protected MivoLiaPrizeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout container, HorizontalScrollView scrollView,
      MaterialTextView prizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.scrollView = scrollView;
    this.prizeText = prizeText;
  }

  public static MivoLiaPrizeViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MivoLiaPrizeViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.layout_bet_race_prize_view, root, attachToRoot, component);
  }
}
