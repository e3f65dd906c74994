package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Jambobet.sport.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding with only a card root; it holds no child views.
 */
public final class MessageItemBinding2 {

    private final MaterialCardView rootView;

    private MessageItemBinding2(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    /**
     * A null view throws NullPointerException; a view that is not a MaterialCardView throws
     * ClassCastException.
     */
    public static MessageItemBinding2 bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MessageItemBinding2((MaterialCardView) rootView);
    }

    public static MessageItemBinding2 inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params apply, then attaches by hand
        // when requested.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
