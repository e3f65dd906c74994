/*
 * Binds an Announce to a clickable row: the Match's away and home competitor names fill two text
 * views, the row is hidden when the event id is 0, and clicks are switched off while betting on
 * the Match is blocked. The Match is observed as local field 0, so a change to its field 28, 139
 * or 14 raises its own dirty bit through onFieldChange, and only the views that depend on it are
 * refreshed. The setters raise their own bits, and executeBindings snapshots and clears the flags,
 * guarding each view write with the mask of the bits it depends on. Clicks go through a wrapper
 * that calls onItemClick, which passes the current announce to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.home.Announce;

import app.adapter.ViewBindings;
import ui.adapter.listeners.OnClickListener;
import home.AnnounceHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds an Announce to a row showing the two competitor names, and forwards clicks to the view
 * model.
 */
public class AnnounceBindingImpl extends AnnounceBinding implements OnClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the start-date view needs an id; slots 0 to 2 are bound by tag.
        sViewsWithIds.put(com.Jambobet.sport.R.id.text_match_start_date, 3);
    }

    /**
     * Held here because the base constructor takes only the three text views; it carries the
     * click, focus and visibility bindings.
     */
    private final android.widget.LinearLayout container;
    /**
     * Click callback id 1, dispatched back to onClick.
     */
    private final View.OnClickListener mCallback5;

    /**
     * Starts at -1 so every bit is pending until the constructor's invalidateAll narrows it to the
     * initial-bind bit.
     */
    private long dirtyFlags = -1L;

    public AnnounceBindingImpl(androidx.databinding.DataBindingComponent fComponent, View root) {
        // 4 slots: the container at 0, the tagged texts at 1 and 2, and the start date at 3.
        this(fComponent, root, ViewDataBinding.mapBindings(fComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AnnounceBindingImpl(androidx.databinding.DataBindingComponent fComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes the Announce's Match.
        super(fComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
            // Created after g(), so the callback exists before invalidateAll() starts the first bind.
            mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag bits: 0x1 Match object, 0x2 viewModel, 0x4 announce, 0x8 Match field 28, 0x10
            // field 139, 0x20 field 14, 0x40 initial bind.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters and executeBindings use.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean handled = false;
        // 213 is viewModel and 11 is announce; other ids return false.
        if (213 == variableId) {
            setViewModel((AnnounceHandler) variable);
            handled = true;
        }
        else if (11 == variableId) {
            setAnnounce((Announce) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(AnnounceHandler ViewModel) {
        // viewModel is only read at click time, so its bit 0x2 is outside every mask in executeBindings().
        this.mViewModel = ViewModel;
        // The flag is raised under the lock so it is not lost while executeBindings is copying and
        // clearing the flags.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void setAnnounce(Announce Announce) {
        // A new announce (0x4) re-derives everything, including which Match is observed.
        this.mAnnounce = Announce;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the Match) is observable; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                // The cast holds because only a Match is ever registered at index 0.
                return onMatchFieldChanged((com.selvetia.totogaming.model.websocket.data.response.Match) object, fieldId);
        }
        return false;
    }

    // marks the bindings that depend on the changed Match property as dirty
    private boolean onMatchFieldChanged(com.selvetia.totogaming.model.websocket.data.response.Match Match, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole Match changed; bit 0x1 falls inside the masks for the
            // click state and both names, but not the 0x44 visibility mask, since eventId comes
            // from the announce.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 28: {
                // Example: flags 0x8 give 0x8 & 0x4d = 8, so the click state is refreshed, while
                // 0x8 & 0x55 and 0x8 & 0x65 are 0, so neither name is rewritten.
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 139: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 14: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Other Match field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String title = null;
        boolean betBlockedInverse = false;
        boolean hasEventId = false;
        com.selvetia.totogaming.model.websocket.data.response.Match Match = null;
        java.lang.String homeCompetitorName = null;
        int eventId = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change raised during this pass
            // is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Announce Announce = this.mAnnounce;

        // 0x7d is every bit except viewModel's 0x2, since none of the view values depend on it.
        if ((dirtyFlags & 0x7dL) != 0) {

                // 0x44 means an announce change or the initial bind; eventId feeds only
                // visibility.
                if ((dirtyFlags & 0x44L) != 0) {
                    if (Announce != null) {
                        // read Announce.getEventId()
                        eventId = Announce.getEventId();
                    }

                    // A row with eventId 0, including a null announce, is hidden.
                    hasEventId = (((eventId) != (0)) ? true : false);
                }
                // The Match is read on every pass with a value bit set, even when only one of its
                // fields changed, because the registration below needs it.
                if (Announce != null) {
                    // read Announce.getMatch()
                    Match = Announce.getMatch();
                }
                // Registers the current Match, which may be null, as observed field 0, so its
                // field changes reach N().
                updateRegistration(0, Match);
                // 0x4d is Match, field 28, announce or initial; a null Match counts as not
                // blocked, which gives clickable true.
                if ((dirtyFlags & 0x4dL) != 0) {
                    if (Match != null) {
                        // read match.isBetBlocked()
                        betBlockedInverse = Match.isBetBlocked();
                    }

                    // read !match.isBetBlocked()
                    betBlockedInverse = !betBlockedInverse;
                }
                // 0x55 adds field 139 to the Match, announce and initial bits.
                if ((dirtyFlags & 0x55L) != 0) {
                    if (Match != null) {
                        // read match.getHomeCompetitorName()
                        homeCompetitorName = Match.getHomeCompetitorName();
                    }
                }
                // 0x65 uses field 14; the away name goes to title and the home name to subtitle.
                if ((dirtyFlags & 0x65L) != 0) {
                    if (Match != null) {
                        // read match.getAwayCompetitorName()
                        title = Match.getAwayCompetitorName();
                    }
                }
        }
        // A blocked bet makes the container unfocusable and drops its click listener.
        if ((dirtyFlags & 0x4dL) != 0) {
            this.container.setFocusable(betBlockedInverse);
            // Example: a Match with isBetBlocked true gives betBlockedInverse false, so the
            // container becomes unfocusable and unclickable.
            ViewBindingAdapter.setOnClick(this.container, this.mCallback5, betBlockedInverse);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Runs only on an announce change or the initial bind; Match field changes never
            // re-evaluate visibility.
            ViewBindings.setVisible(this.container, hasEventId);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Mask 0x65 means field 14, a Match, announce or initial change rewrites this text.
            TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, homeCompetitorName);
        }
    }

    /**
     * Fields are read into locals once, so a concurrent setter cannot change them mid-call.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AnnounceHandler viewModel = this.mViewModel;
        // announce
        Announce Announce = this.mAnnounce;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model does nothing; announce may still be null when passed on.
        if (viewModelJavaLangObjectNull) {
            // The announce is read when the click happens, not when the row was bound, so a later
            // setAnnounce changes what a click passes on; sourceId is not checked because this
            // class builds only one wrapper.
            viewModel.onAnnounceClick(Announce);
        }
    }
}
