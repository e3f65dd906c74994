/*
 * Binding for the repeat-last-bet dialog layout: confirm, cancel and repeat buttons, a message and
 * a title, plus one click listener variable. inflate creates the tree through the data binding
 * runtime. The dialog code passes its listener through setClickListener, and the layout's
 * expressions read it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RepeatLastBetDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton repeatButton;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;

    /**
     * A single listener object; any view that uses it must tell clicks apart by the view it
     * receives.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Buttons and texts are matched by position to the fields; all must be non-null.
     */
    protected RepeatLastBetDialogBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton, @NonNull MaterialButton repeatButton, @NonNull TextView message, @NonNull TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.repeatButton = repeatButton;
        this.message = message;
        this.title = title;
    }

    /**
     * Implemented by the concrete subclass; null is accepted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static RepeatLastBetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RepeatLastBetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_dialog_repeat_last_bet_from_my_bets; with attachToRoot false, the
        // returned root view must be set as the dialog's content.
        return (RepeatLastBetDialogBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_dialog_repeat_last_bet_from_my_bets, root, attachToRoot, component);
    }
}
