/*
 * Abstract data binding for layout_home_world_cup. It exposes the root LinearLayoutCompat and four
 * text variables, whose abstract setters a concrete binding implements. Callers get an instance
 * through the static inflate methods, which inflate the layout through ViewDataBinding and cast
 * the result to this type.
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

public abstract class HomeWorldCupBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;
    /**
     * Protected holders for the four text variables, left for the concrete subclass to fill and
     * read when it binds.
     */
    protected String firstText;
    protected String secondText;
    protected String thirdText;
    protected String fourthText;

    protected HomeWorldCupBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayoutCompat rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static HomeWorldCupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Uses the application-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeWorldCupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding generated for this layout extends this class;
        // attachToRoot decides whether the inflated view is added to root.
        return (HomeWorldCupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_world_cup, root, attachToRoot, bindingComponent);
    }

    public abstract void setSecondText(@Nullable String secondText);

    public abstract void setThirdText(@Nullable String thirdText);

    public abstract void setFourthText(@Nullable String fourthText);

    public abstract void setFirstText(@Nullable String firstText);
}
