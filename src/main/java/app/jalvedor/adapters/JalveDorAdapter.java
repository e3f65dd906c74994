/*
 * Feeds a RecyclerView with bet stakes in one of two row layouts, chosen once per adapter by its
 * viewType field: 0 gives an editable single-bet row, any other value a read-only multi-bet row.
 * Both holders look up the stake's match in JalveDorManager during bind and report taps to
 * CardItemListener. The single row also writes typed amounts back into JalveDorManager, recomputes
 * win and tax labels, and reports amounts to JalveDorStakeListener. The adapter is the menu-state
 * listener of every row's SwipeLayout and tracks the one whose menu is open, so opening another
 * menu closes the previous one first.
 */
package app.jalvedor.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.alleto.BetCalculator;
import app.alleto.JalveDorManager;
import app.binding.JalvedorMatchBinding;
import app.binding.JalvedorMatchSingleItemBinding;
import app.binding.TeamsScoreBinding;
import app.core.AppConfig;
import app.tax.TaxCalculator;
import app.util.NumberFormatter;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.jalvedor.container.JalveDorStakeListener;

import app.cards.CardItemListener;

import java.util.List;

public final class JalveDorAdapter extends SimpleListAdapter<Stake> implements SwipeLayout.OnMenuStateListener {

    private final int viewType;
    private final CardItemListener listener;
    private final JalveDorStakeListener betListener;
    /**
     * The row whose swipe menu is currently open, or null.
     */
    private SwipeLayout openedSwipeLayout;

    public JalveDorAdapter(List<Stake> items, int viewType, CardItemListener listener, JalveDorStakeListener betListener) {
        super(items);
        this.viewType = viewType;
        this.listener = listener;
        this.betListener = betListener;
    }

