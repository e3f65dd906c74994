/*
 * Wraps an inflated item_message card so callers can reach the layout root through a typed handle.
 * inflate builds the view and then goes through bind, which checks and casts the root before the
 * private constructor stores it. getRoot then hands back that same instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Jambobet.sport.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding with only a card root; it holds no child views.
 */
public final class ItemMessageBinding {

    private final MaterialCardView rootView;

    private ItemMessageBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    /**
     * A null view throws NullPointerException; a view that is not a MaterialCardView throws
     * ClassCastException.
     */
    public static ItemMessageBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the only check that the layout's root is a card, and the stored reference
        // never changes after construction.
        return new ItemMessageBinding((MaterialCardView) rootView);
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params apply, then attaches by hand
        // when requested.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
