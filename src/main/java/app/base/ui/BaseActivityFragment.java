/*
 * Base fragment that reaches its host activity only through optional callback interfaces and
 * routes ViewModel state to them. observeViewModel wires the loading, container loading, error,
 * logout and navigation LiveData to the loading, dialog, logout and navigation helpers. The
 * network checks in runIfOnline, addStake and setGuardedClick show a no-internet dialog through
 * showErrorDialog in place of the action. Subclasses set the binding and may override setLoading
 * or useFadeTransitions.
 */
package app.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.transition.Fade;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import betting.BetClickHandler;
import app.betdetails.BetDetailsFragment;
import app.bet.StakeBetHelper;
import app.callbacks.BackListener;
import app.callbacks.MainNavigationCallback;
import app.callbacks.LogoutCallback;
import app.core.SportsRepository;
import app.events.EventSource;
import app.events.FragmentEntry;
import app.callbacks.ActivityCallbacks;
import app.navigation2.ObservableValue;
import observers.LiveDataObserver;
import app.util.ApiResponse;
import app.util.FragmentNavigator;
import app.util.NetworkState;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.Animations;
import com.selvetia.totogaming.application.main.BetViewModel;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.activities.BaseActivity;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * Activity-provided listeners are captured in onCreate and cleared in onDestroy; every helper
 * checks for null, so calls without a matching host activity do nothing.
 */
