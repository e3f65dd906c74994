/*
 * Abstract data-binding base that exposes the views of an action-buttons layout as public final
 * fields: two material buttons, a loading animation view and a message text view. A subclass looks
 * up these views and passes them to the constructor, which first hands the binding component, root
 * view and observed-field count to ViewDataBinding and then stores each view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final TextView messageView;

    protected ActionButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialButton primaryButton,
                                MaterialButton secondaryButton,
                                LottieAnimationView loadingAnimation, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.loadingAnimation = loadingAnimation;
        this.messageView = messageView;
    }
}
