/*
 * Concrete data binding that renders a SportTournamentInfo onto a card: the tournament name, a
 * daily prize-place text and a monthly prize-place text. It also hides row and label when the
 * monthly fund is zero. setTournament, or setVariable with id 315, stores the tournament, sets
 * dirty bit 0x1, notifies property 315 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under the lock. It derives every value only when
 * bit 0x1 or 0x2 is set, then writes them all together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TournamentPrizeBinding extends UpcomingTournamentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids for slots 6 to 11; slots 0 to 5 are found through binding tags.
        sViewsWithIds.put(R.id.current_period, 6);
        sViewsWithIds.put(R.id.prize_fund_layout, 7);
        sViewsWithIds.put(R.id.prize_fund_value, 8);
        sViewsWithIds.put(R.id.daily_prize_images, 9);
        sViewsWithIds.put(R.id.monthly_prize_fund_value, 10);
        sViewsWithIds.put(R.id.monthly_prizes, 11);
    }

    @NonNull
    private final TextView mboundView5;
    private long mDirtyFlags = -1L;

    public TournamentPrizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 through 11, matching the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TournamentPrizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, so the slot numbers here jump
        // around; each cast must match the view type at that slot.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (MaterialTextView) bindings[1]
                , (LinearLayout) bindings[9]
                , (MaterialCardView) bindings[0]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[11]
                , (MaterialTextView) bindings[3]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
        );
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        // Slot 5 has no superclass field, so this binding keeps it privately to show the monthly
        // prize text.
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.row.setTag(null);
        this.label.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 with 0x2; either bit passes the 0x3 checks in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (315 == variableId) {
            setTournament((SportTournamentInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTournament(@Nullable SportTournamentInfo Tournament) {
        // Stored in the inherited mTournament field, which executeBindings reads once per pass.
        this.mTournament = Tournament;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tournamentDailyPricePlaceCount = 0;
        String tournamentTournamentName = null;
        boolean monthlyFundZero = false;
        String monthlyPrizeText = null;
        SportTournamentInfo tournament = this.mTournament;
        String dailyPrizeText = null;
        double tournamentMonthlyFund = 0.0;
        int tournamentMonthlyPricePlaceCount = 0;
        int monthlyFundVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null tournament the counts stay 0, the name stays null and the fund stays
            // 0.0, so the monthly views are hidden and both prize texts use a count of 0.
            if (tournament != null) {
                tournamentDailyPricePlaceCount = tournament.getDailyPricePlaceCount();
                tournamentTournamentName = tournament.getTournamentName();
                tournamentMonthlyFund = tournament.getMonthlyFund();
                tournamentMonthlyPricePlaceCount = tournament.getMonthlyPricePlaceCount();
            }

            // The count is boxed into an Integer as the format argument to getString; for example,
            // 3 daily places fills the resource's placeholder with 3.
            dailyPrizeText = this.valueView.getResources().getString(R.string.sport_tournament_prize_found_title, Integer.valueOf(tournamentDailyPricePlaceCount));

            // Exact comparison with 0.0: any non-zero fund, even 0.01, counts as present, and -0.0
            // also counts as zero.
            monthlyFundZero = tournamentMonthlyFund == 0.0;

            monthlyPrizeText = mboundView5.getResources().getString(R.string.sport_tournament_prize_found_item_title, Integer.valueOf(tournamentMonthlyPricePlaceCount));
            if ((dirtyFlags & 0x3L) != 0) {
                if (monthlyFundZero) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // monthly prize views are hidden when there is no monthly fund
            monthlyFundVisibility = monthlyFundZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, tournamentTournamentName);
            // Monthly count uses the item-title string resource with the monthly place count.
            TextViewBindingAdapter.setText(this.mboundView5, monthlyPrizeText);
            // row and label share one visibility value, so a zero monthly fund hides both with
            // GONE and their space collapses.
            this.row.setVisibility(monthlyFundVisibility);
            this.label.setVisibility(monthlyFundVisibility);
            // valueView shows the daily prize text, which was resolved through valueView's own
            // resources.
            TextViewBindingAdapter.setText(this.valueView, dailyPrizeText);
        }
    }
}
