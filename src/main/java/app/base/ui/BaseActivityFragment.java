package app.base.ui;

import android.content.Context;
import android.os.Bundle;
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

import app.betdetails.BetClickHandler;
import app.betdetails.BetDetailsFragment;
import app.bet.StakeBetHelper;
import app.callbacks.BackListener;
import app.callbacks.DrawerListener;
import app.callbacks.LogoutCallback;
import app.core.SportsRepository;
import app.events.EventSource;
import app.events.FragmentEntry;
import app.events2.SwitchObservable;
import app.menu.MenuListener;
import app.navigation2.ObservableValue;
import app.observers.EventObserver;
import app.transitions.PageTransition;
import app.util.ApiResponse;
import app.util.FragmentNavigator;
import app.util.NetworkState;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.FragmentAnimations;
import com.selvetia.totogaming.application.main.BetViewModel;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.activities.BaseActivity;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * Activity-provided listeners are captured in V2 and cleared in a3; every helper checks for null,
 * so calls without a matching host activity do nothing.
 */
public abstract class BaseActivityFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    private MenuListener menuListener;
    private LogoutCallback liveListener;
    private DrawerListener drawerListener;
    private BackListener backListener;

    private ObservableValue<Boolean> tabListener;
    private EventSource<FragmentEntry> navigationListener;
    private SwitchObservable<Boolean> pageListener;

    // Observables
    private void applyLoading(Boolean isLoading) {
        if (isLoading != null) {
            setLoading(isLoading);
        }
    }

    private void applyPairState(Pair<Boolean, ViewGroup> state) {
        if (state != null) {
            setLoadingIn(state.first, state.second);
        }
    }

    private void applyIntState(Integer errorCode) {
        if (errorCode != null) {
            onErrorCode(errorCode);
        }
    }

    // Registration
    private void bindListeners() {
        FragmentActivity activity = P1();
        if (activity instanceof MenuListener) {
            menuListener = (MenuListener) activity;
        }
        if (activity instanceof LogoutCallback) {
            liveListener = (LogoutCallback) activity;
        }
        if (activity instanceof DrawerListener) {
            drawerListener = (DrawerListener) activity;
        }
        if (activity instanceof BackListener) {
            backListener = (BackListener) activity;
        }
        if (activity instanceof ObservableValue) {
            // These casts are unchecked; the generic types are assumed, not verified.
            tabListener = (ObservableValue<Boolean>) activity;
        }
        if (activity instanceof EventSource) {
            navigationListener = (EventSource<FragmentEntry>) activity;
        }
        if (activity instanceof SwitchObservable) {
            pageListener = (SwitchObservable<Boolean>) activity;
        }
    }

    protected <T extends ViewModel> T obtainViewModel(Class<T> viewModelClass) {
        // The view model is scoped to the host activity, so fragments of the same activity share
        // instances.
        return new ViewModelProvider(Y3()).get(viewModelClass);
    }

    protected void observeNavigation(LifecycleOwner owner, Observer<FragmentEntry> observer) {
        if (navigationListener != null) {
            navigationListener.observe(owner, observer);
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
    protected boolean useInitialFragments() {
        return false;
    }

    protected void hideKeyboardInView() {
        View view = z2();
        if (view != null) {
            hideKeyboardFrom(view);
        }
    }

    protected void hideKeyboardFrom(View view) {
        if (P1() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) P1().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void runIfOnline(Runnable action) {
        if (NetworkState.isNetworkAvailable(a4())) {
            action.run();
        } else {
            showNoInternet();
        }
    }

    public final BetViewModel getBetViewModel() {
        return obtainViewModel(BetViewModel.class);
    }

    protected int getMainTabIndex() {
        if (P1() instanceof MainActivity) {
            // The check uses P1 but the call uses Y3, and the value returned is the bottom
            // navigation height, with -1 when the host is not the main activity.
            return ((MainActivity) Y3()).getBottomNavHeight();
        }
        return -1;
    }

    protected void onLiveToggle(boolean toggle) {
        if (toggle && liveListener != null) {
            // A true toggle triggers logout via the activity listener; false is ignored.
            liveListener.onLogout();
        }
    }

    protected void onErrorCode(int errorCode) {
        if (P1() instanceof BaseActivity) {
            ((BaseActivity) P1()).handleErrorCode(errorCode);
        }
    }

    protected boolean addStake(Stake stake, boolean single) {
        if (!NetworkState.isNetworkAvailable(a4())) {
            showNoInternet();
            // Offline returns true after showing the no-internet message, the same value as a
            // handled add.
            return true;
        }
        return StakeBetHelper.tryAddStake(this, stake, single);
    }

    protected void setGuardedClick(View view, View.OnClickListener clickListener) {
        view.setOnClickListener(v -> {
            // Connectivity is checked at click time, not when the listener is set.
            if (NetworkState.isNetworkAvailable(a4())) {
                clickListener.onClick(v);
            } else {
                showNoInternet();
            }
        });
    }

    protected void onHomePressed() {
        FragmentNavigator.popBackStack(k2());
    }

    protected void openDetails() {
        hideKeyboardInView();
        if (backListener != null) {
            backListener.onBackRequested();
        }
    }

    protected void openEventFragment(int eventId, int marketId, BetClickHandler handler) {
        BaseData item = SportsRepository.getInstance().getSportByMatchId(eventId);
        if (item != null) {
            hideKeyboardInView();
            BetDetailsFragment fragment = BetDetailsFragment.newInstance(item.getId(), marketId);
            fragment.setBetClickHandler(handler);
            FragmentNavigator.openFragmentAnimated(fragment, Y3().getSupportFragmentManager(),
                    FragmentAnimations.DEFAULT, R.id.content_holder_full, true);
        }
    }

    // Lifecycle methods
    @Override
    public void V2(Bundle savedInstanceState) {
        super.V2(savedInstanceState);
        // Page transitions are set before listeners bind, only when a subclass opts in.
        if (useInitialFragments()) {
            h4(new PageTransition());
            i4(new PageTransition());
        }
        bindListeners();
    }

    @Override
    public void c3() {
        // Loading is cleared before view teardown so a spinner does not outlive this view.
        setLoading(false);
        super.c3();
    }

    @Override
    public void a3() {
        // Listeners are dropped here so the fragment keeps no reference to its former activity.
        menuListener = null;
        drawerListener = null;
        liveListener = null;
        backListener = null;
        tabListener = null;
        navigationListener = null;
        pageListener = null;
        super.a3();
    }

    @Override
    public boolean j3(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onHomePressed();
        }
        // The home item is handled but the superclass result is still returned.
        return super.j3(item);
    }

    // Helpers
    protected void showNoInternet() {
        showErrorDialog(ApiResponse.newBuilder()
                .setCode(8)
                .setTitle(R.string.no_internet_connection_title)
                .setType(R.string.no_internet_connection_text)
                .build());
    }

    protected void showErrorDialog(ApiResponse response) {
        // Null responses and hosts without a menu listener show nothing.
        if (response != null && menuListener != null) {
            menuListener.showMessage(response);
        }
    }

    protected void setLoading(boolean isLoading) {
        if (menuListener != null) {
            menuListener.setLoading(isLoading);
        }
    }

    protected void setLoadingIn(boolean isLoading, ViewGroup target) {
        if (menuListener != null) {
            menuListener.setLoadingIn(isLoading, target);
        }
    }

    public void observeViewModel(BaseViewModel viewModel) {
        viewModel.getLoadingLiveData().observe(this, this::applyLoading);
        viewModel.getBannerLiveData().observe(this, this::applyPairState);
        viewModel.getErrorLiveData().observe(this, new EventObserver<>(this::showErrorDialog));
        viewModel.getDialogLiveData().observe(this, this::onLiveToggle);
        // The count live data is treated as an error code and routed to the activity.
        viewModel.getCountLiveData().observe(this, this::applyIntState);
    }

    protected void replaceChild(int containerId, Fragment fragment) {
        if (drawerListener != null) {
            drawerListener.showFragment(containerId, fragment);
        }
    }

    protected void observeNavigationStack(Observer<FragmentEntry> callback) {
        if (navigationListener != null) {
            // Unlike observeNavigation, this registers without a lifecycle owner, so removal is up
            // to the source.
            navigationListener.addObserver(callback);
        }
    }

    protected void observeSwitchState(Observer<Boolean> callback) {
        if (pageListener != null) {
            pageListener.addObserver(callback);
        }
    }

    protected void observeTabState(Observer<Boolean> callback) {
        if (tabListener != null) {
            tabListener.addObserver(callback);
        }
    }
}
