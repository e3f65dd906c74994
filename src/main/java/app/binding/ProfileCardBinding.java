/*
 * Declares the abstract binding type for a profile card, holding its card, text views, divider,
 * root layout and two nested highlight-text bindings as public final fields. It has no inflate
 * methods or setters; instances come from a subclass calling the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final View divider;
    public final HighlightTextBinding leftSection;
    public final HighlightTextBinding rightSection;
    public final ConstraintLayout rootLayout;
    public final TextView amountText;
    public final TextView currencyText;

    /**
     * Each nested section is itself a binding, so its views are reached through it; the
     * constructor only stores references.
     */
    protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, TextView titleText, TextView subtitleText, TextView valueText, View divider, HighlightTextBinding leftSection, HighlightTextBinding rightSection, ConstraintLayout rootLayout, TextView amountText, TextView currencyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.divider = divider;
        this.leftSection = leftSection;
        this.rightSection = rightSection;
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.currencyText = currencyText;
    }
}
