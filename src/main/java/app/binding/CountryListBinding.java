/*
 * Abstract binding for a country list screen: a LinearLayout container, a RecyclerView for the
 * countries and a SearchToolbarBinding for the toolbar. It declares no variables, so callers work
 * directly with the exposed views after inflate loads the country list layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;

public abstract class CountryListBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView countryList;
    /**
     * This is a nested binding, not a view; reach the toolbar's views through its own fields.
     */
    public final SearchToolbarBinding toolbar;

    protected CountryListBinding(Object localFieldId, View root, int fieldId, LinearLayout container, RecyclerView countryList, SearchToolbarBinding toolbar) {
        super(localFieldId, root, fieldId);
        this.container = container;
        this.countryList = countryList;
        this.toolbar = toolbar;

    }
    public static CountryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CountryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object localFieldId) {
        // The cast fails with ClassCastException if the layout binds to another class.
        return (CountryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_country_list, root, attachToRoot, localFieldId);
    }
}
