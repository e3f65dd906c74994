/*
 * Holds the jackpot screen's list and toolbar handles and the static inflate methods. The subclass
 * finds the views and passes them to the protected constructor. The three-argument inflate adds
 * the default component, and both forms call inflateInternal with the fragment_jackpot_details
 * layout.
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

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Jackpot details screen binding with a list and a toolbar; it has no bound variables.
 */
public abstract class FragmentJackpotDetailsBinding extends ViewDataBinding {
    /**
     * The list and toolbar handles are assigned once in the constructor and never change
     * afterwards.
     */
    public final RecyclerView jackpotList;
    public final MaterialToolbar toolbar;

    /**
     * The views arrive already found and cast. The local field count is forwarded unchanged to
     * ViewDataBinding.
     */
    protected FragmentJackpotDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView jackpotList, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jackpotList = jackpotList;
        this.toolbar = toolbar;
    }

    public static FragmentJackpotDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJackpotDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_jackpot_details. When attachToRoot is true, root must be non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jackpot_details, root, attachToRoot, component);
    }
}
