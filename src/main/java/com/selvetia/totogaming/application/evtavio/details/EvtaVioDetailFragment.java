/*
 * Shows one bet order's details in a list and routes the user's actions on it. setOrder must run
 * before the view is created, because initViewModel and onViewCreated read the order then. The
 * view model loads the order's bets into the list, and a redact request comes back through
 * getRedactResult to open the edit screen. Order, edit and share actions go to outside listeners
 * set through the setters, and onDestroy clears those listeners. Stakes, match details, bet groups
 * and cashout history open through FragmentNavigator.
 */
package com.selvetia.totogaming.application.evtavio.details;

import app.core.AppLiveData;
import app.core.SportsRepository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

import app.events2.DoneListener;

import app.base.ui.BaseActivityFragment;

import app.bets.JalveDorFragment;
import app.bets.BetStake;
import app.bets.StakesListener;

import app.binding.EvtaVioDetailBinding;

import app.analytics.AppAnalytics;

import listeners.CashoutActionListener;
import orderactions.EditBetListener;
import orderactions.OrderActionListener;
import orderactions.RepeatBetListener;
import orderactions.ShareListener;

import app.alleto.JalveDorManager;
import app.session.AppState;
import app.util.FragmentNavigator;
import app.cashout.ui.CashoutHistoryFragment;
import app.evtavio.ui.BetGroupsFragment;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.redact.ChequeRedactFragment;

