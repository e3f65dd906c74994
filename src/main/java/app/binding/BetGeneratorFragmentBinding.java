/*
 * Holds fixed references to the bet generator screen's views and the view model bound to it, so a
 * fragment can reach the event inputs, the amount layouts, the generate button, the toolbar and
 * the loading overlay without looking them up by id. A caller gets an instance from inflate and
 * then passes a BetGeneratorViewModel through setViewModel. Every view field is final and assigned
 * once in the constructor, so each reference stays the same for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.betgenerator.BetGeneratorViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding class for the bet_generator_fragment.xml layout.
 * Contains all required views for accessing them in a safe and convenient way.
 */
public abstract class BetGeneratorFragmentBinding extends ViewDataBinding {

    /**
     * Event count and type inputs use StateTextInputLayout while the amount inputs use
     * CustomTextInputLayout, so their error handling APIs differ.
     */
    public final StateTextInputLayout eventTypeInputLayout;

    public final MaterialButton generateButton;

    public final ConstraintLayout rootLayout;

    public final CustomTextInputLayout minAmountInputLayout;

    public final CustomTextInputEditText eventCountInput;

    public final CustomTextInputEditText eventTypeInput;

    public final MaterialToolbar toolbar;

    public final CustomTextInputLayout maxAmountInputLayout;

    public final LoadingContainerView loadingContainer;

    public final StateTextInputLayout eventCountInputLayout;

    /**
     * Protected so the concrete subclass that implements setViewModel can keep the model here;
     * nothing in this class assigns it.
     */
    protected BetGeneratorViewModel viewModel;

    /**
     * Constructor order differs from field order: event count and type inputs come
     * before their layouts.
     */
    protected BetGeneratorFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton generateButton,
            ConstraintLayout rootLayout,
            CustomTextInputEditText eventCountInput,
            CustomTextInputEditText eventTypeInput,
            LoadingContainerView loadingContainer,
            StateTextInputLayout eventCountInputLayout,
            StateTextInputLayout eventTypeInputLayout,
            CustomTextInputLayout maxAmountInputLayout,
            CustomTextInputLayout minAmountInputLayout,
            MaterialToolbar toolbar) {
        // The base class receives the binding component, the root view and the count of local
        // fields it tracks for changes; Java requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.generateButton = generateButton;
        this.rootLayout = rootLayout;
        this.eventCountInput = eventCountInput;
        this.eventTypeInput = eventTypeInput;
        this.loadingContainer = loadingContainer;
        this.eventCountInputLayout = eventCountInputLayout;
        this.eventTypeInputLayout = eventTypeInputLayout;
        this.maxAmountInputLayout = maxAmountInputLayout;
        this.minAmountInputLayout = minAmountInputLayout;
        this.toolbar = toolbar;
    }

    /**
     * The constructor takes no view model, so callers must call this after inflating before
     * anything can read the model.
     */
    public abstract void setViewModel(BetGeneratorViewModel viewModel);

    /**
     * Uses DataBindingUtil's process-wide default component, which is null unless one was
     * registered.
     */
    public static BetGeneratorFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the bet_generator_fragment layout through inflateInternal and returns its binding;
     * when attachToRoot is true the inflated view is added to root, otherwise root only supplies
     * layout parameters and may be null.
     */
    @Deprecated
    public static BetGeneratorFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bet_generator_fragment, root, attachToRoot, component);
    }
}
