/*
 * Data-binding base for a switch row that pairs a SwitchCompat with an included label row. It
 * carries mode, checked and hint state, and only mode and checked have setters here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding extends ViewDataBinding {

    public final SwitchCompat toggle;

    /**
     * A nested binding for an included layout, so its views are reached through it rather than
     * directly.
     */
    public final ViewLabelLightBinding actionRow;

    /**
     * hint has no abstract setter here, so only subclasses assign it.
     */
    protected int mode;

    protected boolean checked;

    protected String hint;

    protected SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchCompat toggle,
            ViewLabelLightBinding actionRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.actionRow = actionRow;
    }

    public abstract void setMode(int mode);

    public abstract void setChecked(boolean checked);

}
