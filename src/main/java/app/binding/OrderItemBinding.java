/*
 * Declares the typed handle for an order row: a title, a subtitle and an icon view passed in by a
 * concrete subclass, plus protected fields for the order, status, time and count. The four
 * abstract setters take those same values and are implemented by the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

public abstract class OrderItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;

    protected Order mOrder;

    protected String mStatus;

    protected String mTime;

    /**
     * A primitive int, so the count is zero until setCount is called.
     */
    protected int mCount;


    protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    public abstract void setOrder(@Nullable Order order);

    public abstract void setStatus(@Nullable String status);

    public abstract void setTime(@Nullable String time);

    public abstract void setCount(int count);}
