/*
 * Binds the views of fragment_calendar_item: two state input layouts with their edit texts, a
 * recycler view, a loading container, a barrier, a view stub and an included title layout exposed
 * through its own binding. The static inflate pair inflates the layout with either the default or
 * a supplied binding component. It returns the concrete binding, which fills these final fields
 * once through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class CalendarItemBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoadingContainerView loadingContainerView;
    /**
     * A ViewStubProxy, not a view: the stubbed layout does not exist until the stub is inflated.
     * Until then its getRoot() and getBinding() return null, so check isInflated() first.
     */
    @NonNull
    public final ViewStubProxy viewStub;
    @NonNull
    public final CustomTextInputEditText firstEditText;
    @NonNull
    public final StateTextInputLayout firstInputLayout;
    @NonNull
    public final StateTextInputLayout secondInputLayout;
    /**
     * The binding of an included TitleTextBinding layout rather than a plain view; its text is set
     * through that binding's setTitle.
     */
    @NonNull
    public final TitleTextBinding titleBinding;
    @NonNull
    public final CustomTextInputEditText secondEditText;

    /**
     * The two edit texts and the two input layouts share types, so the subclass tells them apart
     * only by argument position. Swapping two of them still compiles but binds the wrong view.
     */
    protected CalendarItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , Barrier barrier
        , RecyclerView recyclerView
        , LoadingContainerView loadingContainerView
        , ViewStubProxy viewStub
        , CustomTextInputEditText firstEditText
        , StateTextInputLayout firstInputLayout
        , StateTextInputLayout secondInputLayout
        , TitleTextBinding titleBinding
        , CustomTextInputEditText secondEditText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.recyclerView = recyclerView;
        this.loadingContainerView = loadingContainerView;
        this.viewStub = viewStub;
        this.firstEditText = firstEditText;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.titleBinding = titleBinding;
        this.secondEditText = secondEditText;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar_item, root, attachToRoot, bindingComponent);
    }

}
