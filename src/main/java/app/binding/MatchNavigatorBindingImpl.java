/*
 * Binds the navigator row for an announce: a team-name include, a match icon and three stake
 * buttons whose visibility depends on the announce's event id and on the championship market's
 * draw flags. The three setters store a variable, set bit 0x4000, 0x8000 or 0x2000 and request a
 * rebind. executeBindings walks from the announce to its match, stakes and championship market,
 * registering each observable it reaches so later changes come back through onFieldChange as dirty
 * bits. Values are computed only under their masks, pushed to the views and included bindings,
 * whose passes run last. Icon clicks reach the AnnounceHandler through onItemClick.
 */
package app.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.adapter.ViewBindings;
import ui.adapter.listeners.OnClickListener;
import home.AnnounceHandler;

/**
 * Data binding for the match navigator row. Changes are tracked as bits in mDirtyFlags and applied
 * in executeBindings. Bits 0 to 12 follow the local field ids registered with updateRegistration.
 * Bits 13 to 15 are the three variables, bits 16 to 20 are observable properties, bit 21 means
 * rebind everything, and bits 22 to 27 record which branch a conditional value took.
 */
public class MatchNavigatorBindingImpl extends MatchNavigatorBinding implements OnClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots. Slot 0 is the root, 1 the icon, 2 the container, 3 the team-name
        // include, 4 to 6 the three factor includes and 7 the announcement container.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        // Root slot 0 owns the team-name include and slot 2, the button container, owns the three
        // factor includes.
        includedLayouts.setIncludes(0, new String[]{"layout_home_nav_team_names"}, new int[]{3}, new int[]{com.Jambobet.sport.R.layout.layout_home_nav_team_names});
        includedLayouts.setIncludes(2, new String[]{"item_match_details_factor", "item_match_details_factor", "item_match_details_factor"}, new int[]{4, 5, 6}, new int[]{com.Jambobet.sport.R.layout.item_match_details_factor, com.Jambobet.sport.R.layout.item_match_details_factor, com.Jambobet.sport.R.layout.item_match_details_factor});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.Jambobet.sport.R.id.image_announcement_container, 7);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Pending-change bits, read and written only under this object's lock; the class comment
     * describes their layout.
     */
    private long mDirtyFlags;

    public MatchNavigatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the eight slots described in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MatchNavigatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 local fields: the ids 0 to 12 that updateRegistration and onFieldChange share.
        super(bindingComponent, root, 13, (LoadingContainerView) bindings[7], (ImageView) bindings[1], (AnnounceBinding) bindings[3], (MatchDetailsFactorBinding) bindings[4], (MatchDetailsFactorBinding) bindings[5], (MatchDetailsFactorBinding) bindings[6], (LinearLayout) bindings[2]);
        // This is overwritten by invalidateAll below, which leaves only the full-rebind bit set.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        // Contained bindings send their rebind requests through this binding, so all five run in
        // one pass.
        setContainedBinding(this.navigator);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.leftButton);
        setContainedBinding(this.rightButton);
        setContainedBinding(this.centerButton);
        this.container.setTag(null);
        setRootTag(root);
        // The single click listener forwards to onCallbackClick with source id 1.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives while bindings run
        // sets fresh bits and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The three variables are read once into locals, so the pass uses one consistent set even
        // if a setter runs meanwhile.
        StakeView.OnStakeActionListener onStakeActionListener = this.stakeListener;
        Announce announce = this.announce;
        AnnounceHandler announceHandler = this.matchListener;
        boolean showCenter = false;
        int eventId;
        boolean hasEvent;
        boolean betBlocked;
        boolean clickable;
        String titleDescription;
        Stake stake1;
        boolean drawSecond;
        boolean drawThird;
        Stake stake3;
        Stake stake2;
        // Bits above 0x200000 record which side of a conditional binding was taken.
        if ((0x3f6fdaL & dirtyFlags) != 0L) {
            // Mask 0x204000 is the announce bit plus full rebind. Example: an announce with event
            // id 57 gives hasEvent true, one with id 0 gives false.
            if ((dirtyFlags & 0x204000L) != 0L) {
                if (announce != null) {
                    eventId = announce.getEventId();
                } else {
                    eventId = 0;
                }
                // An event id of 0, including when there is no announce, means no event, which
                // hides the left button and also the right and center buttons.
                hasEvent = eventId != 0;
            } else {
                eventId = 0;
                hasEvent = false;
            }
            // Mask 0x276f1a collects every bit that depends on the match: the announce, the match
            // and its properties, the stake holders and stakes, full rebind, and also the stake
            // listener bit 0x2000, because the listener depends on betBlocked.
            if ((dirtyFlags & 0x276f1aL) != 0L) {
                Match object;
                if (announce != null) {
                    object = announce.getMatch();
                } else {
                    object = null;
                }
                // Match is local field 4. Re-registering on every pass moves the listener to the
                // current match or drops it when the match is null.
                updateRegistration(4, object);
                // Mask 0x216010 is announce, match, match property 28 (0x10000), stake listener
                // and full rebind; betBlocked feeds both the icon's clickability and the stake
                // listeners.
                long blockedFlags = dirtyFlags & 0x216010L;
                if (blockedFlags != 0L) {
                    if (object != null) {
                        betBlocked = object.isBetBlocked();
                    } else {
                        betBlocked = false;
                    }
                    if (blockedFlags != 0L) {
                        // Records the branch taken, 0x8000000 when blocked and 0x4000000 when not.
                        // The flag is set only inside this pass's local copy of the dirty bits.
                        dirtyFlags |= betBlocked ? 134217728L : 67108864L;
                    }
                    // Mask 0x214010 leaves out the stake listener bit 0x2000, so a new listener
                    // alone does not touch the icon.
                    if ((dirtyFlags & 0x214010L) != 0L) {
                        // A blocked match makes the icon neither focusable nor clickable.
                        clickable = !betBlocked;
                    } else {
                        clickable = false;
                    }
                } else {
                    clickable = false;
                    betBlocked = false;
                }
                // Mask 0x264010 adds match properties 139 and 14 (bits 0x20000 and 0x40000), the
                // ones that refresh the names in the description.
                if ((dirtyFlags & 0x264010L) != 0L) {
                    String homeName;
                    String awayName;
                    if (object != null) {
                        homeName = object.getHomeCompetitorName();
                        awayName = object.getAwayCompetitorName();
                    } else {
                        homeName = null;
                        awayName = null;
                    }
                    // Builds the icon's content description, for example "Home - Away". A null
                    // match gives "null - null", because String.format prints null arguments as
                    // "null".
                    titleDescription = String.format("%s - %s", homeName, awayName);
                } else {
                    titleDescription = null;
                }
                // Mask 0x204910: announce, match, holder 1 (0x100), stake 1 (0x800) and full
                // rebind.
                if ((dirtyFlags & 0x204910L) != 0L) {
                    // Each stake slot registers twice: the ObservableField holder under ids 8, 9
                    // and 10, and the Stake inside it under ids 11, 3 and 1. A swapped stake and
                    // an edited stake both trigger a rebind.
                    ObservableField<Stake> stakeByOrder1 = object != null ? object.stakeByOrder1 : null;
                    updateRegistration(8, stakeByOrder1);
                    stake1 = stakeByOrder1 != null ? stakeByOrder1.get() : null;
                    updateRegistration(11, stake1);
                } else {
                    stake1 = null;
                }
                // The center button's stake follows the same pattern with holder bit 0x200 and
                // stake bit 0x8.
                if ((dirtyFlags & 0x204218L) != 0L) {
                    ObservableField<Stake> stakeByOrder3 = object != null ? object.stakeByOrder3 : null;
                    updateRegistration(9, stakeByOrder3);
                    stake3 = stakeByOrder3 != null ? stakeByOrder3.get() : null;
                    updateRegistration(3, stake3);
                } else {
                    stake3 = null;
                }
                // The right button's stake follows the same pattern with holder bit 0x400 and
                // stake bit 0x2.
                if ((dirtyFlags & 0x204412L) != 0L) {
                    ObservableField<Stake> stakeByOrder2 = object != null ? object.stakeByOrder2 : null;
                    updateRegistration(10, stakeByOrder2);
                    stake2 = stakeByOrder2 != null ? stakeByOrder2.get() : null;
                    updateRegistration(1, stake2);
                } else {
                    stake2 = null;
                }
            } else {
                stake1 = null;
                stake3 = null;
                titleDescription = null;
                stake2 = null;
                clickable = false;
                betBlocked = false;
            }
            // Mask 0x3840c0: announce, championship (0x40), market (0x80), the market's properties
            // 102 and 104 (0x80000 and 0x100000) and full rebind.
            if ((dirtyFlags & 0x3840c0L) != 0L) {
                Championship championship;
                if (announce != null) {
                    championship = announce.getChampionship();
                } else {
                    championship = null;
                }
                // Championship is field 6 and its market is field 7. Changes to the market object
                // and to the championship's market property both set bit 0x80.
                updateRegistration(6, championship);
                Market market = championship != null ? championship.getMarket() : null;
                updateRegistration(7, market);
                // Mask 0x2840c0 drops property 104's bit 0x100000, so only property 102 or a wider
                // change re-reads drawSecond; mask 0x3040c0 below drops 0x80000 in the same way
                // for drawThird.
                long drawSecondMask = dirtyFlags & 0x2840c0L;
                if (drawSecondMask != 0L) {
                    drawSecond = market != null ? market.getDrawSecondMarketBoolean() : false;
                    if (drawSecondMask != 0L) {
                        // 0x800000 means drawSecond is true and 0x400000 means it is false.
                        dirtyFlags |= drawSecond ? 8388608L : 4194304L;
                    }
                } else {
                    drawSecond = false;
                }
                long drawThirdMask = dirtyFlags & 0x3040c0L;
                if (drawThirdMask != 0L) {
                    drawThird = market != null ? market.getDrawThirdMarketBoolean() : false;
                    if (drawThirdMask != 0L) {
                        // 0x2000000 means drawThird is true and 0x1000000 means it is false.
                        dirtyFlags |= drawThird ? 33554432L : 16777216L;
                    }
                } else {
                    drawThird = false;
                }
            } else {
                drawThird = false;
                drawSecond = false;
            }
        } else {
            stake1 = null;
            stake3 = null;
            titleDescription = null;
            stake2 = null;
            drawThird = false;
            eventId = 0;
            hasEvent = false;
            drawSecond = false;
            clickable = false;
            betBlocked = false;
        }
        // Mask 0x208000: the match listener bit or full rebind.
        long matchListenerFlags = dirtyFlags & 0x208000L;
        // 0x2800000 covers the "true" branch bits of drawSecond and drawThird. When a draw flag
        // turned true but the announce bit did not change, hasEvent was not computed above, so it
        // is read again here.
        if ((dirtyFlags & 0x2800000L) != 0L) {
            hasEvent = (announce != null ? announce.getEventId() : eventId) != 0;
        }
        long drawSecondFlags = dirtyFlags & 0x2840c0L;
        // The right button shows only when the market has a second draw outcome and there is an
        // event.
        boolean showRight = drawSecondFlags != 0L && drawSecond ? hasEvent : false;
        // The center button follows the same rule with the third draw outcome. Example: drawThird
        // true and event id 0 give showCenter false, hiding the center button.
        long drawThirdFlags = dirtyFlags & 0x3040c0L;
        if (drawThirdFlags != 0L && drawThird) {
            showCenter = hasEvent;
        }
        long stakeListenerFlags = dirtyFlags & 0x216010L;
        // With no listener change, or when the match is bet-blocked, the stake buttons receive a
        // null listener. This means blocked matches cannot be staked.
        if (stakeListenerFlags == 0L || betBlocked) {
            onStakeActionListener = null;
        }
        // View.setContentDescription needs API level 4 or higher.
        if ((dirtyFlags & 0x264010L) != 0L && ViewDataBinding.getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
            this.icon.setContentDescription(titleDescription);
        }
        if ((0x214010L & dirtyFlags) != 0L) {
            this.icon.setFocusable(clickable);
            // The click listener is attached only while clickable is true.
            ViewBindingAdapter.setOnClick(this.icon, this.clickListener, clickable);
        }
        // The announce and the left button's visibility share mask 0x204000, the same mask under
        // which hasEvent was computed.
        if ((dirtyFlags & 0x204000L) != 0L) {
            this.navigator.setAnnounce(announce);
            ViewBindings.setVisible(this.leftButton.getRoot(), hasEvent);
        }
        if (matchListenerFlags != 0L) {
            this.navigator.setViewModel(announceHandler);
        }
        if ((dirtyFlags & 0x204910L) != 0L) {
            this.leftButton.setStake(stake1);
        }
        if (stakeListenerFlags != 0L) {
            // All three buttons get the same listener, which is null for a bet-blocked match.
            this.leftButton.setListener(onStakeActionListener);
            this.rightButton.setListener(onStakeActionListener);
            this.centerButton.setListener(onStakeActionListener);
        }
        // Visibility is written only when a draw-second bit was hit, which is also when showRight
        // was computed.
        if (drawSecondFlags != 0L) {
            ViewBindings.setVisible(this.rightButton.getRoot(), showRight);
        }
        if ((0x204412L & dirtyFlags) != 0L) {
            this.rightButton.setStake(stake2);
        }
        if (drawThirdFlags != 0L) {
            ViewBindings.setVisible(this.centerButton.getRoot(), showCenter);
        }
        if ((dirtyFlags & 0x204218L) != 0L) {
            this.centerButton.setStake(stake3);
        }
        // Included bindings run after this binding has pushed their stakes, listeners and
        // announce, so they render the new values in the same frame.
        ViewDataBinding.executeBindingsOn(this.navigator);
        ViewDataBinding.executeBindingsOn(this.leftButton);
        ViewDataBinding.executeBindingsOn(this.rightButton);
        ViewDataBinding.executeBindingsOn(this.centerButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and that alone satisfies every mask in
            // executeBindings. The included bindings are invalidated separately.
            this.mDirtyFlags = 2097152L;
        }
        this.navigator.invalidateAll();
        this.leftButton.invalidateAll();
        this.rightButton.invalidateAll();
        this.centerButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts.
        return this.navigator.hasPendingBindings() ||
                this.leftButton.hasPendingBindings() ||
                this.rightButton.hasPendingBindings() ||
                this.centerButton.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2, 5 and 12 are the included bindings, which are never registered with
        // updateRegistration here. The rest are the observables registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeFactorOne((MatchDetailsFactorBinding) object, fieldId);
            case 1:
                return onChangeStakeOrder2((Stake) object, fieldId);
            case 2:
                return onChangeTeamNames((AnnounceBinding) object, fieldId);
            case 3:
                return onChangeStakeOrder3((Stake) object, fieldId);
            case 4:
                return onChangeMatch((Match) object, fieldId);
            case 5:
                return onChangeFactorTwo((MatchDetailsFactorBinding) object, fieldId);
            case 6:
                return onChangeChampionship((Championship) object, fieldId);
            case 7:
                return onChangeMarket((Market) object, fieldId);
            case 8:
                return onChangeStakeByOrder1((ObservableField<Stake>) object, fieldId);
            case 9:
                return onChangeStakeByOrder3((ObservableField<Stake>) object, fieldId);
            case 10:
                return onChangeStakeByOrder2((ObservableField<Stake>) object, fieldId);
            case 11:
                return onChangeStakeOrder1((Stake) object, fieldId);
            case 12:
                return onChangeFactorThree((MatchDetailsFactorBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler sets its bit under the lock and returns true only for the property ids it
     * knows; returning false tells the framework no rebind is needed.
     */
    private boolean onChangeTeamNames(AnnounceBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeFactorOne(MatchDetailsFactorBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStakeOrder2(Stake object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeStakeOrder3(Stake object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeFactorTwo(MatchDetailsFactorBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeMatch(Match object, int fieldId) {
        // Field 0 means the whole match changed. The other property ids map to bits 0x10000,
        // 0x20000 and 0x40000, which feed the bet-blocked and team-name masks.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        // Example: property 28 sets 0x10000. 0x10000 & 0x216010 is nonzero, so betBlocked is
        // re-read, while 0x10000 & 0x264010 is zero, so the icon's description is left as it was.
        if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        }
        if (fieldId == 139) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        }
        if (fieldId != 14) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        return true;
    }

    private boolean onChangeChampionship(Championship object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        // Property 178 of the championship is its market; bit 0x80 makes executeBindings fetch the
        // market again and move slot 7's listener to it.
        if (fieldId != 178) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeMarket(Market object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // This bit is shared with the championship's market property, so either change
                // re-reads both draw flags.
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        // Property 102 sets 0x80000, which is only in the drawSecond mask, and 104 sets 0x100000,
        // which is only in the drawThird mask, so each re-reads one draw flag.
        if (fieldId == 102) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        }
        if (fieldId != 104) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        return true;
    }

    private boolean onChangeStakeByOrder1(ObservableField<Stake> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeStakeByOrder3(ObservableField<Stake> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeStakeByOrder2(ObservableField<Stake> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeStakeOrder1(Stake object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeFactorThree(MatchDetailsFactorBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Clicks are dropped when no match listener is set. The announce passed on may be null.
        AnnounceHandler vm = this.matchListener;
        Announce item = this.announce;
        boolean hasVm = vm != null;
        if (hasVm) {
            vm.onAnnounceClick(item);
        }
    }

    @Override
    public void setAnnounce(Announce value) {
        // The announce is not itself registered for observation; only the match, championship,
        // market and stakes reached from it are, during executeBindings.
        this.announce = value;
        synchronized (this) {
            // Bit 0x4000 feeds almost every mask, because the match, event id and championship all
            // come from the announce.
            this.mDirtyFlags |= 16384;
        }
        // 11 is the announce variable id, the same one setVariable matches.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setMatchListener(AnnounceHandler value) {
        this.matchListener = value;
        synchronized (this) {
            // Bit 0x8000 only re-passes the handler to the navigator.
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void setStakeListener(StakeView.OnStakeActionListener value) {
        this.stakeListener = value;
        synchronized (this) {
            // Bit 0x2000 only re-evaluates the stake listeners on the three buttons.
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 322, 11 and 213 are the stake listener, announce and match listener; any other id
        // returns false.
        if (322 == variableId) {
            setStakeListener((StakeView.OnStakeActionListener) value);
            return true;
        }
        if (11 == variableId) {
            setAnnounce((Announce) value);
            return true;
        }
        if (213 != variableId) {
            return false;
        }
        setMatchListener((AnnounceHandler) value);
        return true;
    }
}
