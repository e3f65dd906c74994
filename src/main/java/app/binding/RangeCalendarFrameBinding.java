/*
 * Abstract view binding for a range-calendar frame, holding two chevron images, a ViewPager, two
 * LinearLayouts and five text views, with no bindable variables. The static inflate methods
 * inflate layout_range_calendar_frame through ViewDataBinding.inflateInternal, which builds the
 * binding instance for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class RangeCalendarFrameBinding extends ViewDataBinding {

    public final ImageView leftChevron;
    public final ImageView rightChevron;
    public final ViewPager container;
    public final LinearLayout names;
    public final LinearLayout titles;
    public final TextView title;
    public final TextView subtitle;
    public final TextView today;
    public final TextView accept;
    public final TextView reset;

    protected RangeCalendarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leftChevron, ImageView rightChevron, ViewPager container, LinearLayout names, LinearLayout titles, TextView title, TextView subtitle, TextView today, TextView accept, TextView reset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftChevron = leftChevron;
        this.rightChevron = rightChevron;
        this.container = container;
        this.names = names;
        this.titles = titles;
        this.title = title;
        this.subtitle = subtitle;
        this.today = today;
        this.accept = accept;
        this.reset = reset;
    }
    /**
     * Uses DataBindingUtil's default component, which is null unless one was registered with
     * setDefaultComponent; as with LayoutInflater, attachToRoot true adds the inflated view to
     * root.
     */
    public static RangeCalendarFrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RangeCalendarFrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RangeCalendarFrameBinding>inflateInternal(inflater, com.Jambobet.sport.R.layout.layout_range_calendar_frame, root, attachToRoot, component);
    }
}
