/*
 * Binds one stake row to a Match, a Stake and a live flag. The setters register the match and
 * stake as observed fields 1 and 3, store them and set a dirty bit; the two team name rows from
 * the included layouts are observed as fields 0 and 2. onFieldChange maps each reported property
 * id to its own bit. executeBindings then tests masks of those bits, each including 4096 for a
 * full rebind, and recomputes only the views whose inputs changed: status text, cash-out
 * visibility, team names, container visibility, factor value, odds text and its visibility, and
 * stake name. During the pass, higher bits record which branch each value took, and some of those
 * bits decide whether a stake getter is called.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ViewBindings;


public class StakeItemBindingImpl extends StakeItemBinding {

    /**
     * Index 1 means the two team name rows are included inside the view in slot 1, with their
     * bindings in slots 8 and 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"view_match_team_name", "view_match_team_name"}, new int[]{8, 9}, new int[]{R.layout.view_match_team_name, R.layout.view_match_team_name});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_holder, 10);
        sViewsWithIds.put(R.id.swipeLayout, 11);
        sViewsWithIds.put(R.id.bet_remove_layout, 12);
        sViewsWithIds.put(R.id.stakesLayout, 13);
    }

    /**
     * Slot 1, the view holding the includes; kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Bits 1, 2, 4, 8 and 16 track the first row, match, second row, stake and live flag; 32 to
     * 2048 track single properties; 4096 is the full rebind.
     */
    private long mDirtyFlags;

    public StakeItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private StakeItemBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Slot count 4: 0 and 2 are the team name rows, 1 the match, 3 the stake.
        super(component, view, 4, (FrameLayout) objects[0], (LinearLayout) objects[12], (TextView) objects[7], (TextView) objects[4], (FrameLayout) objects[10], (HighlightTextBinding) objects[8], (HighlightTextBinding) objects[9], (TextView) objects[2], (LinearLayout) objects[13], (FrameLayout) objects[11], (StakeText) objects[5], (TextView) objects[6], (TextView) objects[3]);
        // All bits are set until invalidateAll below replaces the word with 4096.
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared so it is not taken later as an unbound layout tag.
        container.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[1];
        this.mboundView0.setTag(null);
        // Makes the team rows report their changes to this binding through onFieldChange.
        setContainedBinding(this.firstHighlight);
        setContainedBinding(this.secondHighlight);
        this.highlightContainer.setTag(null);
        this.stakeText.setTag(null);
        this.oddsText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bit 1 only feeds hasPendingBindings; the row itself redraws in its own pass at the end of
     * executeBindings.
     */
    private boolean onChangeFirstTeam(HighlightTextBinding viewMatchTeamNameBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeSecondTeam(HighlightTextBinding viewMatchTeamNameBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeStake(Stake stake, int fieldId) {
        // Property 0 means the whole stake changed; the other ids map one property each to bits
        // 256, 512, 1024 and 2048.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Property 0 is the whole match (bit 2); ids 173, 139 and 14 get bits 32, 64 and 128, which
     * feed the container visibility, home name and away name masks respectively.
     */
    private boolean onChangeMatch(Match match, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Team rows count too, so a row still waiting to redraw keeps the whole item pending.
        if (this.firstHighlight.hasPendingBindings()) {
            return true;
        }
        return this.secondHighlight.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4096 is the full-rebind bit and appears in every mask below, e.g. 4122 =
            // 4096|16|8|2.
            this.mDirtyFlags = 4096L;
        }
        // The rows are invalidated as well, so the next pass redraws them fully.
        this.firstHighlight.invalidateAll();
        this.secondHighlight.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations: 1 in setMatch and 3 in setStake, with 0 and 2 for
        // the team rows.
        switch (localFieldId) {
            case 0:
                return this.onChangeFirstTeam((HighlightTextBinding)object, fieldId);
            case 1:
                return this.onChangeMatch((Match)object, fieldId);
            case 2:
                return this.onChangeSecondTeam((HighlightTextBinding)object, fieldId);
            case 3:
                return this.onChangeStake((Stake)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // An unknown id returns false and stores nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (266 == variableId) {
            setLive((Boolean) value);
        }
        else if (180 == variableId) {
            setMatch((Match) value);
        }
        else {
            if (317 != variableId) {
                return false;
            }
            setStake((Stake) value);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The local copy also collects the branch bits set further down, so the field keeps only
        // changes that arrive during this pass.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each field is read once; a setter called during the pass affects only the next one.
        Boolean liveMatch = this.mLive;
        Match match = this.mMatch;
        Stake stake = this.mStake;

        // 4122 covers rebind, live flag, stake and match, the inputs to the status label.
        boolean isLive = (mDirtyFlags & 4122) != 0 ? ViewDataBinding.safeUnbox(liveMatch) : false;
        int liveIndicatorVisibility;
        String awayCompetitorName;
        String homeCompetitorName;

        // 4346 covers every bit that can change the container visibility or either team name; when
        // none is set, all three stay at their defaults.
        if ((mDirtyFlags & 4346) != 0) {
            // 4130 = 4096|32|2: full rebind, whole match, or property 173. A null match gives
            // false, so the container becomes GONE.
            if ((mDirtyFlags & 4130) != 0) {
                boolean isLiveNow = false;
                if (match != null) {
                    isLiveNow = match.isLiveNow();
                }
                // Bits from 8388608 upward record which branch was taken; they are written but
                // only the stake ones are later read.
                mDirtyFlags = isLiveNow ? mDirtyFlags | 16777216 : mDirtyFlags | 8388608;
                liveIndicatorVisibility = isLiveNow ? View.VISIBLE : View.GONE;
            }
            else {
                // Zero equals View.VISIBLE, but this value is applied only when 4130 is set, and
                // this branch excludes that.
                liveIndicatorVisibility = 0;
            }
            // 4226 = 4096|128|2 and 4162 = 4096|64|2; a null match leaves both names null.
            awayCompetitorName = (mDirtyFlags & 4226) != 0 && match != null ? match.getAwayCompetitorName() : null;
            homeCompetitorName = (mDirtyFlags & 4162) != 0 && match != null ? match.getHomeCompetitorName() : null;
        }
        else {
            liveIndicatorVisibility = 0;
            awayCompetitorName = null;
            homeCompetitorName = null;
        }

        boolean hasStake = false;
        // 7944 = 4096|2048|1024|512|256|8: any stake change. The outer 7962 test adds nothing
        // beyond it, since 7944 is a subset.
        if ((mDirtyFlags & 7962) != 0 && (mDirtyFlags & 7944) != 0) {
            // hasStake is computed only inside this test; otherwise it stays false and every stake
            // value below falls back to its default.
            hasStake = stake != null;
            if ((mDirtyFlags & 5128) != 0) {
                // These branch bits gate the getters below, so e.g. getFactor runs only when 16384
                // was set here.
                mDirtyFlags = hasStake ? mDirtyFlags | 16384 : mDirtyFlags | 8192;
            }
            if ((mDirtyFlags & 4104) != 0) {
                mDirtyFlags = hasStake ? mDirtyFlags | 65536 : mDirtyFlags | 32768;
            }
            // Each test pairs one property bit with 8 and 4096, and the branch bit it picks
            // decides whether the matching getter runs.
            if ((mDirtyFlags & 4616) != 0) {
                mDirtyFlags = hasStake ? mDirtyFlags | 1048576 : mDirtyFlags | 524288;
            }
            if ((mDirtyFlags & 4360) != 0) {
                mDirtyFlags = hasStake ? mDirtyFlags | 4194304 : mDirtyFlags | 2097152;
            }
            if ((mDirtyFlags & 6152) != 0) {
                mDirtyFlags = hasStake ? mDirtyFlags | 67108864 : mDirtyFlags | 33554432;
            }
        }

        // For example, with a non-null stake and bit 256 dirty, 4360 sets 4194304, so
        // getStakeFullName runs; with a null stake, 2097152 is set instead and the name stays
        // null.
        String stakeFullName = (mDirtyFlags & 4194304) != 0 && stake != null ? stake.getStakeFullName() : null;
        String initialFactorString = (mDirtyFlags & 65536) != 0 && stake != null ? stake.getInitialFactorString() : null;
        double factor = (mDirtyFlags & 16384) != 0 && stake != null ? stake.getFactor() : 0.0d;
        boolean previousFactor = false;
        if ((mDirtyFlags & 67108864) != 0 && stake != null) {
            previousFactor = stake.isShowPreviousFactor();
        }
        boolean cashOut = false;
        if ((mDirtyFlags & 1048576) != 0 && stake != null) {
            cashOut = stake.isCashout();
        }

        // 5128 = 4096|1024|8: factor redraws on rebind, whole stake, or property 112.
        double stakeValue = (mDirtyFlags & 5128) != 0 && hasStake ? factor : 0.0d;
        // With no stake the factor text shows "0" instead of null.
        String factorTextValue = (mDirtyFlags & 4104) != 0 ? (hasStake ? initialFactorString : "0") : null;

        // Stays 0 when 4616 is unset, and in that case it is never applied.
        int cashOutVisibility = 0;
        if ((mDirtyFlags & 4616) != 0) {
            // A null stake forces the cash-out label hidden.
            if (!hasStake) {
                cashOut = false;
            }
            // A stake present with isCashout true gives VISIBLE; any other combination gives GONE.
            mDirtyFlags = cashOut ? mDirtyFlags | 268435456 : mDirtyFlags | 134217728;
            cashOutVisibility = cashOut ? View.VISIBLE : View.GONE;
        }

        // 4360 = 4096|256|8: the name is shown only when a stake is present, and otherwise null
        // clears the text.
        String stakeNameValue = (mDirtyFlags & 4360) != 0 && hasStake ? stakeFullName : null;

        int factorTextVisibility = 0;
        // 6152 = 4096|2048|8; as with cash-out, a null stake hides the odds text.
        if ((mDirtyFlags & 6152) != 0) {
            if (!hasStake) {
                previousFactor = false;
            }
            mDirtyFlags = previousFactor ? mDirtyFlags | 262144 : mDirtyFlags | 131072;
            factorTextVisibility = previousFactor ? View.VISIBLE : View.GONE;
        }

        if ((mDirtyFlags & 4122) != 0) {
            // Label one is driven by stake, match and the live flag together, so any of them dirty
            // redraws it.
            ViewBindings.bindStakeStatusText(this.statusText, stake, match, isLive);
        }
        if ((mDirtyFlags & 4616) != 0) {
            this.amountText.setVisibility(cashOutVisibility);
        }
        if ((mDirtyFlags & 4162) != 0) {
            // Only the second text of each row is set here; the row's own pass at the end pushes
            // it to its view.
            this.firstHighlight.setSecondText(homeCompetitorName);
        }
        if ((mDirtyFlags & 4226) != 0) {
            this.secondHighlight.setSecondText(awayCompetitorName);
        }
        if ((mDirtyFlags & 4130) != 0) {
            // This container's visibility follows match.isLiveNow, not the live flag.
            this.highlightContainer.setVisibility(liveIndicatorVisibility);
        }
        if ((mDirtyFlags & 5128) != 0) {
            // Receives 0.0 when there is no stake; how that is displayed is left to ViewBindings.
            ViewBindings.setStakeValue(this.stakeText, stakeValue);
        }
        if ((mDirtyFlags & 4104) != 0) {
            TextViewBindingAdapter.setText(this.oddsText, factorTextValue);
        }
        if ((mDirtyFlags & 6152) != 0) {
            // The same view got its text a step earlier; text and visibility use separate masks,
            // so either can change on its own.
            this.oddsText.setVisibility(factorTextVisibility);
        }
        if ((mDirtyFlags & 4360) != 0) {
            TextViewBindingAdapter.setText(this.titleText, stakeNameValue);
        }
        // Team rows bind last so they pick up the names just set.
        ViewDataBinding.executeBindingsOn(this.firstHighlight);
        ViewDataBinding.executeBindingsOn(this.secondHighlight);
    }

    @Override
    public void setMatch(Match match) {
        // Registering slot 1 stops observing any earlier match and starts observing the new one;
        // null just unregisters.
        updateRegistration(1, match);
        this.mMatch = match;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setLive(Boolean isLive) {
        // The live flag is a plain Boolean, not observed, so no registration; safeUnbox treats
        // null as false.
        this.mLive = isLive;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    public void setStake(Stake stake) {
        // Slot 3 routes stake property changes to onChangeStake.
        updateRegistration(3, stake);
        this.mStake = stake;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
}
