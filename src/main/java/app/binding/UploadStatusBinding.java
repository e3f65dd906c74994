/*
 * Abstract binding for one upload status row with a date text and a status text. The constructor
 * stores both views, and subclasses implement setUploadStatus to supply the UploadStatusResponse
 * shown in them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;

public abstract class UploadStatusBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    // variables
    @Nullable
    protected UploadStatusResponse mItem;

    protected UploadStatusBinding(Object bindingComponent, View root, int localFieldCount
        , TextView dateText
        , TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.statusText = statusText;
    }
    /**
     * A null response is allowed by the annotation.
     */
    public abstract void setUploadStatus(@Nullable UploadStatusResponse Item);
}
