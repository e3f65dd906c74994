/*
 * Wraps the inflated active-session layout so the screen can show the list or the empty text and
 * drive its search toolbar through a nested binding. inflate builds the tree through the data
 * binding runtime, and the constructor stores each reference once in a public final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract binding for the active sessions settings screen: a list, an empty-state text and an
 * included search toolbar.
 */
public abstract class SettingsActiveSessionFragmentBinding extends ViewDataBinding {
    /**
     * Empty-state text; the screen decides when to show it instead of the list.
     */
    @NonNull
    public final MaterialTextView emptyText;
    /**
     * Recycler list of active sessions.
     */
    @NonNull
    public final RecyclerView list;
    /**
     * Reach the toolbar's own views through this nested binding.
     */
    @NonNull
    public final SearchToolbarBinding toolbar;

    /**
     * toolbar is the binding of an included layout.
     */
    protected SettingsActiveSessionFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull MaterialTextView emptyText, @NonNull RecyclerView list, @NonNull SearchToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.list = list;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SettingsActiveSessionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsActiveSessionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_settings_active_session and casts the result to this type.
        return (SettingsActiveSessionFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_settings_active_session, root, attachToRoot, component);
    }

}
