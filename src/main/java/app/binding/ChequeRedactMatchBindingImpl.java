/*
 * Binds one stake of a cheque being edited: a card with the stake name, odds, factor, status
 * label, a close button and two included team name views. Setting the stake item or the click
 * listener marks dirty bits and requests a rebind. The registered item reports its own property
 * changes through onChangeStake, and each property has its own bit. executeBindings reads the item
 * once and derives visibilities, texts, alpha and the card's enabled state. It then sets only the
 * views whose mask meets the dirty bits, and the two team bindings are invalidated, polled and
 * executed together with this one.
 */
package app.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for one stake row in a cheque-redact card, with two included team-name layouts.
 */
public class ChequeRedactMatchBindingImpl extends ChequeRedactMatchBinding  {

    /**
     * Declares the two team name includes under slot 1. They are read once through mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the stakes layout id to slot 11, the only view here found by id.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Twelve binding slots; the two team-name layouts are included under slot 1 (the
        // ConstraintLayout) at slots 9 and 10.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(1, new String[] {"view_match_team_name", "view_match_team_name"},
            new int[] {9, 10},
            new int[] {com.Jambobet.sport.R.layout.view_match_team_name,
                com.Jambobet.sport.R.layout.view_match_team_name});
        viewIds = new SparseIntArray();
        viewIds.put(com.Jambobet.sport.R.id.stakesLayout, 11);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x200.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final MaterialCardView cardView;
    /**
     * The ConstraintLayout in slot 1 that parents both team name includes, held only so its tag
     * can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * One pass of mapBindings over root fills the twelve slots that the private constructor
     * unpacks.
     */
    public ChequeRedactMatchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private ChequeRedactMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 and 1 are the included team bindings, 2 is the stake item.
        super(bindingComponent, root, 3
            , (ImageButton) bindings[3]
            , (TextView) bindings[6]
            , (HighlightTextBinding) bindings[9]
            , (HighlightTextBinding) bindings[10]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[8]
            , (StakeText) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        // The views passed to the superclass are read back through its fields so their marker tags
        // can be cleared.
        this.closeButton.setTag(null);
        this.headerText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Registers the included bindings as children so they rebind and report pending state with
        // this one.
        setContainedBinding(firstBinding);
        setContainedBinding(secondBinding);
        this.oddsText.setTag(null);
        this.stakeLabel.setTag(null);
        this.stakeText.setTag(null);
        this.winText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Ends with a full invalidate, so the first pass fills every view, including both team
        // names.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending state also covers the child bindings, so a dirty team-name view counts as
        // pending here.
        if (firstBinding.hasPendingBindings()) {
            return true;
        }
        if (secondBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is the "invalidate all" bit; every mask tested in executeBindings includes it,
            // so it forces all views to refresh.
            dirtyFlags = 0x200L;
        }
        // The children are invalidated too, so their own texts are rebound on the next pass.
        firstBinding.invalidateAll();
        secondBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstTeam((HighlightTextBinding) object, fieldId);
            case 1 :
                return onChangeSecondTeam((HighlightTextBinding) object, fieldId);
            case 2 :
                return onChangeStake((ChequeRedactStakeItem) object, fieldId);
        }
        return false;
    }
    /**
     * The team handlers react only to field id 0, the child binding itself. The bit they set keeps
     * hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeFirstTeam(HighlightTextBinding FirstBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTeam(HighlightTextBinding SecondBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id sets its own bit: 0 means the whole item changed (0x4), the others set 0x10
     * to 0x100, which feed the live, team-name and factor masks.
     */
    private boolean onChangeStake(ChequeRedactStakeItem RedactStakeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 173) {
            // Bit 0x10 lies only in the 0x234 mask, so this property refreshes just the odds
            // visibility.
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // Bit 0x20 also falls only in 0x234 and has the same effect as 0x10.
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 143) {
            // Bit 0x40 lies only in 0x244, so it refreshes just the home team name.
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // Bit 0x80 lies only in 0x284, refreshing just the away team name.
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 112) {
            // Bit 0x100 lies only in 0x304, refreshing just the stake factor.
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (223 == variableId) {
            // Id 223 is the click listener and id 67 the stake item; any other id returns false.
            setClickListener((View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            setRedactStakeItem((ChequeRedactStakeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x8 is set, which is outside 0x3f4. A listener change therefore skips all item work
     * and rebinds just the close button.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setRedactStakeItem(@Nullable ChequeRedactStakeItem RedactStakeItem) {
        // Registers the item under field 2 so later property changes reach onChangeStake.
        updateRegistration(2, RedactStakeItem);
        // A null item is accepted. The next pass then uses the null-item defaults and calls no
        // getters.
        this.redactStakeItem = RedactStakeItem;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock so changes made during binding stay
            // pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both fields are snapshotted, so the whole pass sees one item and one listener.
        View.OnClickListener clickListener = this.clickListener;
        ChequeRedactStakeItem redactStakeItem = this.redactStakeItem;
        // defaultFactor and defaultName stay at 0.0 and null. They are the fallbacks when the item
        // is missing or its bits are clear.
        double defaultFactor = 0.0;
        String defaultName = null;
        boolean hasItem;
        String statusText;
        int closeVisibility;
        boolean liveNow;
        double factor;
        int cashoutVisibility;
        double factorUpdate;
        boolean canRemove;
        String homeTeamName;
        String awayTeamName;
        float alpha;
        int statusVisibility;
        boolean replaced;
        // 0x3f4 is the union of every item-related bit plus 0x200; when none is set only the
        // listener (0x8) can have changed.
        if ((dirtyFlags & 0x3f4L) != 0) {
            // 0x204 means the whole item changed or all was invalidated; every item-derived view
            // depends on it.
            long itemFlags = dirtyFlags & 0x204L;
            if (itemFlags != 0) {
                // noRedactStatus starts true and turns false only for a nonzero
                // chequeRedactStatus, and it decides whether the status label is shown.
                boolean noRedactStatus = true;
                hasItem = redactStakeItem != null;
                // Exactly one presence bit is set here: 0x200000 when the item exists, otherwise
                // 0x100000.
                if (itemFlags != 0) {
                    if (hasItem) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                int chequeRedactStatus;
                boolean isCashoutEnabled;
                if (redactStakeItem != null) {
                    chequeRedactStatus = redactStakeItem.getChequeRedactStatus();
                    isCashoutEnabled = redactStakeItem.isIsCashoutEnabled();
                    factorUpdate = redactStakeItem.getFactorUpdate();
                    replaced = redactStakeItem.isReplaced();
                    canRemove = redactStakeItem.canRemove();
                }
                else {
                    // A null item falls back to defaults: hidden cashout, "added" text, close
                    // invisible and alpha 0.4.
                    factorUpdate = 0.0;
                    chequeRedactStatus = 0;
                    isCashoutEnabled = false;
                    replaced = false;
                    canRemove = false;
                }
                if ((dirtyFlags & 0x204L) != 0) {
                    dirtyFlags |= isCashoutEnabled ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x204L) != 0) {
                    dirtyFlags |= replaced ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x204L) != 0) {
                    if (canRemove) {
                        dirtyFlags |= 0x800L | 8388608L;
                    }
                    else {
                        dirtyFlags |= 0x400L | 4194304L;
                    }
                }
                if (chequeRedactStatus != 0) {
                    noRedactStatus = false;
                }
                // The status label defaults to GONE, so an item with status 0 takes no space.
                statusVisibility = View.GONE;
                // For example, an item with cashout enabled that is not replaced and cannot be
                // removed gives a VISIBLE header, the added text, an INVISIBLE close button, alpha
                // 0.4 and a disabled card.
                cashoutVisibility = isCashoutEnabled ? View.VISIBLE : View.GONE;
                // replaced picks text_cheque_redact_replaced, otherwise text_cheque_redact_added.
                // The resources come from totalText, the view that shows this text.
                statusText = totalText.getResources()
                        .getString(replaced ? com.Jambobet.sport.R.string.text_cheque_redact_replaced
                        : com.Jambobet.sport.R.string.text_cheque_redact_added);
                closeVisibility = canRemove ? View.VISIBLE : View.INVISIBLE;
                // A stake that cannot be removed is dimmed to 40% opacity and its card is disabled
                // below.
                alpha = canRemove ? 1.0f : 0.4f;
                if ((dirtyFlags & 0x204L) != 0) {
                    dirtyFlags |= noRedactStatus ? 8192L : 4096L;
                }
                // the status text is shown only for a stake with a redact status
                if (!noRedactStatus) {
                    statusVisibility = View.VISIBLE;
                }
            }
            else {
                // These are placeholders. itemMask below is then zero, so none of the item views
                // is touched.
                factorUpdate = 0.0;
                statusText = null;
                hasItem = false;
                closeVisibility = 0;
                alpha = 0.0f;
                statusVisibility = 0;
                cashoutVisibility = 0;
                replaced = false;
                canRemove = false;
            }
            // 0x234 combines the item bit, the 0x10 and 0x20 property bits and invalidate-all; the
            // odds text visibility depends on these.
            long liveFlags = dirtyFlags & 0x234L;
            if (liveFlags != 0) {
                // isLiveNow is read only when a live-related bit is dirty. Its result picks bit
                // 0x20000, which gates reading isActive below.
                if (redactStakeItem != null) {
                    liveNow = redactStakeItem.isLiveNow();
                }
                else {
                    liveNow = false;
                }
                if (liveFlags != 0) {
                    if (liveNow) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            else {
                liveNow = false;
            }
            // Each name, and the factor, is read only if its own property bit, the item bit or the
            // full-refresh bit is set. Otherwise it stays null or 0.0 and its view is left alone.
            awayTeamName = (dirtyFlags & 0x284L) != 0 && redactStakeItem != null ? redactStakeItem.getAwayTeamName() : null;
            homeTeamName = (dirtyFlags & 0x244L) != 0 && redactStakeItem != null ? redactStakeItem.getHomeTeamName() : null;
            factor = (dirtyFlags & 0x304L) != 0 && redactStakeItem != null ? redactStakeItem.getFactor() : defaultFactor;
        }
        else {
            // Reached only for a change to the listener alone. Every item mask below is then
            // clear, so these placeholders are never applied.
            factorUpdate = 0.0;
            factor = 0.0;
            statusText = null;
            awayTeamName = null;
            homeTeamName = null;
            replaced = false;
            hasItem = false;
            closeVisibility = 0;
            statusVisibility = 0;
            canRemove = false;
            cashoutVisibility = 0;
            alpha = 0.0f;
            liveNow = false;
        }
        // The full name is read only when the item is non-null (bit 0x200000 set above).
        String stakeFullName = (dirtyFlags & 0x200000L) != 0 && redactStakeItem != null ? redactStakeItem.getStakeFullName() : null;
        boolean active;
        // isActive is read only for a live item, because bit 0x20000 is set in this pass only when
        // liveNow is true.
        if ((dirtyFlags & 0x20000L) != 0 && redactStakeItem != null) {
            active = redactStakeItem.isActive();
        }
        else {
            active = false;
        }
        long liveMask = dirtyFlags & 0x234L;
        int liveVisibility;
        if (liveMask != 0) {
            // The odds text is shown only when the stake is both live and active; otherwise it is
            // INVISIBLE, keeping its space.
            if (!liveNow) {
                active = false;
            }
            if (liveMask != 0) {
                dirtyFlags |= active ? 33554432L : 16777216L;
            }
            liveVisibility = active ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            liveVisibility = 0;
        }
        long itemMask = dirtyFlags & 0x204L;
        // winText gets the stake's full name, or null when the item is missing.
        String displayedName = itemMask != 0 && hasItem ? stakeFullName : defaultName;
        // 0x8 is the listener bit; the close button listener is rebound on listener change or
        // invalidate-all.
        if ((dirtyFlags & 0x208L) != 0) {
            // A null listener is passed through as is, which clears any earlier listener on the
            // close button.
            this.closeButton.setOnClickListener(clickListener);
        }
        if (itemMask != 0) {
            this.closeButton.setVisibility(closeVisibility);
            this.headerText.setVisibility(cashoutVisibility);
            // Clickable, enabled and focusable all follow canRemove, so a card whose stake cannot
            // be removed ignores taps.
            this.cardView.setClickable(canRemove);
            this.cardView.setEnabled(canRemove);
            this.cardView.setFocusable(canRemove);
            // The label gets the whole item, which may be null, rather than a derived value.
            ViewBindings.bindChequeStatusText(this.stakeLabel, redactStakeItem);
            // stakeText is set twice in a pass: first with factorUpdate under the item mask, then
            // with the factor under 0x304 further down. On a full refresh the factor call
            // therefore runs last.
            ViewBindings.setStakeTextFactor(this.stakeText, factorUpdate);
            TextViewBindingAdapter.setText(this.winText, displayedName);
            TextViewBindingAdapter.setText(this.totalText, statusText);
            this.totalText.setVisibility(statusVisibility);
            ViewBindings.setSelectedState(this.totalText, replaced);
            // setAlpha exists from API 11 on, so the check guards older platform levels.
            if (ViewDataBinding.getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
                this.cardView.setAlpha(alpha);
            }
        }
        if ((dirtyFlags & 0x244L) != 0) {
            this.firstBinding.setSecondText(homeTeamName);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.secondBinding.setSecondText(awayTeamName);
        }
        if ((dirtyFlags & 0x234L) != 0) {
            this.oddsText.setVisibility(liveVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewBindings.setStakeValue(this.stakeText, factor);
        }
        // Children are executed last so team names set above are applied in the same pass.
        executeBindingsOn(firstBinding);
        executeBindingsOn(secondBinding);
    }
}
