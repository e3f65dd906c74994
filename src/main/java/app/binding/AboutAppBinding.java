/*
 * Holds typed references to the views of the fragment_about_app layout plus one bound variable,
 * enabled, and offers static factories that inflate that layout. A caller gets an instance from
 * inflate, then reads the public view fields directly or calls setEnabled, which a concrete
 * subclass implements. Every view field is final and set once in the constructor, so it stays tied
 * to the hierarchy inflated with this binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AboutAppBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public final LinearLayout container;

  public final RecyclerView list;

  public final TextView emptyText;

  public final MaterialToolbar toolbar;

  public final TextView footerText;

  public final TextView versionText;

  /**
   * A boxed Boolean, so it can be null as well as true or false; Java gives it null until a
   * subclass assigns it.
   */
  protected Boolean enabled;

  /**
   * Six of the nine view parameters are TextViews in a row, so swapping two of them, such as
   * footerText and versionText, still compiles but binds the wrong views.
   */
  protected AboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle, LinearLayout container, RecyclerView list,
      TextView emptyText, MaterialToolbar toolbar, TextView footerText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
    this.list = list;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.versionText = versionText;
  }

  public abstract void setEnabled(Boolean enabled);

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the binding component, so callers with no custom
   * component need only the inflater, the parent and the attach flag.
   */
  public static AboutAppBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutAppBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal is generic, and the cast throws ClassCastException if the binding made for
    // fragment_about_app is not an AboutAppBinding.
    return (AboutAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
  }
}
