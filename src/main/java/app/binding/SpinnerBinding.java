/*
 * Binds a labeled AppCompatSpinner in a container with an included ViewLabelLightBinding counter,
 * driven by an item count and a selected index.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBinding extends ViewDataBinding {
    public final TextView label;
    public final AppCompatSpinner spinner;
    public final FrameLayout container;
    public final ViewLabelLightBinding counter;
    protected int mItemCount;
    protected int mSelectedIndex;

    protected SpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView label, AppCompatSpinner spinner, FrameLayout container, ViewLabelLightBinding counter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.spinner = spinner;
        this.container = container;
        this.counter = counter;
    }

    /**
     * Reads the stored field, not the spinner's own selection, so the two can differ after the
     * user picks an item until setSelectedIndex runs again.
     */
    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public abstract void setSelectedIndex(int selectedIndex);

    public abstract void setItemCount(int itemCount);
}
