/*
 * Abstract view binding for a row of three material buttons inside a constraint layout, with two
 * included login-text bindings and a hint text view. The constructor hands the component, root
 * view and observable-field count to ViewDataBinding and stores each view reference once. The
 * concrete subclass supplies the two string setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRowBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can hold the two string variables itself.
     */
    protected String mPrimary;
    protected String mSecondary;
    
    public final MaterialButton first;
    public final MaterialButton second;
    public final MaterialButton third;
    public final ConstraintLayout container;
    public final ViewLoginTextBinding firstSwitch;
    public final ViewLoginTextBinding secondSwitch;
    public final TextView hint;

    protected ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton first, MaterialButton second, MaterialButton third, ConstraintLayout container, ViewLoginTextBinding firstSwitch, ViewLoginTextBinding secondSwitch, TextView hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.second = second;
        this.third = third;
        this.container = container;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.hint = hint;
    }
    public abstract void setPrimary(String primary);
    public abstract void setSecondary(String secondary);
}