public final class EvtaVioDetailFragment extends BaseActivityFragment<EvtaVioDetailBinding>
        implements OrderActionListener,
        RepeatBetListener,
        ShareListener,
        EvtaVioDetailAdapter.BetClickListener,
        CashoutActionListener,
        StakesListener,
        EditBetListener,
        DoneListener {

    /**
     * Set through setOrder before the view exists. When it is null, initViewModel loads no details
     * and the action button stays hidden.
     */
    private Order order;

    /**
     * Assigned in initViewModel, so any use before onViewCreated runs finds it null.
     */
    private EvtaVioDetailViewModel viewModel;

    /**
     * Receives forwarded onOrderAction calls. When no listener is set, those calls are dropped.
     */
    private OrderActionListener betListener;

    private EditBetListener orderListener;

    private ShareListener cashoutListener;

    /**
     * The first call creates the layout manager and one adapter, passing this fragment for all six
     * listener slots. Later calls only swap the items, so the existing adapter and layout manager
     * are kept.
     */
    private void populateBets(List<BaseResponse> list) {
        if (binding.betList.getAdapter() == null) {
            binding.betList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.betList.setAdapter(new EvtaVioDetailAdapter<>(list,this, this, this,
                    this, this,
                    this));
        } else ((EvtaVioDetailAdapter<BaseResponse>) binding.betList.getAdapter()).setItems(list);
    }

    /**
     * The redact answer comes back asynchronously through getRedactResult, which initViewModel
     * routes to openRedactScreen.
     */
    private void refreshOrder(Order order) {
        viewModel.redactCheque(order.getOrderNumber());
    }

    private void onBetPlusClick(View v) {
        openBetInfo();
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            hideKeyboardInView();
            getActivity().onBackPressed();
        }
    }

    /**
     * The Boolean is ignored, so any emitted value, true or false, hides this fragment when it
     * sits in MainActivity.
     */
    private void onBalanceUpdated(Boolean isUpdated) {
        if (getActivity() instanceof MainActivity) {
            FragmentNavigator.hideFragment(this, getActivity().getSupportFragmentManager(), false);
        }
    }

    private void onBetsLoaded(List list) {
        if (list != null) {
            populateBets((List<BaseResponse>) list);
        }
    }

    private void openRedactScreen(String orderNumber) {
        // A null order number means there is nothing to edit. Navigation happens only inside
        // MainActivity.
        if (orderNumber != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openFavorites();
            // Passing this fragment as the listener lets the edit screen call back into onEditBet,
            // which forwards to orderListener.
            FragmentNavigator.showFragment(ChequeRedactFragment.newInstance(orderNumber, this),
                    getParentFragmentManager(),
                    com.Jambobet.sport.R.id.content_holder_full,
                    true);
        }
    }

    public static EvtaVioDetailFragment newInstance() {
        return new EvtaVioDetailFragment();
    }

    private void openBetInfo() {
        FragmentNavigator.showFragmentAt(
                BetGroupsFragment.newInstance(viewModel.getBetGroups()),
                requireActivity().getSupportFragmentManager(),
                com.Jambobet.sport.R.id.content_holder_full,
                true,
                2
        );
    }

    /**
     * Every observer is tied to the view lifecycle, so the observers stop when the view is
     * destroyed. The view model is created and assigned inside the observeViewModel call. That
     * assignment has to happen before the result and redact observers below can use it.
     */
    private void initViewModel() {
        AppLiveData.getInstance().getPromoFlag()
                .observe(this.getViewLifecycleOwner(), this::onBalanceUpdated);

        // observeViewModel receives the same instance that the field now holds.
        this.observeViewModel(this.viewModel = new ViewModelProvider(this).get(EvtaVioDetailViewModel.class));

        this.viewModel.getResultLiveData().observe(this.getViewLifecycleOwner(), this::onBetsLoaded);

        // The details are requested only when setOrder ran first. Otherwise the list stays empty.
        if (order != null) {
            this.viewModel.loadOrderDetails(order);
        }

        this.viewModel.getRedactResult().observe(this.getViewLifecycleOwner(), this::openRedactScreen);
    }

    /**
     * The analytics event is logged only while the fragment is attached to a context. The redact
     * request itself goes through runIfOnline.
     */
    @Override
    public void onRedactOrder(Order order) {
        if (getContext() != null) AppAnalytics.logEnterCheque();
        runIfOnline(() -> refreshOrder(order));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The superclass view is discarded. This fragment's own binding becomes the returned root.
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = EvtaVioDetailBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        this.betListener = null;
        this.cashoutListener = null;
        this.orderListener = null;
        this.order = null;
        super.onDestroy();
    }

    @Override
    public void onStakesUpdated(List<BetStake> stakeList) {
        // An empty bet slip takes the stakes directly; otherwise the user picks them in a dialog
        if (JalveDorManager.getInstance().getBetCount() == 0) {
            // Deleted stakes are skipped. For example, with three stakes of which one is deleted,
            // two are placed on the slip.
            for (int i = 0; i < stakeList.size(); i++) {
                BetStake stake = stakeList.get(i);
                if (!stake.isDeleted()) {
                    JalveDorManager.getInstance().placeStake(stake.toStake());
                }
            }
            // After placing the stakes, the whole back stack is cleared before the slip screen
            // opens, but only inside MainActivity.
            if (getActivity() instanceof MainActivity) {
                FragmentNavigator.popAllFragments(getActivity().getSupportFragmentManager());
                ((MainActivity) getActivity()).openJalveDorOrSelect();
            }
        } else {
            // The slip already has bets, so the stakes go into shared state for the
            // JalveDorFragment dialog to read.
            AppState.getInstance().postLiveMatches(stakeList);
            new JalveDorFragment().show(getChildFragmentManager());
        }
    }

    /**
     * Forwarded unchanged to the listener supplied by setBetListener.
     */
    @Override
    public void onOrderAction(Order order, boolean betContinue) {
        if (betListener != null) betListener.onOrderAction(order, betContinue);
    }

    @Override
    public void onDestroyView() {
        // Observers are removed and the view model is reset on each call, before the superclass
        // runs.
        this.viewModel.removeObservers(this);
        this.viewModel.reset();
        super.onDestroyView();
    }

    @Override
    public void onBetClick(View view, OrderBet bet) {
        // Nothing opens when the match is not found in SportsRepository.
        Match match = SportsRepository.getInstance().getMatchById(bet.getEventId());
        if (match == null) {
            return;
        }
        // The bet's team names are written onto the Match instance returned by the repository
        // before its details screen opens by id.
        match.setAwayCompetitorName(bet.getAwayTeamName());
        match.setHomeCompetitorName(bet.getHomeTeamName());
        match.setMatchStartTime(bet.getAwayTimeScoreTotal());
        match.setMatchStartTime(bet.getHomeTimeScoreTotal());
        FragmentNavigator.showFragmentAt(MatchDetailsFragment.newInstance(match.getId()),
                getParentFragmentManager(),
                com.Jambobet.sport.R.id.content_holder_full,
                true,
                2
        );
    }

    /**
     * The coupon request is delegated to the view model, which setCouponListener wired to this
     * fragment.
     */
    @Override
    public void onCouponClick(Order order) {
        viewModel.loadCoupon(order);
    }

    /**
     * Reached when a screen given this fragment as DoneListener finishes. It hands the bet-plus
     * step to the view model.
     */
    @Override
    public void onDone() {
        this.viewModel.onBetPlusClicked();
    }

    @Override
    public void onCashoutHistoryClick(CashoutHistory cashoutHistory) {
        // A null history does nothing. CashoutHistoryFragment.newInstance takes no arguments, so
        // the selected history is handed over only by storing it in AppState before navigating.
        if (cashoutHistory != null) {
            AppState.getInstance().setCashoutHistory(cashoutHistory);
            FragmentNavigator.showFragmentAt(
                    CashoutHistoryFragment.newInstance(),
                    requireActivity().getSupportFragmentManager(),
                    com.Jambobet.sport.R.id.content_holder_full,
                    true,
                    2
            );
        }
    }

    /**
     * The cashoutListener field is typed ShareListener, and share actions go to it.
     */
    @Override
    public void onShare(Order order) {
        if (cashoutListener != null) {
            cashoutListener.onShare(order);
        }
    }

    @Override
    public void onEditBet(Order order) {
        if (orderListener != null) {
            orderListener.onEditBet(order);
        }
    }

    /**
     * initViewModel must run first, because the coupon listener call at the end uses the viewModel
     * field it assigns.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initViewModel();
        this.binding.toolbar.setSearchVisible(true);
        this.binding.toolbar.setTitle(getString(com.Jambobet.sport.R.string.label_bet_details));

        // The button shows only for a non-null order whose isBetPlus is true. A click opens the
        // bet groups screen.
        this.binding.actionButton.setVisibility(order != null && order.isBetPlus() ? View.VISIBLE : View.GONE);

        this.binding.actionButton.setOnClickListener(this::onBetPlusClick);
        this.binding.toolbar.iconView.setOnClickListener(this::onBackClick);

        this.viewModel.setCouponListener(this);
    }

    public void setOrderListener(EditBetListener listener) {
        this.orderListener = listener;
    }

    public void setBetListener(OrderActionListener listener) {
        this.betListener = listener;
    }

    public void setCashoutListener(ShareListener cashoutListener) {
        this.cashoutListener = cashoutListener;
    }

    /**
     * Must be called before the fragment's view is created, because the order is read only during
     * view setup.
     */
    public void setOrder(Order order) {
        this.order = order;
    }

}
