/*
 * Data-binding base for the jackpot_number_view layout. It has four views and is driven by three
 * Boolean flags, each with an abstract setter that the generated subclass implements. inflate
 * builds the layout through the data binding runtime and casts it back to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class JackpotNumberViewBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final LinearLayout container;

    public final MaterialTextView title;

    public final MaterialTextView subtitle;

    /**
     * The three flags are boxed Booleans, so each starts as null rather than false until its
     * setter runs. Code reading them must allow for null.
     */
    protected Boolean showLive;

    protected Boolean showDivider;

    protected Boolean showBadge;

    protected JackpotNumberViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon,
            LinearLayout container,
            MaterialTextView title,
            MaterialTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setShowLive(Boolean showLive);

    public abstract void setShowDivider(Boolean showDivider);

    public abstract void setShowBadge(Boolean showBadge);

    public static JackpotNumberViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the deprecated overload, which does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JackpotNumberViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (JackpotNumberViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jackpot_number_view,
                root, attachToRoot, component);
    }
}
