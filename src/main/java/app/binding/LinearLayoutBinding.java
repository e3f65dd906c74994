/*
 * Declares a binding with one content layout and four protected strings: a subtitle plus day,
 * hours and seconds texts, all for a subclass to fill.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {

  protected String subtitle;
  protected String dayText;
  protected String secondsText;
  protected String hoursText;
  public final LinearLayoutCompat contentLayout;

  protected LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentLayout) {
    super(_bindingComponent, _root,_localFieldCount);
    this.contentLayout = contentLayout;
  }
}
