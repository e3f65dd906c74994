/*
 * Binding for the bonus tournament list layout: a recycler list, an included profile header
 * binding and a bonus detail value for layout expressions. inflate builds the tree through the
 * data binding runtime, and the constructor stores each view once.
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

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;

public abstract class NewBonusTournamentListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    /**
     * Binding of an included layout; the header's views are reached through it.
     */
    @NonNull
    public final UserProfileHeaderBinding header;

    /**
     * Bonus detail read by the layout's expressions; it is null until a subclass assigns it.
     */
    @Bindable
    protected BonusDetailResponse mBonusDetail;

    protected NewBonusTournamentListFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull RecyclerView list, @NonNull UserProfileHeaderBinding header) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.header = header;
    }

    @NonNull
    public static NewBonusTournamentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewBonusTournamentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_new_bonus_tournament_list and casts the result.
        return (NewBonusTournamentListFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_new_bonus_tournament_list, root, attachToRoot, component);
    }

}
