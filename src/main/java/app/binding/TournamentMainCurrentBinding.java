/*
 * Declares the binding for a tournament item layout and exposes its fifteen views as final fields;
 * it declares no variables, so nothing here writes to those views. The constructor stores each
 * view as given and forwards the field count to ViewDataBinding. inflate supplies the default
 * binding component, and inflateInternal inflates the item layout and casts it to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TournamentMainCurrentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView name;
    @NonNull
    public final MaterialTextView date;
    @NonNull
    public final MaterialTextView time;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final MaterialTextView countryName;
    @NonNull
    public final MaterialTextView leagueName;
    @NonNull
    public final ConstraintLayout eventsLayout;
    @NonNull
    public final MaterialCardView eventsCard;
    @NonNull
    public final MaterialTextView eventCount;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final MaterialTextView startTime;
    @NonNull
    public final MaterialTextView oddsText;
    @NonNull
    public final MaterialTextView prizeText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final MaterialTextView moreText;

    /**
     * Parameters arrive in the same order as the fields. Swapping two of the same type, such as
     * any pair of the many MaterialTextViews, would still compile but bind the wrong views, so the
     * subclass call must keep this order.
     */
    protected TournamentMainCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView name
            , MaterialTextView date
            , MaterialTextView time
            , LinearLayout headerLayout
            , MaterialTextView countryName
            , MaterialTextView leagueName
            , ConstraintLayout eventsLayout
            , MaterialCardView eventsCard
            , MaterialTextView eventCount
            , LinearLayout detailsLayout
            , MaterialTextView startTime
            , MaterialTextView oddsText
            , MaterialTextView prizeText
            , LinearLayout footerLayout
            , MaterialTextView moreText
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to allocate, and the
        // subclass chooses the number.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.date = date;
        this.time = time;
        this.headerLayout = headerLayout;
        this.countryName = countryName;
        this.leagueName = leagueName;
        this.eventsLayout = eventsLayout;
        this.eventsCard = eventsCard;
        this.eventCount = eventCount;
        this.detailsLayout = detailsLayout;
        this.startTime = startTime;
        this.oddsText = oddsText;
        this.prizeText = prizeText;
        this.footerLayout = footerLayout;
        this.moreText = moreText;
    }

    @NonNull
    public static TournamentMainCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, so callers need not pass one.
        return inflateInternal(inflater, root,attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TournamentMainCurrentBinding inflateInternal(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // The cast succeeds only when the inflated item layout's binding is a subclass of this
        // type; otherwise it throws ClassCastException.
        return (TournamentMainCurrentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tournament_main_current, root, attachToRoot, component);
    }
}
