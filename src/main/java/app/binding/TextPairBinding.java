/*
 * Declares a title and a value text view together with name, subtitle and status variables, whose
 * setters the concrete subclass implements. No inflate factory is declared here.
 */
package app.binding;

public abstract class TextPairBinding extends androidx.databinding.ViewDataBinding {
  protected TextPairBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , androidx.appcompat.widget.AppCompatTextView titleView
    , androidx.appcompat.widget.AppCompatTextView valueView
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
  }
  public final androidx.appcompat.widget.AppCompatTextView titleView;
  public final androidx.appcompat.widget.AppCompatTextView valueView;
  @androidx.annotation.Nullable
  protected java.lang.String mName;
  @androidx.annotation.Nullable
  protected java.lang.String mSubtitle;
  /**
   * A primitive int, so it holds 0 rather than null before setStatus runs.
   */
  protected int mStatus;

  public abstract void setName(@androidx.annotation.Nullable java.lang.String name);
  public abstract void setStatus(int status);
  public abstract void setSubtitle(@androidx.annotation.Nullable java.lang.String subtitle);
}
