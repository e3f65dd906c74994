/*
 * View-binding holder for a ConstraintLayout root with one required status text view. bind finds
 * that view or throws an exception that names the missing id.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Jambobet.sport.R;
import com.google.android.material.textview.MaterialTextView;

public final class UserStatusBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView userStatus;

    /**
     * This is the same object as rootView, because bind uses the root itself as the container.
     */
    public final ConstraintLayout container;

    private UserStatusBinding(ConstraintLayout rootView,
            MaterialTextView userStatus, ConstraintLayout container) {
        this.rootView = rootView;
        this.userStatus = userStatus;
        this.container = container;
    }

    public static UserStatusBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text_user_status;
            MaterialTextView userStatus = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userStatus == null) {
                break missingId;
            }

            // The container needs no lookup because it is the root. A root that is not a
            // ConstraintLayout fails this cast.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new UserStatusBinding((ConstraintLayout) rootView, userStatus, container);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

}
