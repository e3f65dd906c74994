/*
 * Declares the abstract binding type for the bonus countdown layout, exposing its root layout and
 * holding four nullable text values for days, hours, minutes and seconds. Callers inflate it
 * through the static methods and feed the values through the abstract setters, whose bodies a
 * concrete subclass supplies.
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

public abstract class BonusCountDownBinding extends ViewDataBinding {

    @Nullable
    protected String dayText;
    @Nullable
    protected String hourText;
    @Nullable
    protected String minuteText;
    @Nullable
    protected String secondText;
    public final LinearLayoutCompat rootLayout;

    protected BonusCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static BonusCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BonusCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_new_bonus_count_down with the given component, attaching
        // it to root only when attachToRoot is true, and the result is cast to this type.
        return (BonusCountDownBinding) inflateInternal(inflater, R.layout.layout_new_bonus_count_down, root, attachToRoot, component);
    }

    public abstract void setDays(@Nullable String days);

    public abstract void setHours(@Nullable String hours);

    public abstract void setMinutes(@Nullable String minutes);

    public abstract void setSeconds(@Nullable String seconds);
}
