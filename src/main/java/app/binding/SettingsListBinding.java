/*
 * Base binding for the fragment_settings_list layout, holding a RecyclerView and a nested binding
 * for the search toolbar. Callers inflate it and use the public fields, reaching the toolbar's own
 * views through the nested binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the settings list layout; toolbar is an included layout with its own binding
 * rather than a plain view.
 */
public abstract class SettingsListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SearchToolbarBinding toolbar;

    protected SettingsListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView list,
            SearchToolbarBinding toolbar) {
        // Stores the list and the nested toolbar binding in final fields after ViewDataBinding
        // registers the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SettingsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Fills in DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout; the cast fails if its generated binding is not a
        // subclass of this type.
        return (SettingsListBinding) ViewDataBinding.inflateInternal(inflater,
                com.Jambobet.sport.R.layout.fragment_settings_list, root, attachToRoot,
                component);
    }
}
