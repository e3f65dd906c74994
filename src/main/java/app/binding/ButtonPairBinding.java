/*
 * Holds a layout's two material buttons and label as public fields, filled through the
 * constructor; it adds no binding logic beyond passing the local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public final MaterialButton buttonFirst;
    public final MaterialButton buttonSecond;
    public final TextView label;

    protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonFirst2, MaterialButton buttonSecond2, TextView label2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst2;
        this.buttonSecond = buttonSecond2;
        this.label = label2;
    }
}
