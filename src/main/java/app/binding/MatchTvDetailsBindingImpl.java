/*
 * Binds a live match details screen from three values, position, tournament name and match name.
 * Each setter stores its value, sets a dirty bit under a lock on this, and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the matching views. The
 * tournament name goes to the title text. Position and match name are passed by variable id to the
 * binding the view stub has inflated, and are skipped while the stub is not inflated. The included
 * score binding is refreshed on every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;

/**
 * Binds a live-match screen: a video view, a view stub that can be reopened, an included score
 * layout, and a title text. Dirty bits: 1 is the included score binding, 2 is position, 4 is
 * tournament name, 8 is match name, and 16 is a full refresh.
 */
public class MatchTvDetailsBindingImpl extends MatchTvDetailsBinding {

    /**
     * Describes the one included layout. It is shared by every instance and filled once in the
     * static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that need a field reference but get no value in
     * executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending changes, read and written only inside synchronized (this). Zero means
     * nothing is waiting to be bound.
     */
    private long mDirtyFlags;

    static {
        // Index 3 of the 5 bound views is filled by the included toolbar layout. Indices 2 and 4
        // are looked up by view id, and index 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_live_info_web_view_toolbar"}, new int[]{3}, new int[]{R.layout.layout_live_info_web_view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_stream_reopen_view_stub, 2);
        sViewsWithIds.put(R.id.live_match_video_view, 4);
    }

    public MatchTvDetailsBindingImpl(DataBindingComponent component, View view) {
        // The array from mapBindings is indexed by the numbers set up in the static block, so the
        // casts below depend on those indices.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private MatchTvDetailsBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The 1 is the number of observed local fields, matching field id 0, the only one
        // onFieldChange handles. Slot 4 is the video view and slot 2 the stub, as the static table
        // assigns them.
        super(component, view, 1, (CustomPlayerView) objArr[4], new ViewStubProxy((ViewStub) objArr[2]), (ConstraintLayout) objArr[0], (MatchScoreBinding) objArr[3], (TextView) objArr[1]);
        // All bits start set until invalidateAll narrows them to the full-refresh bit.
        this.mDirtyFlags = -1;
        // The stub has to know its owner so that a binding inflated later is tied to this one.
        this.stub.setContainingBinding(this);
        // The tags on the root and title are cleared once their references are held. setRootTag
        // then attaches this binding to the root view.
        this.root.setTag(null);
        // Tying the included binding to this one forwards its rebind requests here, so a single
        // pass drives both.
        setContainedBinding(this.includedControls);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included score binding counts as well, since its pending work is flushed only by
        // executeBindings.
        return this.includedControls.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough for a full refresh, because every mask in executeBindings
            // includes it. For example, 0x12, 0x14 and 0x18 each contain 0x10.
            this.mDirtyFlags = 16L;
        }
        // The included binding is marked too, so a full refresh also rebinds the score layout.
        this.includedControls.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the included score binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        // The cast assumes field 0 was registered with a MatchScoreBinding.
        return onChangeLiveInfo((MatchScoreBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 146, 376 and 348 must match the ids passed to notifyPropertyChanged in the
        // setters. Any other id is reported as unhandled.
        if (146 == variableId) {
            // A null or non-Integer value throws here when it is cast and unboxed to int.
            setPosition((Integer) variable);
        } else if (376 == variableId) {
            setTournamentName((String) variable);
        } else if (348 != variableId) {
            return false;
        } else {
            setMatchName((String) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding marks a new rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Values are read into locals once, and the rest of the pass uses only these copies.
        int position = this.position;
        String tournamentName = this.tournamentName;
        String matchName = this.matchName;
        // The masks combine a field's own bit with the full-refresh bit 0x10. For example, 0x14
        // means tournament name (4) or full refresh.
        long tournamentNameChanged = 0x14L & dirtyFlags;
        long matchNameChanged = dirtyFlags & 0x18L;
        // The stub's binding only accepts variables once it has been inflated.
        if ((0x12L & dirtyFlags) != 0L && this.stub.isInflated()) {
            // For example, setPosition(3) sets bit 2, so 0x12 matches and the stub's binding gets
            // 3 under id 146. If the stub is not inflated yet, the value is skipped. It is passed
            // on only in a later pass that sets bit 2 or 16 again.
            this.stub.getBinding().setVariable(146, position);
        }
        if (matchNameChanged != 0L && this.stub.isInflated()) {
            this.stub.getBinding().setVariable(348, matchName);
        }
        if (tournamentNameChanged != 0L) {
            // For example, after only setMatchName the flags are 0x8. The title is left as it is,
            // and only the stub's binding is updated.
            TextViewBindingAdapter.setText(this.titleView, tournamentName);
        }
        // Included and stub bindings are flushed right away, so the whole view tree is consistent
        // when this call returns.
        executeBindingsOn(this.includedControls);
        // The stub's binding stays null until the stub is inflated.
        if (this.stub.getBinding() != null) {
            executeBindingsOn(this.stub.getBinding());
        }
    }

    private boolean onChangeLiveInfo(MatchScoreBinding matchScoreBinding, int fieldId) {
        // Only change id 0, meaning the whole object changed, marks the score binding dirty. Other
        // property ids are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 is tested by no block in executeBindings. It only keeps
                    // hasPendingBindings true until the next pass, which flushes the included
                    // binding anyway.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setMatchName(String matchName) {
        // Every setter follows the same order. It stores the value, marks its bit, reports the
        // change under the id that setVariable uses, and then schedules a pass.
        this.matchName = matchName;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(348);
        // The dirty bit is set before the rebind is requested, so the scheduled pass sees the new
        // value.
        super.requestRebind();
    }

    @Override
    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(376);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
}
