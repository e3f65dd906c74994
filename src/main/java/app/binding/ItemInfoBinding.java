/*
 * Abstract binding for an info item that exposes an included HighlightTextBinding header row and
 * an action TextView. Four bindable values sit in protected fields: description, subtitle, action
 * label and an icon resource id. Each has an abstract setter; the icon id is a primitive int, so
 * unlike the three strings it cannot be null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
  @Bindable
  protected String mDescription;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mActionLabel;

  @Bindable
  protected int mIconResId;

  @NonNull
  public final HighlightTextBinding headerRow;

  @NonNull
  public final TextView actionText;

  protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HighlightTextBinding headerRow, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRow = headerRow;
    this.actionText = actionText;
  }

  public abstract void setDescription(@Nullable String description);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setIconResId(int iconResId);

  public abstract void setActionLabel(@Nullable String actionLabel);
}