public abstract class BaseActivityFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    /**
     * Backs showErrorDialog, setLoading and setLoadingIn, so without it these helpers show neither
     * error dialogs, the no-internet dialog included, nor loading indicators.
     */
    private ActivityCallbacks activityCallbacks;
    private LogoutCallback logoutListener;
    private MainNavigationCallback pageActionListener;
    private BackListener backListener;

    private ObservableValue<Boolean> tabListener;
    private EventSource<FragmentEntry> navigationListener;
    private ObservableValue<Boolean> pageListener;

    // Observables
    private void applyLoading(Boolean isLoading) {
        // Null values posted to the LiveData are ignored here and in the two handlers below.
        if (isLoading != null) {
            setLoading(isLoading);
        }
    }

    private void applyContainerLoading(Pair<Boolean, ViewGroup> state) {
        if (state != null) {
            setLoadingIn(state.first, state.second);
        }
    }

    private void applyNavigation(Integer navigationId) {
        if (navigationId != null) {
            requestNavigation(navigationId);
        }
    }

    // Registration
    private void bindListeners() {
        // Each field is set only when the activity implements the matching interface. Both
        // ObservableValue checks assign the same activity object, so tabListener and pageListener
        // always refer to one source, and observeTabs and observeSwitch register on it alike.
        FragmentActivity activity = getActivity();
        if (activity instanceof ActivityCallbacks) {
            activityCallbacks = (ActivityCallbacks) activity;
        }
        if (activity instanceof LogoutCallback) {
            logoutListener = (LogoutCallback) activity;
        }
        if (activity instanceof MainNavigationCallback) {
            pageActionListener = (MainNavigationCallback) activity;
        }
        if (activity instanceof BackListener) {
            backListener = (BackListener) activity;
        }
        if (activity instanceof ObservableValue) {
            tabListener = (ObservableValue<Boolean>) activity;
        }
        if (activity instanceof EventSource) {
            navigationListener = (EventSource<FragmentEntry>) activity;
        }
        if (activity instanceof ObservableValue) {
            pageListener = (ObservableValue<Boolean>) activity;
        }
    }

    protected <T extends ViewModel> T obtainViewModel(Class<T> viewModelClass) {
        // Scoped to the activity, so all fragments of that activity share one instance;
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return new ViewModelProvider(requireActivity()).get(viewModelClass);
    }

    protected void observeNavigation(LifecycleOwner owner, Observer<FragmentEntry> observer) {
        if (navigationListener != null) {
            navigationListener.observeEvents(owner, observer);
        }
    }

    protected void observeSwitch(LifecycleOwner owner, Observer<Boolean> observer) {
        if (pageListener != null) {
            pageListener.observe(owner, observer);
        }
    }

    protected void observeTabs(LifecycleOwner owner, Observer<Boolean> observer) {
        if (tabListener != null) {
            tabListener.observe(owner, observer);
        }
    }

    // Functionality
    protected boolean useFadeTransitions() {
        // Read once in onCreate; a subclass that returns true gets Fade enter and exit
        // transitions.
        return false;
    }

    protected void hideKeyboardInView() {
        View view = getView();
        if (view != null) {
            hideKeyboardFrom(view);
        }
    }

    /**
     * Uses the given view's window token, so any view attached to the same window works.
     */
    protected void hideKeyboardFrom(View view) {
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void runIfOnline(Runnable action) {
        // The connection is checked on each call; when offline the action is dropped, not queued.
        if (NetworkState.isNetworkAvailable(requireContext())) {
            action.run();
        } else {
            showNoInternet();
        }
    }

    public final BetViewModel getBetViewModel() {
        // Goes through the activity-scoped provider, so each call yields the same BetViewModel
        // while the activity lives.
        return obtainViewModel(BetViewModel.class);
    }

    protected int getBottomNavigationY() {
        if (getActivity() instanceof MainActivity) {
            // The check uses getActivity but the call uses requireActivity, and the value returned
            // is the bottom navigation's Y position on screen, with -1 when the host is not the
            // main activity.
            return ((MainActivity) requireActivity()).getBottomNavigationY();
        }
        return -1;
    }

    protected void onLogoutRequested(boolean logout) {
        if (logout && logoutListener != null) {
            // A true value triggers logout via the activity listener; false is ignored.
            logoutListener.onLogout();
        }
    }

    protected void requestNavigation(int navigationId) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).handleNavigation(navigationId);
        }
    }

    protected boolean addStake(Stake stake, boolean single) {
        // When offline it shows the dialog and returns true without calling StakeBetHelper; when
        // online it returns the helper's result unchanged.
        if (!NetworkState.isNetworkAvailable(requireContext())) {
            showNoInternet();
            return true;
        }
        return StakeBetHelper.tryAddStake(this, stake, single);
    }

    protected void setGuardedClick(View view, View.OnClickListener clickListener) {
        view.setOnClickListener(v -> {
            // The network check runs at click time, not when the listener is set.
            if (NetworkState.isNetworkAvailable(requireContext())) {
                clickListener.onClick(v);
            } else {
                showNoInternet();
            }
        });
    }

    protected void onHomePressed() {
        // Called from onOptionsItemSelected for the home item.
        FragmentNavigator.popBackStackIfAny(getParentFragmentManager());
    }

    protected void requestBack() {
        // The keyboard is hidden even when no BackListener is bound.
        hideKeyboardInView();
        if (backListener != null) {
            backListener.onBackRequested();
        }
    }

    protected void openEventFragment(int eventId, int marketId, BetClickHandler handler) {
        // The event is looked up by match id, and an unknown id opens nothing. The details
        // fragment gets the found item's id rather than eventId, and the handler is set before the
        // fragment is shown.
        BaseData item = SportsRepository.getInstance().getSportByMatchId(eventId);
        if (item != null) {
            hideKeyboardInView();
            BetDetailsFragment fragment = BetDetailsFragment.newInstance(item.getId(), marketId);
            fragment.setBetClickHandler(handler);
            FragmentNavigator.showFragmentAt(fragment, requireActivity().getSupportFragmentManager(), R.id.content_holder_full, true, Animations.DEFAULT);
        }
    }

    // Lifecycle methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useFadeTransitions()) {
            setEnterTransition(new Fade());
            setExitTransition(new Fade());
        }
        // Listeners are bound only here, so helpers called before onCreate find null fields and do
        // nothing.
        bindListeners();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView because BaseFragment releases the binding there, and
        // overrides such as CalendarFragment's setLoading read the binding.
        setLoading(false);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cleared so that the destroyed fragment keeps no reference to the activity through these
        // fields.
        activityCallbacks = null;
        pageActionListener = null;
        logoutListener = null;
        backListener = null;
        tabListener = null;
        navigationListener = null;
        pageListener = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onHomePressed();
        }
        // The superclass result is returned even when the home item was handled here.
        return super.onOptionsItemSelected(item);
    }

    // Helpers
    protected void showNoInternet() {
        // The title and text string ids go in the result code and code fields. It is shown through
        // showErrorDialog, so only hosts with ActivityCallbacks display it.
        showErrorDialog(ApiResponse.newBuilder()
                .withStatus(8)
                .withResultCode(R.string.no_internet_connection_title)
                .withCode(R.string.no_internet_connection_text)
                .build());
    }

    protected void showErrorDialog(ApiResponse response) {
        // Null responses and hosts without ActivityCallbacks show nothing.
        if (response != null && activityCallbacks != null) {
            activityCallbacks.showResponse(response);
        }
    }

    protected void setLoading(boolean isLoading) {
        // Overridable; CalendarFragment replaces this with its own loading view.
        if (activityCallbacks != null) {
            activityCallbacks.showLoading(isLoading);
        }
    }

    protected void setLoadingIn(boolean isLoading, ViewGroup target) {
        if (activityCallbacks != null) {
            activityCallbacks.showLoadingOverlay(isLoading, target);
        }
    }

    public void observeViewModel(BaseViewModel viewModel) {
        // The fragment itself is the lifecycle owner, so these observers stay registered until the
        // fragment is destroyed, not just its view.
        viewModel.getLoadingLiveData().observe(this, this::applyLoading);
        viewModel.getContainerLoadingLiveData().observe(this, this::applyContainerLoading);
        viewModel.getErrorLiveData().observe(this, new LiveDataObserver<>(this::showErrorDialog));
        viewModel.getLogoutLiveData().observe(this, this::onLogoutRequested);
        // The navigation ids are routed to the activity.
        viewModel.getNavigationLiveData().observe(this, this::applyNavigation);
    }

    protected void sendPageAction(int action, Fragment fragment) {
        if (pageActionListener != null) {
            pageActionListener.navigateTo(action, fragment);
        }
    }

    protected void removeNavigationObserver(Observer<FragmentEntry> callback) {
        // Counterparts of the observe methods; each does nothing while its listener is null.
        if (navigationListener != null) {
            navigationListener.removeEventObserver(callback);
        }
    }

    protected void removeSwitchObserver(Observer<Boolean> callback) {
        if (pageListener != null) {
            pageListener.removeObserver(callback);
        }
    }

    protected void removeTabsObserver(Observer<Boolean> callback) {
        if (tabListener != null) {
            tabListener.removeObserver(callback);
        }
    }
}
