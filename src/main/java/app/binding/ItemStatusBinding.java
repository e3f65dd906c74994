/*
 * Holds non-null references to the eight views of a status item: a ConstraintLayout container, an
 * AppCompatImageView status icon and six MaterialTextViews. A concrete data-binding subclass fills
 * them. No variables or factory methods are defined. The subclass constructor passes each view in,
 * and because the fields are final they stay fixed once the binding is constructed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemStatusBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final MaterialTextView thirdText;

    @NonNull
    public final MaterialTextView fourthText;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final MaterialTextView fifthText;

    @NonNull
    public final MaterialTextView sixthText;

    protected ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout container, MaterialTextView firstText,
                                MaterialTextView secondText, MaterialTextView thirdText,
                                MaterialTextView fourthText, AppCompatImageView statusIcon,
                                MaterialTextView fifthText, MaterialTextView sixthText) {
        // _localFieldCount goes straight to ViewDataBinding and is not used anywhere else here.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.statusIcon = statusIcon;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
