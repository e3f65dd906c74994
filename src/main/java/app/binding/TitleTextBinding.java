/*
 * Binds a single title TextView and declares a nullable title String variable. Its inflate methods
 * take an already inflated View and bind it against view_title_text; they inflate nothing
 * themselves.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public abstract class TitleTextBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final TextView titleView;
    //Variables
    @Nullable
    protected String title;

    protected TitleTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setTitle(@Nullable String Title);
    @NonNull
    public static TitleTextBinding inflate(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleTextBinding inflate(@NonNull View view, @Nullable Object bindingComponent) {
        // bind resolves the binding registered for view_title_text and casts it; the view passed
        // in must come from that layout.
        return (TitleTextBinding)bind(bindingComponent, view, R.layout.view_title_text);
    }

}
