/*
 * Abstract binding base that holds one value text view plus the min and max ints a subclass sets
 * and binds. The base itself only stores the view and passes the other constructor arguments to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a counter that shows a single value text.
 */
public abstract class ViewLabelLightBinding extends ViewDataBinding {
    public final TextView valueText;
    /**
     * Min and max bounds set through the abstract setters below.
     */
    protected int mMinValue;
    protected int mMaxValue;

    protected ViewLabelLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }

    public abstract void setMinValue(int minValue);

    public abstract void setMaxValue(int maxValue);
}
