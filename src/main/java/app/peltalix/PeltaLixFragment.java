/*
 * Shows PeltaLixViewModel's super-tips match list in a RecyclerView and handles every click the
 * SportsEventAdapter reports: favorites, stake taps, reminder toggles and opening match details.
 * The fragment passes itself to the adapter as all of its listeners, so each callback here is
 * adapter-driven. The view model is created in onCreateView, and the fromChequeRedact flag is read
 * from the arguments in onViewCreated. That flag decides whether a stake tap edits the cheque
 * being redacted or toggles the normal bet selection. It also decides which container the match
 * details page opens in.
 */
package app.peltalix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseActivityFragment;
import app.binding.PeltaLixMatchesFragmentBinding;
import app.cards.CardItemListener;
import app.calendar2.MatchClickListener;
import app.core.CalendarReminder;
import app.core.StakeLiveData;
import app.listeners.EventClickListener;
import app.taldenor.SportsEventAdapter;
import betting.BetClickHandler;
import app.stakes.StakeClickListener;
import app.util.FragmentNavigator;
import app.util2.IntBooleanCallback;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.application.sports.peltalix.PeltaLixViewModel;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

public class PeltaLixFragment extends BaseActivityFragment<PeltaLixMatchesFragmentBinding> implements EventClickListener, StakeClickListener, StakeView.OnStakeActionListener, CardItemListener, MatchClickListener, BetClickHandler, IntBooleanCallback {

    /**
     * Assigned in onCreateView; the null checks in the click callbacks skip work if a callback
     * arrives before that.
     */
    private PeltaLixViewModel viewModel;

    /**
     * Stays false until onViewCreated reads it from the arguments, so callbacks that fire earlier
     * take the non-cheque path.
     */
    private boolean fromChequeRedact;

    /**
     * The flag goes into the arguments bundle so it survives fragment recreation; the key must
     * match the one read in onViewCreated.
     */
    public static PeltaLixFragment newInstance(boolean fromChequeRedact) {
        Bundle args = new Bundle(1);
        args.putBoolean("is_from_cheque_redact_page_key", fromChequeRedact);
        PeltaLixFragment fragment = new PeltaLixFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        if (viewModel != null) {
            viewModel.onFavoriteClicked(v, position);
        }
    }

    @Override
    public void onItemLongClick(View v, int position) {
    }

    @Override
    public void onItemPositionChanged(View v, int groupPosition, int itemPosition) {
        // Forwards both positions to openEventFragment, with this fragment as the listener.
        openEventFragment(groupPosition, itemPosition, this);
    }

    @Override
    protected boolean useFadeTransitions() {
        return true;
    }

    @Override
    public void openMatchDetails(Match match) {
        // In cheque-redact mode the details page opens in the cheque container; otherwise it opens
        // in the event child container.
        int containerId = fromChequeRedact ? R.id.child_container_cheque_redact : R.id.event_child_container;
        MatchDetailsFragment fragment = MatchDetailsFragment.newInstancePeltaLix(fromChequeRedact, match.getId(), true);
        // Registers this fragment as the details page's live-tab listener.
        fragment.setLiveTabListener(this);

        FragmentNavigator.showFragmentAt(fragment, requireActivity().getSupportFragmentManager(), containerId, true, 2);
    }

    @Override
    public boolean onStakeLongClick(View v, Stake stake, boolean isLive) {
        return false;
    }

    @Override
    public void onValueChanged(int position, boolean isFavorite) {
        if (viewModel != null) {
            viewModel.setFavorite(isFavorite, position);
        }
    }

    @Override
    public void onSelectionChanged(int id, String text) {
        if (viewModel != null) {
            viewModel.selectStakeByHeadToHeadId(id, text);
        }
    }

    @Override
    public void onStakeClick(View v, Stake stake) {
        // Taps are ignored while a bet is in progress, so the selection cannot change under a
        // pending bet.
        if (getBetViewModel().isBetInProgress()) {
            return;
        }

        // A missing view model, a null stake or a factor that is not above zero (for example 0)
        // leaves the view unchanged.
        if (viewModel == null || stake == null || !(stake.getFactor() > 0)) {
            return;
        }

        // The cast assumes the clicked view is a StakeView; any other view type would throw
        // ClassCastException.
        final StakeView stakeView = (StakeView) v;

        // The requested state is the opposite of what the view shows now.
        final boolean isSelected = !stakeView.isSelected();

        if (fromChequeRedact) {
            if (isSelected) {
                // In cheque mode the view is marked selected only if the view model accepted the
                // stake.
                stakeView.setOddSelected(viewModel.tryAddStake(stake));
            } else {
                // On deselect the stake is removed from the cheque and the view shows whether the
                // cheque still holds it.
                ChequeRedactManager.getInstance().removeStake(stake);
                stakeView.setOddSelected(viewModel.isStakeSelected(stake));
            }
        } else {
            // Outside cheque mode the view flips straight away, before the view model is updated.
            stakeView.setOddSelected(isSelected);
            if (isSelected) {
                // The stake is tagged with its source page before it is toggled into the
                // selection.
                stake.setFromPage("SPORT_PAGE");
                viewModel.toggleStake(stake);
            } else {
                viewModel.removeStake(stake);
            }
            // Posted after both add and remove, so observers see the stake in either case.
            StakeLiveData.postStake(stake);
        }
    }

    @Override
    public void onMatchClick(View v, Match match) {
        CalendarReminder.toggleReminder(v, this, match);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = PeltaLixMatchesFragmentBinding.inflate(inflater, container, false);
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes with it.
        viewModel = new ViewModelProvider(this).get(PeltaLixViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from newInstance.
        fromChequeRedact = requireArguments().getBoolean("is_from_cheque_redact_page_key");
        sendPageAction(2, this);
        setupRecycler();
    }

    private void setupRecycler() {
        // The same fragment serves as all five adapter listeners.
        final SportsEventAdapter adapter = new SportsEventAdapter(this, this, this, this, this);
        binding.matchesList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.matchesList.setAdapter(adapter);
        // The observer is bound to the view lifecycle, so list updates stop once the view is
        // destroyed.
        viewModel.getSuperTips().observe(getViewLifecycleOwner(), adapter::setItems);
    }

    @Override
    public void onDestroyView() {
        // Observers are removed before the base class tears the view down.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }
}
