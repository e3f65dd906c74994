/*
 * Declares the binding for a countdown layout whose days, hours and minutes texts are held as
 * protected strings; a concrete subclass implements the three setters. inflate supplies the
 * default binding component, and inflateInternal inflates the countdown layout and casts the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public abstract class MivoLiaCountDownBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat root;
    protected String hoursText;
    protected String daysText;
    protected String minutesText;

    protected MivoLiaCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @NonNull
    public static MivoLiaCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        // Passes whatever component was set as the default, so callers need not supply one.
        return inflateInternal(inflater, root,attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MivoLiaCountDownBinding inflateInternal(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // The cast throws ClassCastException if the inflated layout's binding is not a subclass of
        // this type.
        return (MivoLiaCountDownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bet_race_count_down, root, attachToRoot, component);
    }

    /**
     * The three setters are abstract, so storing the values and updating views happen in the
     * subclass.
     */
    public abstract void setDaysValue(@Nullable String daysText);

    public abstract void setMinutesValue(@Nullable String minutesText);

    public abstract void setHoursValue(@Nullable String hoursText);
}
