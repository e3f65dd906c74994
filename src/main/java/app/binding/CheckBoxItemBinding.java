/*
 * Abstract binding base that exposes the views of a checkbox row as public final fields: a
 * material checkbox, its enclosing linear layout and a label text. The constructor assigns each
 * field once, after ViewDataBinding is set up with the binding component, root view and
 * observed-field count.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView labelView;

    protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialCheckBox checkBox, LinearLayout rowLayout,
                                  TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
        this.labelView = labelView;
    }
}
