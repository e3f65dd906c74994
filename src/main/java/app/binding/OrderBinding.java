/*
 * Abstract binding base for an order row with title, subtitle and icon views. The four abstract
 * setters take the title, subtitle, count and Order held in the protected fields, and storing them
 * and updating the views is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

public abstract class OrderBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    protected String title;
    protected String subtitle;
    /**
     * Because it is a primitive int, count stays 0 until it is set.
     */
    protected int count;
    protected Order order;

    protected OrderBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView titleView, TextView subtitleView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    public abstract void setTitle(String Title);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setCount(int Count);

    public abstract void setOrder(Order Order);

}
