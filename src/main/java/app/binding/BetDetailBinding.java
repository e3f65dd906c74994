/*
 * Holds the views of a bet detail layout: an action button, two text views and five nested
 * bindings for included rows. It also holds bindable state (five flags, a count, four strings and
 * a JalveDorState view model) that concrete subclasses fill through the abstract setters. The
 * constructor passes the component, root and local field count to ViewDataBinding and then only
 * stores the view references it is handed. Nothing here reads the state fields, so their effect on
 * the views comes from whichever subclass implements the setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.alleto.JalveDorState;
import com.google.android.material.button.MaterialButton;

public abstract class BetDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MaterialButton actionButton;

    /**
     * The nested bindings carry no nullability annotation, unlike the button and the two text
     * views.
     */
    public final EditTextBinding headerView;
    protected boolean flagA;
    protected boolean flagB;
    protected boolean flagC;
    protected boolean flagD;
    protected boolean flagE;
    /**
     * This is protected state for subclasses; each field pairs with an abstract setter below, and
     * this class never writes any of them.
     */
    protected int count;
    @Nullable
    protected String textA;
    public final LabeledValueBinding infoView;
    public final SpinnerBinding leftView;
    @Nullable
    protected String textB;
    @Nullable
    protected String textC;
    @Nullable
    protected String textD;
    @Nullable
    protected JalveDorState mViewModel;
    public final SwitchBinding rightView;
    public final SwitchBinding centerLeftView;
    public final SwitchItemBinding centerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    protected BetDetailBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton actionButton
        , EditTextBinding headerView
        , LabeledValueBinding infoView
        , SpinnerBinding leftView
        , SwitchBinding rightView
        , SwitchBinding centerLeftView
        , SwitchItemBinding centerView
        , TextView titleText
        , TextView valueText
    ) {
        // The local field count tells ViewDataBinding how many observable slots to reserve for
        // registrations made by a subclass.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.headerView = headerView;
        this.infoView = infoView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.centerLeftView = centerLeftView;
        this.centerView = centerView;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    public abstract void setFlagA(boolean value);
    public abstract void setTextA(@Nullable String value);
    public abstract void setFlagB(boolean value);
    public abstract void setFlagC(boolean value);
    public abstract void setFlagD(boolean value);
    public abstract void setFlagE(boolean value);
    public abstract void setTextB(@Nullable String value);
    public abstract void setTextC(@Nullable String value);
    /**
     * Setting the view model is expected to re-register observation of JalveDorState in the
     * subclass.
     */
    public abstract void setViewModel(@Nullable JalveDorState value);
    public abstract void setCount(int value);
    public abstract void setTextD(@Nullable String value);
}
