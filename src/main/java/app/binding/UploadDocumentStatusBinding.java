/*
 * Abstract binding for a document upload status item built from included bindings: one status icon
 * and three titled text steps. These are driven by an UploadStatusResponse variable set through an
 * abstract setter. inflateItem inflates item_upload_document_status with the default component and
 * casts the binding the runtime builds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;

public abstract class UploadDocumentStatusBinding extends ViewDataBinding {
    /**
     * All four fields are bindings of included layouts, so their views and variables are reached
     * through them rather than directly.
     */
    @NonNull
    public final UploadStatusBinding statusIcon;
    @NonNull
    public final TitledTextBinding firstStep;
    @NonNull
    public final TitledTextBinding secondStep;
    @NonNull
    public final TitledTextBinding thirdStep;
    /**
     * Written by the subclass's setUploadStatus; null is allowed.
     */
    protected UploadStatusResponse uploadStatus;

    protected UploadDocumentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            UploadStatusBinding statusIcon, TitledTextBinding firstStep, TitledTextBinding secondStep,
            TitledTextBinding thirdStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.firstStep = firstStep;
        this.secondStep = secondStep;
        this.thirdStep = thirdStep;
    }

    public abstract void setUploadStatus(@Nullable UploadStatusResponse uploadStatus);

    @NonNull
    public static UploadDocumentStatusBinding inflateItem(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateItemWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UploadDocumentStatusBinding inflateItemWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UploadDocumentStatusBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_upload_document_status, root, attachToRoot, component);
    }
}
