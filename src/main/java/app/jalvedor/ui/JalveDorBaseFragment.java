/*
 * Abstract base for a stake-list screen that shows the selected stakes in a RecyclerView, takes a
 * typed or preset stake amount, toggles odds-acceptance flags and submits the bet. setViewModel
 * registers LiveData observers whose values drive showStakes, setPossibleWinning, onMaxBetLoaded
 * and the toggles, while typed amounts arrive through a text-change subscription that lives only
 * while the amount field has focus. Amounts and flags are written into the JalveDorState
 * singleton, which placeBet hands to the bet view model; onBetPlaced then resets the screen.
 * setViewModel must run before onViewCreated, and the many methods that touch binding unguarded
 * only work between onCreateView and onDestroyView.
 */
package app.jalvedor.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.ui.RecyclerListFragment;
import app.bet2.BetSelectionModel;
import app.jalvedor.DoubleJalveDorFragment;
import app.jalvedor.adapters.JalveDorAdapter;
import app.jalvedor.adapters.PositionListener;
import app.jalvedor.container.JalveDorContainer;
import app.jalvedor.container.JalveDorStakeListener;
import app.alleto.BetCalculator;
import app.alleto.JalveDorManager;
import app.alleto.JalveDorState;
import app.binding.JalveDorChildBinding;
import app.binding.ButtonValueBinding;
import app.binding.EditTextBinding;
import app.binding.MultiViewListBinding;
import app.binding.TeamsScoreBinding;
import app.core.AppConfig;
import app.core.AppPreferences;
import app.core.ResultTracker;
import app.cards.CardItemListener;
import app.listener.CardLongClickListener;
import observers.LiveDataObserver;
import app.prinevex.PrineVexFragment;
import app.tax.TaxCalculator;
import textwatch.TextChangeObservable;
import app.util.NumberFormatter;
import app.util.OddsFormatter;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.bet.MaxBetResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.PlaceBetResponse;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import rx.Subscription;

import java.util.List;

