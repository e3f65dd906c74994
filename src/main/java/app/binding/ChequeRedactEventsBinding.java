/*
 * Holds typed references to the views of the cheque-redact-events fragment layout, plus the
 * RedactCounters value bound to it. A subclass supplies setRedactEvent. Callers get an instance
 * through inflate, which inflates the layout and lets the data-binding runtime build and return
 * the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.redact.RedactCounters;

public abstract class ChequeRedactEventsBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton button;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.FrameLayout frameStart;
    public final android.widget.FrameLayout frameEnd;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView firstTextView;
    public final android.widget.TextView secondTextView;
    public final android.widget.TextView thirdTextView;
    public final android.widget.TextView fourthTextView;
    /**
     * The included header layout is held as its own binding object, so its inner views are reached
     * through includedHeader rather than as fields here.
     */
    public final app.binding.ToolbarChequeRedactEventsBinding includedHeader;
    public final com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager pager;

    /**
     * Last value passed to setRedactEvent. It is protected so the implementing subclass can read
     * it when it writes the views, and it stays null until a value is set.
     */
    protected RedactCounters redactEvent;

    protected ChequeRedactEventsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.FrameLayout frameStart
        , android.widget.FrameLayout frameEnd
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
        , android.widget.TextView thirdTextView
        , android.widget.TextView fourthTextView
        , app.binding.ToolbarChequeRedactEventsBinding includedHeader
        , com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager pager
    ) {
        // _localFieldCount tells the base class how many observable fields this binding may track.
        // The view fields below are final, so they are assigned once here and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.tabLayout = tabLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.includedHeader = includedHeader;
        this.pager = pager;
    }

    public abstract void setRedactEvent(RedactCounters redactEvent);

    /**
     * Uses the default component held by DataBindingUtil. A non-null root with attachToRoot false
     * still supplies layout parameters without adding the view to it.
     */
    public static ChequeRedactEventsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ChequeRedactEventsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_cheque_redact_events and returns whichever binding the runtime creates
        // for that layout, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_cheque_redact_events, root, attachToRoot, component);
    }

}
