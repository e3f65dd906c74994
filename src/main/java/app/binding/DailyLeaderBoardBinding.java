/*
 * Gives direct field access to the fragment_daily_leader_board views: an edit text inside a state
 * input layout, three linear layouts, two text views, a material text view, a recycler view and a
 * view stub. The static inflate pair inflates that layout, with either the default or a supplied
 * binding component, and returns the concrete binding. That binding passes the resolved views to
 * the constructor, which stores each in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class DailyLeaderBoardBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final CustomTextInputEditText editText;
    @NonNull
    public final StateTextInputLayout inputLayout;
    /**
     * Wraps a ViewStub; the views inside it are only reachable after the stub is inflated. Before
     * that, getRoot() and getBinding() on the proxy return null.
     */
    @NonNull
    public final ViewStubProxy viewStub;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialTextView materialTextView;

    /**
     * The three linear layouts and the two text views share types and are matched only by
     * parameter order. Keep the order in step with the subclass that calls this, or fields
     * silently point at the wrong views.
     */
    protected DailyLeaderBoardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , CustomTextInputEditText editText
        , StateTextInputLayout inputLayout
        , ViewStubProxy viewStub
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , TextView firstTextView
        , TextView secondTextView
        , LinearLayout thirdLayout
        , RecyclerView recyclerView
        , MaterialTextView materialTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.viewStub = viewStub;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdLayout = thirdLayout;
        this.recyclerView = recyclerView;
        this.materialTextView = materialTextView;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot follows the usual LayoutInflater
     * rule, and true needs a non-null root.
     */
    @NonNull
    public static DailyLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates fragment_daily_leader_board and binds it with the given component,
     * which may be null.
     */
    @NonNull
    @Deprecated
    public static DailyLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_leader_board, root, attachToRoot, bindingComponent);
    }

}
