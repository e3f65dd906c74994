/*
 * Abstract binding that holds a logo ImageView, a back ImageButton and a MaterialToolbar as final
 * fields. A subclass maps the views and passes them in through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the toolbar views; there are no variables to bind.
 */
public abstract class ToolbarChequeRedactEventsBinding extends ViewDataBinding {

    public final ImageView logoView;
    public final ImageButton backButton;
    public final MaterialToolbar toolbar;

    protected ToolbarChequeRedactEventsBinding(Object localFieldId, View root, int fieldId, ImageView logoView, ImageButton backButton, MaterialToolbar toolbar) {
        // localFieldId is forwarded as the binding component and fieldId as the local field count,
        // following the order of ViewDataBinding's constructor.
        super(localFieldId, root, fieldId);
        this.logoView = logoView;
        this.backButton = backButton;
        this.toolbar = toolbar;

    }
}
