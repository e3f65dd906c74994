/*
 * Base binding for a frame that holds a title and a subtitle text view. It keeps the two bound
 * strings, leaves their setters to a subclass and has no inflate method of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FramedTitleBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frame;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;

    /**
     * Last values given to the setters, which the subclass reads when it writes the views.
     */
    protected String title;
    protected String subtitle;

    protected FramedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frame
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

}