    @NonNull
    @Override
    public SimpleViewHolder<Stake> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is ignored; the field set in the constructor decides the layout,
        // so one adapter never mixes the two row kinds.
        if (this.viewType == 0) {
            JalvedorMatchSingleItemBinding binding = JalvedorMatchSingleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SingleStakeViewHolder(binding, listener, JalveDorAdapter.this, betListener);
        }
        JalvedorMatchBinding binding = JalvedorMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MultiStakeViewHolder(binding, listener, JalveDorAdapter.this);
    }

    public void updateStakes(List<Stake> newItems) {
        StakeDiffCallback diffCallback = new StakeDiffCallback(items, newItems);
        super.applyDiff(diffCallback);
        // The diff compares only ids, equality and active flags, so a lone remaining stake might
        // not be rebound. Forcing a change on position 0 reruns bind, which recomputes values read
        // from JalveDorManager, such as the removable flag that depends on the total stake count.
        if (newItems.size() == 1) {
            notifyItemChanged(0);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void onMenuOpened(SwipeLayout swipeLayout) {
        // The previously opened menu is closed first. If the row being opened is that same row,
        // the tracked reference ends up null instead of pointing at it.
        if (openedSwipeLayout != null) {
            openedSwipeLayout.close();
            if (openedSwipeLayout.equals(swipeLayout)) {
                swipeLayout = null;
            }
        }
        openedSwipeLayout = swipeLayout;
    }

    @Override
    public void reset() {
        // Forgets the open row without calling close on it.
        openedSwipeLayout = null;
    }

    /**
     * Read-only multi-bet row: shows the stake and its match, strikes through the odds text and
     * reports taps on the content area.
     */
    public static final class MultiStakeViewHolder extends SimpleViewHolder<Stake> {

        private final JalvedorMatchBinding binding;
        private Stake stake;
        private Match match;

        MultiStakeViewHolder(@NonNull JalvedorMatchBinding binding, @Nullable CardItemListener listener,
                             @Nullable SwipeLayout.OnMenuStateListener menuStateListener) {
            super(binding.getRoot());
            this.binding = binding;

            binding.stakeText.setUseSecondaryColorAsOddColor(true);

            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            // Dragging the content layout reveals the menu on the right, pulled out beside the
            // content.
            binding.swipeLayout.setDragView(SwipeLayout.Side.Right, binding.contentLayout);
            binding.swipeLayout.setOnMenuStateListener(menuStateListener);

            if (listener != null) {
                binding.contentLayout.setOnClickListener(view -> onItemClicked(listener, view));
            }
        }

        private void onItemClicked(CardItemListener listener, View view) {
            listener.onItemClick(view, getAdapterPosition());
        }

        @Override
        public void bind(Stake stake) {
            this.stake = stake;
            binding.setStake(stake);
            // A nonzero parent match id takes precedence; when it is 0, the stake's own match id
            // is used for the lookup.
            this.match = JalveDorManager.getInstance().getMatch(stake.getParentMatchId() != 0 ? stake.getParentMatchId() : stake.getMatchId());
            binding.setMatch(match);
            binding.oddsText.setPaintFlags(binding.oddsText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Closing is posted so it runs after the pending layout pass, and a recycled row
            // starts closed.
            binding.swipeLayout.post(binding.swipeLayout::close);
            // Applies the binding now instead of on the next frame, so the row is measured with
            // this stake's values.
            binding.executePendingBindings();
        }

        public Stake getStake() {
            return stake;
        }
    }

    /**
     * Editable single-bet row: the amount input drives the potential win text, the tax labels and
     * the bet amount stored in JalveDorManager.
     */
    public static final class SingleStakeViewHolder extends SimpleViewHolder<Stake> {

        private final JalvedorMatchSingleItemBinding binding;
        private Stake stake;
        private Match match;
        private JalveDorStakeListener betListener;

        SingleStakeViewHolder(@NonNull JalvedorMatchSingleItemBinding binding, @Nullable CardItemListener listener,
                              @Nullable SwipeLayout.OnMenuStateListener menuStateListener, JalveDorStakeListener betListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.betListener = betListener;

            binding.stakeText.setUseSecondaryColorAsOddColor(true);

            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.setDragView(SwipeLayout.Side.Right, binding.detailsLayout);
            binding.swipeLayout.setOnMenuStateListener(menuStateListener);

            if (listener != null) {
                binding.detailsLayout.setOnClickListener(view -> onItemClicked(listener, view));
            }

            // The win text starts at "0" before any amount is typed.
            binding.setMarket("0");
            updateCurrency();
            // Added once per holder. It reads the stake field that bind replaces, so amounts
            // always go to the stake currently shown.
            binding.amountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Non-empty input is parsed; a lone "." becomes "0.", which parses to 0.0.
                    if (!TextUtils.isEmpty(s) && s != null) {
                        if (s.toString().equals(".")) s = "0.";
                        double amount = Double.parseDouble(s.toString());
                        String marketText = BetCalculator.formatSingleWin(amount, stake);
                        binding.setMarket(marketText);
                        JalveDorManager.getInstance().setSingleBetAmount(stake.getIdForJalveDor(), amount);
                        updateAmount(amount, marketText);
                        // Zero or negative amounts, including a lone ".", clear the field.
                        // setText(null) fires this watcher again with empty text, which runs the
                        // else branch and resets the win text, the stored amount and the tax icon.
                        if (amount <= 0 || s.equals("0.")) binding.amountInput.setText(null);

                    } else {
                        binding.setMarket("0");
                        JalveDorManager.getInstance().setSingleBetAmount(stake.getIdForJalveDor(), 0);
                        binding.iconImage.setSelected(false);
                        binding.iconLayout.setOnClickListener(null);
                        binding.setSelected(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only edits made while the input has focus are reported to the listener.
                    // Empty or "." input is reported as 0.0.
                    if (binding.amountInput.hasFocus()) {
                        String value = s.toString();
                        if (value.equals(".") || value.isEmpty()) value = "0.";
                        double amount = Double.parseDouble(value);
                        if (betListener != null)
                            betListener.onStakeAmountChanged(stake, amount);
                    }
                }
            });
        }

        /**
         * Returns without touching the labels when the win text is not numeric. Otherwise the
         * parsed win is passed as the taxable amount, together with the stake amount, to
         * TaxCalculator for the labels set on the actions binding.
         */
        private void updateAmount(double amount, String market) {
            if (market == null || !NumberFormatter.isNumericString(market)) {
                return;
            }

            Context context = itemView.getContext();
            double taxableAmount = Double.parseDouble(market);
            SparseArray<String> values = TaxCalculator.getInstance().getTaxLabels(context, amount, taxableAmount);

            TeamsScoreBinding bindTexts = binding.actions;
            boolean hasRules = TaxCalculator.getInstance().hasTaxRules();
            binding.setLive(hasRules);
            // The tax icon is clickable only while tax rules exist; without them it is also
            // deselected.
            if (hasRules) {
                binding.iconLayout.setOnClickListener(this::toggleSelected);
            } else {
                binding.iconImage.setSelected(false);
                binding.iconLayout.setOnClickListener(null);
                binding.setSelected(false);
            }
            bindTexts.setTexts(values);
        }

        /**
         * Flips the icon's selected state and mirrors the new state into the binding.
         */
        private void toggleSelected(View view) {
            boolean isSelected = !binding.iconImage.isSelected();
            binding.iconImage.setSelected(isSelected);
            binding.setSelected(isSelected);
        }

        private void onItemClicked(CardItemListener listener, View view) {
            listener.onItemClick(view, getBindingAdapterPosition());
        }

        private void updateCurrency() {
            // Tournament mode shows no currency. Otherwise the user's short currency name is
            // shown, or "KES" when there is no user data.
            if (JalveDorManager.isTournamentMode()) {
                binding.setTeam("");
            } else {
                UserData userData = AppConfig.getInstance().getUserData();
                binding.setTeam(userData != null ? userData.getCurrencyShortName() : "KES");
            }
        }

        @Override
        public void bind(Stake stake) {
            this.stake = stake;
            binding.setStake(stake);
            this.match = JalveDorManager.getInstance().getMatch(stake.getParentMatchId() != 0 ? stake.getParentMatchId() : stake.getMatchId());
            binding.setMatch(match);
            updateCurrency();
            // The row is removable only when JalveDorManager holds exactly one stake.
            binding.setRemovable(JalveDorManager.getInstance().getStakes().size() == 1);
            Stake existedStake = JalveDorManager.getInstance().getStake(stake.getIdForJalveDor());
            // The odds binding gets the rounded single bet amount saved in JalveDorManager under
            // this stake's id, or null when none above 0 is saved.
            boolean assigned = existedStake != null && existedStake.getSingleBetAmount() > 0;
            binding.setOdds(assigned ? NumberFormatter.formatRounded(existedStake.getSingleBetAmount(), false) : null);
            binding.winText.setPaintFlags(binding.winText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.swipeLayout.post(binding.swipeLayout::close);
            binding.executePendingBindings();
        }

        public Stake getStake() {
            return stake;
        }
    }
}
