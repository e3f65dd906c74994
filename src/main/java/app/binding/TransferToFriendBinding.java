/*
 * Base binding for the fragment_transfer_to_friend_from layout: a scrollable form with a switch,
 * four text input layouts, three included titled rows, a hint text, an included footer and a
 * confirm button. It declares no variables or setters. After inflating, callers work with the
 * views through the public fields, reaching the rows and footer through their nested bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class TransferToFriendBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The three rows share the TitledRowBinding type and differ only by field, so constructor
     * argument order decides which row each field refers to.
     */
    @NonNull
    public final TitledRowBinding firstRowBinding;

    @NonNull
    public final TitledRowBinding secondRowBinding;

    @NonNull
    public final TitledRowBinding thirdRowBinding;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final LinearLayout optionsLayout;

    /**
     * The four CustomTextInputLayout fields follow the same rule: an out-of-order argument
     * compiles but binds the wrong input.
     */
    @NonNull
    public final CustomTextInputLayout amountInputLayout;

    @NonNull
    public final CustomTextInputLayout phoneLayout;

    @NonNull
    public final CustomTextInputLayout emailLayout;

    @NonNull
    public final CustomTextInputLayout nameLayout;

    @NonNull
    public final TextView hintText;

    /**
     * The footer is an included layout, exposed as its own binding rather than as a plain view.
     */
    @NonNull
    public final TitleTextBinding footerBinding;

    protected TransferToFriendBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialButton confirmButton,
            FrameLayout container,
            LinearLayout contentLayout,
            TitledRowBinding firstRowBinding,
            TitledRowBinding secondRowBinding,
            TitledRowBinding thirdRowBinding,
            ScrollView scrollView,
            SwitchCompat toggle,
            LinearLayout optionsLayout,
            CustomTextInputLayout amountInputLayout,
            CustomTextInputLayout phoneLayout,
            CustomTextInputLayout emailLayout,
            CustomTextInputLayout nameLayout,
            TextView hintText,
            TitleTextBinding footerBinding) {
        // Registers the root first, then stores all fifteen views and nested bindings in final
        // fields, fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.container = container;
        this.contentLayout = contentLayout;
        this.firstRowBinding = firstRowBinding;
        this.secondRowBinding = secondRowBinding;
        this.thirdRowBinding = thirdRowBinding;
        this.scrollView = scrollView;
        this.toggle = toggle;
        this.optionsLayout = optionsLayout;
        this.amountInputLayout = amountInputLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.hintText = hintText;
        this.footerBinding = footerBinding;
    }

    @NonNull
    public static TransferToFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers pass only the inflater,
        // parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransferToFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the transfer layout; the cast fails if its generated binding is
        // not a subclass of this type. With attachToRoot false, root only supplies layout
        // parameters.
        return (TransferToFriendBinding) ViewDataBinding.inflateInternal(inflater,
                com.Jambobet.sport.R.layout.fragment_transfer_to_friend_from, root, attachToRoot,
                component);
    }
}
