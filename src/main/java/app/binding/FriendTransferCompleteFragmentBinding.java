/*
 * Gives typed access to the views of the completed friend-transfer layout: a done button, a
 * content container, an icon, a message text and a toolbar. inflate creates the layout through the
 * data binding runtime, and the constructor stores each view once in a public final field so
 * callers can set texts and listeners directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class FriendTransferCompleteFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton doneButton;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView message;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * All view arguments are non-null and come from the inflated layout, matched by position to
     * the fields.
     */
    protected FriendTransferCompleteFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull MaterialButton doneButton, @NonNull ConstraintLayout content, @NonNull ImageView icon, @NonNull TextView message, @NonNull MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.doneButton = doneButton;
        this.content = content;
        this.icon = icon;
        this.message = message;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FriendTransferCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FriendTransferCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_friend_transfer_complete; with attachToRoot false, root only supplies
        // layout params and the caller must add the returned root view itself.
        return (FriendTransferCompleteFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_friend_transfer_complete, root, attachToRoot, component);
    }

}
