/*
 * Binding for a screen with an included user header and two recycler lists. It also holds user
 * data for layout expressions. inflate builds it from the fragment_bet_race layout through the
 * data binding runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

public abstract class MivoLiaFragmentBinding extends ViewDataBinding {
    /**
     * Binding of an included layout; reach the header's views through it.
     */
    @NonNull
    public final UserHeaderBinding header;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RecyclerView secondList;

    /**
     * User data read by the layout's expressions; it is null until a subclass assigns it.
     */
    @Bindable
    protected UserData mUserData;

    /**
     * All three view arguments must be non-null and come from the inflated layout.
     */
    protected MivoLiaFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull UserHeaderBinding header, @NonNull RecyclerView list, @NonNull RecyclerView secondList) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.list = list;
        this.secondList = secondList;
    }

    @NonNull
    public static MivoLiaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MivoLiaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_bet_race, whose name differs from this class's name, so trace usages
        // by the layout id.
        return (MivoLiaFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_bet_race, root, attachToRoot, component);
    }

}
