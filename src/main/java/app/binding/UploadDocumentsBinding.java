/*
 * Binding for the fragment_upload_documents screen. It holds a LoadingContainerView, a
 * LinearLayout content area, a RecyclerView for the documents and a MaterialToolbar. A concrete
 * subclass supplies the four views through the constructor. Callers obtain an instance through
 * inflate, which forwards to inflateWithComponent with the default binding component. No binding
 * variables are declared, so the views are driven directly through these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class UploadDocumentsBinding extends ViewDataBinding {
    @NonNull
    public final LoadingContainerView loadingContainer;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView documentsList;

    @NonNull
    public final MaterialToolbar toolbar;

    protected UploadDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LoadingContainerView loadingContainer, LinearLayout contentLayout,
                                     RecyclerView documentsList, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingContainer = loadingContainer;
        this.contentLayout = contentLayout;
        this.documentsList = documentsList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static UploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UploadDocumentsBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because fragment_upload_documents is bound to a subclass of this
        // type. A layout bound to another type would fail here with ClassCastException.
        return (UploadDocumentsBinding)inflateInternal(inflater, R.layout.fragment_upload_documents,
                root, attachToRoot, component);
    }
}