public abstract class JalveDorBaseFragment extends RecyclerListFragment<JalveDorChildBinding>
        implements CardItemListener, JalveDorView, CardLongClickListener, JalveDorStakeListener {


    /**
     * Assigned by setViewModel and nulled in onDestroy, so most callers check it for null first.
     */
    JalveDorViewModel viewModel;

    /**
     * Always the shared JalveDorState instance. onJalveDorChanged copies into it rather than
     * replacing it.
     */
    protected JalveDorState jalveDor;

    /**
     * Zero selects the mode in which each stake carries its own amount: currentStakeAmount and
     * updateStakeFromInput branch on it, and updateLimits never raises flag E for it.
     */
    int betType;
    /**
     * The header's edit text, assigned in bindViews and nulled in onDestroy.
     */
    private EditText amountInput;
    /**
     * Subscribed when the amount field gains focus and unsubscribed when it loses focus or the
     * view is destroyed.
     */
    private Subscription amountSubscription;
    /**
     * 0 to 2 index a fixed preset in the favorites list; 4 marks the maximum-bet button.
     */
    private int favoriteIndex = 0;
    private JalveDorAdapter stakeAdapter;
    /**
     * Cleared in onDestroyView, while containerCallback survives until onDestroy.
     */
    private PositionListener hostCallback;
    private JalveDorContainer containerCallback;
    /**
     * Read from user data in onViewCreated, or 0.0 when there is no user, so with no user every
     * non-negative amount meets it.
     */
    private double lotoMinValue;


    /**
     * Fetches the singleton here so jalveDor is non-null before any view exists; onCreateView
     * fetches it again.
     */
    public JalveDorBaseFragment() {
        super();
        jalveDor = JalveDorState.getInstance();
    }

    @Override
    public void setCallbacks(PositionListener hostCallback) {
        this.hostCallback = hostCallback;
    }

    @Override
    public void setContainer(JalveDorContainer container) {
        containerCallback = container;
    }

    /**
     * Removes the stake behind the tapped card. Only the multi and single stake view holders yield
     * a stake; for any other or missing holder nothing is removed, though the keyboard is still
     * hidden and the all-in label restored. After removal, conflicts are rechecked and the whole
     * adapter is redrawn.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onCardItemClick(View view, int position) {
        RecyclerView.ViewHolder viewHolder = binding.list.findViewHolderForAdapterPosition(position);
        Stake stakeCard = null;
        if (viewHolder instanceof JalveDorAdapter.MultiStakeViewHolder) {
            stakeCard = ((JalveDorAdapter.MultiStakeViewHolder) viewHolder).getStake();
        } else if (viewHolder instanceof JalveDorAdapter.SingleStakeViewHolder) {
            stakeCard = ((JalveDorAdapter.SingleStakeViewHolder) viewHolder).getStake();
        }
        hideKeyboardInView();
        restoreAllInLabel();
        if (stakeCard != null && viewModel != null) {
            viewModel.removeStake(stakeCard);
            viewModel.checkConflicts();
            final RecyclerView.Adapter adapter = stakeAdapter;
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCardItemLongClick(View view, int position) {
    }

    /**
     * Wires listeners and initial values on the inflated layout; without an attached activity it
     * returns and leaves every listener unset.
     */
    protected void bindViews(JalveDorChildBinding binding) {
        final FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }

        // Both clear buttons lead to the same clearJalveDor call.
        binding.footer.actionButton.setOnClickListener(this::onClearAmountClick);
        binding.info.actionButton.setOnClickListener(this::onClearAllClick);
        binding.setTitleText(getString(R.string.label_text_possible_winning_amount));
        binding.setTitleText(getString(R.string.label_text_possible_winning_amount));

        final EditTextBinding amountBinding = binding.header.headerView;
        amountBinding.setText(getString(R.string.text_zero));
        amountInput = amountBinding.inputEdit;

        ((SimpleItemAnimator) binding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        // The focus listener is what attaches and detaches the amount text watcher, so typing only
        // reaches the state while the field has focus.
        attachFocusListener(amountInput);


        // Acceptance flags are loaded from preferences only when a view model has already been
        // set.
        if (viewModel != null) {
            jalveDor.setAcceptOddChanges(AppPreferences.getAgreeOddChanges());
            jalveDor.setAcceptHigherOddsChanges(AppPreferences.getAgreeHigherOddsChanges());
        }

        binding.header.centerLeftView.toggle.setOnCheckedChangeListener(this::onMultiToggled);
        binding.header.rightView.toggle.setOnCheckedChangeListener(this::onSingleToggled);

        setupLinearList(binding.list, false, false);
        binding.setShowHint(false);
        binding.setVisible(false);
        binding.info.setTitle(getString(R.string.label_text_total_odds));
        // When isNotGuestMode is true the button reads as login, matching placeBet, which then
        // opens authentication instead of submitting.
        binding.submitButton.setText(AppConfig.getInstance().isNotGuestMode() ? R.string.label_login : R.string.button_label_place_bet);
        setGuardedClick(binding.submitButton, this::onPlaceBetClick);
        setupFavoriteButtons(binding);
        binding.header.actionButton.setOnClickListener(view -> showBetInfo(fragmentActivity, view));

        binding.list.setNestedScrollingEnabled(false);
    }

    /**
     * Observers use the fragment itself as lifecycle owner, not the view's, so they stay
     * registered until onDestroy removes them. onViewCreated hands the current view model to the
     * binding and to resetJalveDorModel, so a later call leaves those with null.
     */
    @Override
    public void setViewModel(JalveDorViewModel viewModel) {
        this.viewModel = viewModel;
        this.viewModel.getStakesLiveData().observe(this, this::showStakes);
        this.viewModel.getTotalWinLiveData().observe(this, this::setPossibleWinning);
        this.viewModel.getMaxBetLiveData().observe(this, this::onMaxBetLoaded);
        this.viewModel.getAmountLiveData().observe(this, this::onAmountChanged);
        this.viewModel.getTaxVisibilityLiveData().observe(this, this::setMaxBetVisibility);
        this.viewModel.getProcessingLiveData().observe(this, this::setBetModeChecked);

    }


    @Override
    protected void setLoading(boolean loading) {
    }

    /**
     * Calls super for its side effects but returns its own inflated binding root instead of the
     * super result.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        jalveDor = JalveDorState.getInstance();
        binding = JalveDorChildBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    /**
     * The subscription reference is only dropped here; it was already unsubscribed in
     * onDestroyView.
     */
    @Override
    public void onDestroy() {
        amountInput = null;
        amountSubscription = null;
        containerCallback = null;
        if (viewModel != null) {
            viewModel.removeObservers(this);
            viewModel = null;
        }
        super.onDestroy();
    }

    /**
     * Unsubscribes the text watcher before the binding is released, so no text event reaches a
     * null binding.
     */
    @Override
    public void onDestroyView() {
        if (amountSubscription != null) {
            amountSubscription.unsubscribe();
        }

        hostCallback = null;
        if (binding != null) {
            // Methods that use binding without a null check must not run after this point.
            binding.unbind();
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideJalveDorPanel();
    }

    /**
     * Asks for a fresh total so values changed while paused are shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshTotals(currentStakeAmount());
    }

    @Override
    public void onSummaryVisibilityChanged(boolean visible) {
        setSummaryVisible(visible);
    }

    private void setSummaryVisible(boolean visible) {
        if (binding != null) {
            binding.summary.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The Integer is a View visibility constant applied directly to the info view.
     */
    private void setMaxBetVisibility(Integer visibility) {
        binding.header.infoView.getRoot().setVisibility(visibility);
    }

    /**
     * Keeps the two toggles opposite; setChecked fires onMultiToggled and onSingleToggled when
     * state changes, which in turn rewrite the acceptance flags in jalveDor.
     */
    private void setBetModeChecked(boolean isMulti) {
        binding.header.centerLeftView.toggle.setChecked(isMulti);
        binding.header.rightView.toggle.setChecked(!isMulti);
    }

    /**
     * The state keeps the exact value while the field shows it floor-formatted; setting the text
     * also fires the text watcher if the field has focus.
     */
    private void setAmount(double maxOddsAmount) {
        jalveDor.setAmount(maxOddsAmount);
        if (amountInput != null) {
            amountInput.setText(NumberFormatter.formatFloorDefault(maxOddsAmount));
        }
    }

    /**
     * Binding variables are set before bindViews so its listeners see them. resetJalveDorModel
     * reloads stakes, which reaches showStakes through the stakes observer; the bet-result and
     * mode observers are tied to the view lifecycle and stop at onDestroyView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.header.headerView.inputEdit.setHint(R.string.text_zero);
        binding.setBetCount(betType);
        binding.setDetail(jalveDor);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindViews(binding);
        ((SimpleItemAnimator) binding.list.getItemAnimator()).setSupportsChangeAnimations(false);

        resetJalveDorModel();
        if (hostCallback != null) {
            hostCallback.onPositionSelected(betType);
        }

        lotoMinValue = AppConfig.getInstance().getUserData() != null ? AppConfig.getInstance().getUserData().getLotoOrderMinValue() : 0.0;
        getBetViewModel().getBetResultState().observe(getViewLifecycleOwner(), new LiveDataObserver<>(this::onBetPlaced));
        JalveDorManager.getInstance().getModeLiveData().observe(getViewLifecycleOwner(), this::onCurrencyChanged);
        // Shows the badge from the manager's current list before the first stakes update arrives.
        updateBetCountBadge(JalveDorManager.getInstance().getStakeList().size());
    }

    private void updateBetCountBadge(final int count) {
        if (containerCallback != null) {
            containerCallback.setBetCount(count);
        }
    }

    /**
     * The activity is captured once at bind time and reused by every later focus change.
     */
    private void attachFocusListener(final EditText input) {
        final FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }

        input.setOnFocusChangeListener((v, hasFocus) -> onAmountFocusChanged(fragmentActivity, input, v, hasFocus));
    }

    /**
     * Shows the total only when the view model reports all stakes hold that amount; otherwise the
     * field is emptied because no single value describes them.
     */
    private void updateAmountField(final double totalAmount) {
        if (viewModel != null && amountInput != null) {
            if (viewModel.allStakesHaveAmount(totalAmount)) {
                final String formatted = NumberFormatter.formatRounded(totalAmount, false);
                amountInput.setText(formatted);
            } else {
                amountInput.setText(null);
            }
        }
    }

    /**
     * For bet type 0 returns 1.0 when every stake has a non-zero single-bet amount and 0.0
     * otherwise, a sentinel rather than a real sum. Else the field text is parsed: "12.5" gives
     * 12.5, a lone "." is read as "0." giving 0.0, and empty text gives 0.0.
     */
    protected double currentStakeAmount() {
        if (betType == 0) {
            return allStakesValid() ? 1.0 : 0.0;
        }
        if (amountInput != null) {
            final String raw = amountInput.getText().toString().trim();
            if (!TextUtils.isEmpty(raw)) {
                return Double.parseDouble(raw.equals(".") ? "0." : raw);
            }
        }
        return 0.0;
    }

    /**
     * Type -1 acts as a wildcard that always stores the possible winning; other types store it
     * only when they match the state's current bet type. The displayed text is updated regardless,
     * with null or empty showing the zero string.
     */
    protected void setAmountText(final String amount, int type) {
        if (jalveDor.getCurrentBetType() == type || type == -1) {
            jalveDor.setPossibleWinning(amount);
        }
        binding.setAmount(TextUtils.isEmpty(amount) ? getString(R.string.text_zero) : amount);
        updateLimits(jalveDor.getAmount(), amount);
    }

    /**
     * Returns early when detached or when the text is not numeric. The first argument is the
     * state's stake amount as passed by setAmountText. Example: betType 1, tax rules present,
     * amount 50 sets flag E true; betType 0 always sets it false.
     */
    protected void updateLimits(double betTypeFactor, String totalAmount) {
        if (getContext() == null || totalAmount == null || !NumberFormatter.isNumericString(totalAmount)) {
            return;
        }
        double betAmount = Double.parseDouble(totalAmount);

        SparseArray<String> lineItems = TaxCalculator.getInstance().getTaxLabels(getContext(), betTypeFactor, betAmount);
        TeamsScoreBinding container = binding.header.infoView.iconSlot;

        boolean hasTax = TaxCalculator.getInstance().hasTaxRules();
        boolean hasMaxLimit = betType != 0 && hasTax && betTypeFactor > 0;
        binding.header.setFlagE(hasMaxLimit);
        container.setTexts(lineItems);
    }

    /**
     * The recomputation happens in the view model and the result comes back through the total-win
     * observer into setPossibleWinning.
     */
    protected void refreshTotals(final double amount) {
        if (viewModel != null) {
            viewModel.updateTotalWin();
        }
    }

    void updateSubmitState() {
        setSubmitAllowed(canPlaceBet());
    }

    /**
     * Needs a positive amount (the 1.0 or 0.0 sentinel for bet type 0), every stake valid in the
     * manager, and hasMatches returning false.
     */
    private boolean canPlaceBet() {
        return currentStakeAmount() > 0 && JalveDorManager.getInstance().allStakesValid() && !JalveDorManager.getInstance().hasMatches();
    }

    /**
     * Writes the view model's singleBetEnabled field, which the screen reads instead of enabling
     * the button directly.
     */
    protected void setSubmitAllowed(final boolean enabled) {
        if (viewModel != null) {
            viewModel.singleBetEnabled.setValue(enabled);
        }
    }

    /**
     * reloadStakes leads back into showStakes via the stakes LiveData.
     */
    protected void resetJalveDorModel() {
        if (viewModel != null) {
            viewModel.reloadStakes();
            viewModel.loadTax();
        }
    }

    /**
     * Sets flag A and forces the binding to re-read the property with that id.
     */
    protected void setJalveDorEnabled(boolean enabled) {
        binding.header.setFlagA(enabled);
        binding.notifyPropertyChanged(305);
    }

    /**
     * Scales the view model's total by the manager's factor multiplier, e.g. 20.0 × 1.5 gives
     * 30.0, then stores and displays that scaled value.
     */
    void setPossibleWinning(double totalWinning) {
        totalWinning = totalWinning * JalveDorManager.getInstance().getFactorMultiplier();
        jalveDor.setTotalOdds(totalWinning);
        binding.setErrorText(OddsFormatter.format(totalWinning));
    }

    /**
     * True subscribes a new watcher on the field; false tears down the current one if it is still
     * active.
     */
    private void bindAmountWatcher(boolean shouldBind, EditText editText) {
        if (shouldBind) {
            amountSubscription = TextChangeObservable.textChanges(editText)
                    .subscribe(s -> onAmountTextChanged(editText, s));
        } else if (amountSubscription != null && !amountSubscription.isUnsubscribed()) {
            amountSubscription.unsubscribe();
            amountSubscription = null;
        }
    }

    private void setContainerExpanded(boolean expand) {
        if (containerCallback != null) {
            containerCallback.setExpanded(expand);
        }
    }

    /**
     * Non-empty text is applied and the cursor moved to its end; empty text zeroes the winning and
     * subtitle, shows the caption and hides the tax lines.
     */
    private void onAmountTextChanged(EditText input, CharSequence constraint) {
        updateStakeFromInput(constraint);

        if (!TextUtils.isEmpty(constraint)) {
            applyAmountInput(constraint.toString());
            input.setSelection(constraint.length());
            return;
        }

        updateSubmitState();
        setAmountText("0", -1);
        setAmountTextAndOdds("0");
        binding.header.infoView.captionView.setVisibility(View.VISIBLE);
        binding.header.infoView.iconSlot.container.setVisibility(View.GONE);
    }

    /**
     * Only in bet type 0: spreads the typed amount to every stake, treating empty text or a lone
     * "." as 0.
     */
    private void updateStakeFromInput(CharSequence constraint) {
        if (betType == 0 && stakeAdapter != null) {
            stakeAdapter.refresh();
            if (viewModel != null) {
                String input = constraint.length() == 0 || ".".equals(constraint.toString()) ? "0" : constraint.toString();
                double amount = Double.parseDouble(input);
                viewModel.applyAmountToAllStakes(amount);
            }
        }
    }

    /**
     * A lone "." becomes "0." and trailing dots such as "5." parse as 5.0. The action button shows
     * only for users with the sport-loto flag whose amount reaches lotoMinValue: with a minimum of
     * 100, "50" hides it and "150" shows it.
     */
    private void applyAmountInput(String source) {
        if (".".equals(source)) {
            source = "0.";
        }
        double amount = Double.parseDouble(source);
        boolean applyMinimum = !TextUtils.isEmpty(source) && amount >= lotoMinValue;

        if (AppConfig.getInstance().getUserData() == null || !AppConfig.getInstance().getUserData().hasSportLotoJalveDor() || !applyMinimum) {
            binding.header.actionButton.setVisibility(View.GONE);
        } else {
            binding.header.actionButton.setVisibility(View.VISIBLE);
        }
        jalveDor.setAmountAndInput(amount, source);
        refreshTotals(amount);
        updateSubmitState();
    }

    /**
     * On gaining focus inside MainActivity, keyboard visibility changes are routed to
     * onSummaryVisibilityChanged so the summary panel follows the keyboard.
     */
    private void onAmountFocusChanged(final FragmentActivity fragmentActivity, final EditText input, final View view, final boolean hasFocus) {
        if (!hasFocus) {
            hideKeyboardInView();
        } else if (fragmentActivity instanceof MainActivity) {
            ((MainActivity) fragmentActivity).setKeyboardVisibilityListener(this::onSummaryVisibilityChanged);
        }
        bindAmountWatcher(hasFocus, input);
    }

    private void onClearAmountClick(final View v) {
        hideKeyboardInView();
        clearJalveDor();
    }

    private void onClearAllClick(final View v) {
        hideKeyboardInView();
        clearJalveDor();
    }

    /**
     * The two acceptance flags exclude each other: checking one clears the other, while unchecking
     * leaves the other unchanged.
     */
    private void onMultiToggled(final CompoundButton buttonView, final boolean isChecked) {
        jalveDor.setAcceptOddChanges(isChecked);
        if (isChecked) {
            jalveDor.setAcceptHigherOddsChanges(false);
        }
    }

    private void onSingleToggled(final CompoundButton buttonView, final boolean isChecked) {
        jalveDor.setAcceptHigherOddsChanges(isChecked);
        if (isChecked) {
            jalveDor.setAcceptOddChanges(false);
        }
    }

    private void onPlaceBetClick(final View v) {
        placeBet();
    }

    /**
     * The info dialog is shown on the activity's support fragment manager.
     */
    private static void showBetInfo(final FragmentActivity fragmentActivity, final View v) {
        final FragmentManager childFragmentManager = fragmentActivity.getSupportFragmentManager();
        PrineVexFragment.newInstance().show(childFragmentManager);
    }

    /**
     * showStakes enables these only when more than one stake is present.
     */
    private void setStakesEnabled(final boolean enabled) {
        final View button = binding.footer.actionButton;
        binding.setEnabled(enabled);
        button.setEnabled(enabled);
    }

    private void setContainerEmpty(final boolean empty) {
        if (containerCallback != null) {
            containerCallback.setEmpty(empty);
        }
    }

    /**
     * Fails on any stake whose single-bet amount is exactly 0; an empty stake list passes.
     */
    private boolean allStakesValid() {
        for (Stake stake : JalveDorManager.getInstance().getStakes()) {
            if (stake.getSingleBetAmount() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The mode value is not needed; the label and stake rows are simply rebuilt.
     */
    private void onCurrencyChanged(final Integer mode) {
        updateCurrencyLabel();
    }

    /**
     * Tournament state shows no currency; otherwise the user's short currency name, with a fixed
     * fallback when there is no user.
     */
    private void updateCurrencyLabel() {
        if (stakeAdapter != null) {
            stakeAdapter.refresh();
        }
        if (jalveDor.isTournament()) {
            binding.setCurrency("");
        } else {
            final UserData user = AppConfig.getInstance().getUserData();
            binding.setCurrency(user != null ? user.getCurrencyShortName() : "KES");
        }
    }

    /**
     * Appends a -1.0 entry labelled as the maximum bet after the top rates, giving the fourth
     * button its role. All four buttons share one listener that captures this list.
     */
    private void setupFavoriteButtons(final JalveDorChildBinding binding) {
        if (getActivity() == null) {
            return;
        }

        final MultiViewListBinding listBinding = binding.summary;
        final List<BetSelectionModel> favorites = ResultTracker.getTopRates();
        final BetSelectionModel maxBet = new BetSelectionModel(-1.0);
        maxBet.setLabel(getString(R.string.text_maximum_bet_amount));
        favorites.add(maxBet);
        listBinding.setItems(favorites);

        final View.OnClickListener listener = clicked -> onFavoriteClick(favorites, clicked);
        listBinding.firstView.button.setOnClickListener(listener);
        listBinding.secondView.button.setOnClickListener(listener);
        listBinding.thirdView.button.setOnClickListener(listener);
        listBinding.fourthView.button.setOnClickListener(listener);
    }

    /**
     * Button ids map to indexes 0, 1, 2 and 4; an unknown id keeps the previous index. A preset
     * value becomes both the manager's minimum amount and the displayed amount.
     */
    private void onFavoriteClick(final List<BetSelectionModel> favorites, final View clicked) {
        switch (clicked.getId()) {
            case R.id.favorite_bet_1:
                favoriteIndex = 0;
                break;
            case R.id.favorite_bet_2:
                favoriteIndex = 1;
                break;
            case R.id.favorite_bet_3:
                favoriteIndex = 2;
                break;
            case R.id.favorite_bet_4:
                favoriteIndex = 4;
                break;
            default:
                break;
        }

        // index 4 marks the maximum bet button, which asks for the limit instead of a fixed value
        if (favoriteIndex == 4) {
            submitJalveDor();
        } else {
            final double value = favorites.get(favoriteIndex).getValue();
            JalveDorManager.getInstance().setMinimumAmount(value);
            setAmount(value);
        }
    }

    private void hideJalveDorPanel() {
        binding.summary.getRoot().setVisibility(View.GONE);
        hideKeyboardInView();
    }


    /**
     * The first non-null list creates the adapter once, after a conflict check; later lists update
     * it in place. An empty list clears all amounts, any other collapses the container.
     */
    private void showStakes(final List<Stake> stakes) {
        // A null list or a failed isAdded() check skips the update.
        if (stakes == null || !isAdded()) {
            return;
        }
        if (stakeAdapter == null) {
            if (viewModel != null) {
                viewModel.checkConflicts();
            }
            stakeAdapter = new JalveDorAdapter(stakes, betType, this, this);
            setAdapter(stakeAdapter);
        } else {
            stakeAdapter.updateStakes(stakes);
        }

        updateSubmitState();
        refreshStakeState(stakes);
        refreshTotals(currentStakeAmount());
        updateBetCountBadge(stakes.size());
        if (stakes.isEmpty()) {
            resetAmounts();
        } else {
            setContainerExpanded(false);
        }
    }

    /**
     * For example one stake disables the clear button, marks the container not empty and sets
     * status 1.
     */
    private void refreshStakeState(List<Stake> stakes) {
        setStakesEnabled(stakes.size() > 1);
        setContainerEmpty(stakes.isEmpty());
        binding.setStatus(stakes.size());
    }

    /**
     * Writes only while amountInput exists, that is after bindViews and before onDestroy.
     */
    protected void onAmountChanged(double amount) {
        if (amountInput != null) {
            jalveDor.setAmount(amount);
        }
    }

    /**
     * A null response gives limit 0 and balance -1. If the fourth button already shows the all-in
     * label the balance is used; otherwise a known balance at or below the limit relabels the
     * button but this load still uses the limit. Example: limit 500, balance 300 relabels and sets
     * 500; the next load then sets 300.
     */
    private void onMaxBetLoaded(MaxBetResponse response) {
        double maxBet = 0;
        double balance = -1;
        if (response != null) {
            maxBet = response.getLimit();
            balance = response.getBalance();
        }
        final ButtonValueBinding fourthView = binding.summary.fourthView;
        final String text = fourthView.getValue();
        if (!TextUtils.isEmpty(text)) {
            if (text.equalsIgnoreCase(getString(R.string.text_all_in_bet_amount))) {
                maxBet = balance;
            } else if (balance != -1 && maxBet >= balance) {
                fourthView.setValue(getString(R.string.text_all_in_bet_amount));
            }
        }

        jalveDor.setAmount(maxBet);
        if (amountInput != null) {
            amountInput.setText(NumberFormatter.formatFloorDefault(maxBet));
        }
    }

    /**
     * With isNotGuestMode true and a context, guest mode is cleared and authentication opens at
     * section 1 without submitting. A trailing dot is completed first, so "12." is applied as
     * "12.0"; then the bet type and accept flag are saved and the state is submitted.
     */
    private void placeBet() {
        final CharSequence betAmount = binding.header.headerView.inputEdit.getText();
        if (AppConfig.getInstance().isNotGuestMode() && getContext() != null) {
            AppConfig.clearGuestMode(getContext());
            AuthenticationActivity.launchWithSection(getContext(), 1);
            return;
        } else if (!TextUtils.isEmpty(betAmount)) {
            if (betAmount.charAt(betAmount.length() - 1) == '.') {
                applyAmountInput(betAmount + "0");
            }
        }

        if (viewModel != null) {
            jalveDor.setCurrentBetType(betType);
            AppPreferences.setAgreeOddChanges(jalveDor.isAcceptOddChanges());
            getBetViewModel().submitJalveDor(jalveDor);
            hideKeyboardInView();
        }
    }

    /**
     * A null response is ignored. A win factor above 1 opens the double-win dialog with the stored
     * possible winning, or 0 when none is stored; then amounts and stakes are cleared and the
     * container expanded.
     */
    private void onBetPlaced(final PlaceBetResponse betResponse) {
        if (betResponse != null) {
            final FragmentActivity fragmentActivity = getActivity();
            final int factor = betResponse.getWinMultipliedFactor();
            if (factor > 1 && fragmentActivity != null) {
                final String possibleAmount = jalveDor.getPossibleWinning();
                DoubleJalveDorFragment.newInstance(factor, Double.parseDouble(possibleAmount == null ? "0" : possibleAmount))
                        .show(fragmentActivity.getSupportFragmentManager());
            }
            resetAmounts();
            clearJalveDor();
            setContainerExpanded(true);
        }
    }

    /**
     * Clears stakes through the view model, disables the clear controls and reverts the all-in
     * label.
     */
    private void clearJalveDor() {
        if (viewModel != null) {
            viewModel.clearJalveDor();
            setStakesEnabled(false);
            restoreAllInLabel();
        }
    }

    /**
     * Passing null with type -1 both clears the stored winning and shows the zero string.
     */
    private void resetAmounts() {
        setPossibleWinning(0);
        setAmountText(null, -1);
        if (amountInput != null) {
            amountInput.setText(null);
        }
        jalveDor.reset();
    }

    /**
     * Reverting the label lets the next max-bet load decide afresh between limit and balance.
     */
    private void restoreAllInLabel() {
        final ButtonValueBinding fourthView = binding.summary.fourthView;
        final String text = fourthView.getValue();
        if (text.equalsIgnoreCase(getString(R.string.text_all_in_bet_amount))) {
            fourthView.setValue(getString(R.string.text_maximum_bet_amount));
        }
    }

    /**
     * Sums factor × single amount over all stakes, e.g. 2.5 × 10 + 1.8 × 20 = 61, returned as
     * rounded text.
     */
    private String formatTotalWinning() {
        double totalWinning = 0;
        final List<Stake> stakes = JalveDorManager.getInstance().getStakes();
        for (Stake stake : stakes) {
            totalWinning += (stake.getFactor() * stake.getSingleBetAmount());
        }
        return NumberFormatter.formatRounded(totalWinning, false);
    }

    /**
     * Runs after a per-stake amount edit: refreshes submit state, the shared amount field, the
     * winning (as type 0) and the total-stake subtitle.
     */
    @Override
    public void onStakeAmountChanged(Stake stake, double amount) {
        updateSubmitState();
        updateAmountField(amount);
        setAmountText(formatTotalWinning(), 0);
        setAmountTextAndOdds(BetCalculator.formatTotalStake(JalveDorManager.getInstance().getStakes()));
    }

    protected void setAmountTextAndOdds(final String text) {
        updateCurrencyLabel();
        binding.setSubtitle(text);
    }

    /**
     * Returns when the view is gone, since binding is used right after.
     */
    @Override
    public void onJalveDorChanged(final JalveDorState jalveDor) {
        if (binding == null) {
            return;
        }

        this.jalveDor.copyFrom(jalveDor);
        JalveDorManager.getInstance().selectAll();
        binding.setDetail(jalveDor);
        refreshTotals(jalveDor.getAmount());
    }

    /**
     * The maximum-bet path: requests the limit, which arrives through the max-bet observer in
     * onMaxBetLoaded.
     */
    private void submitJalveDor() {
        if (viewModel != null) {
            jalveDor.setCurrentBetType(betType);
            viewModel.loadMaxBet(jalveDor);
        }
    }
}
