/*
 * Abstract binding for one release note row, with an update button, its layout and a text view.
 * The static inflate methods create the concrete binding for the item_updates_after_app_row
 * layout, and setReleaseNote supplies the ReleaseNoteData shown in it.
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

import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;
import com.google.android.material.button.MaterialButton;

public abstract class ReleaseNoteItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MaterialButton updateButton;
    @NonNull
    public final LinearLayout updateLayout;
    @NonNull
    public final TextView updateText;
    // variables
    @Nullable
    protected ReleaseNoteData mItem;

    protected ReleaseNoteItemBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton updateButton
        , LinearLayout updateLayout
        , TextView updateText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.updateButton = updateButton;
        this.updateLayout = updateLayout;
        this.updateText = updateText;
    }
    public abstract void setReleaseNote(@Nullable ReleaseNoteData Item);
    @NonNull
    public static ReleaseNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, the inflated row is not
        // added to root, and root then only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReleaseNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding created for this layout, typed by the caller's
        // expected return type, so the layout must map to a ReleaseNoteItemBinding subclass.
        return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_updates_after_app_row, root, attachToRoot, bindingComponent);
    }
}
