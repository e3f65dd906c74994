/*
 * Holds the views of one about-app row from item_about_app_row: an action button, a container, and
 * title and description texts, plus one ReleaseNoteData variable. Callers get it through either
 * inflate method, then pass a release note to setReleaseNote. The subclass implementing that
 * setter decides how the note reaches the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;
import com.google.android.material.button.MaterialButton;

public abstract class AboutAppRowBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView descriptionText;
    /**
     * Null until setReleaseNote runs, and the setter also accepts null.
     */
    protected ReleaseNoteData mReleaseNote;

    protected AboutAppRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, LinearLayout container, TextView titleText,
        TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setReleaseNote(@Nullable ReleaseNoteData releaseNote);

    public static AboutAppRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one has been
        // set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutAppRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters and the caller must add the row itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_about_app_row, root, attachToRoot, component);
    }
}
