/*
 * Binds the live-info screen, which holds a title text, a live-info web view, an included score
 * toolbar layout kept as a child binding, and a view stub whose layout gets its own binding once
 * inflated. The setters for period, tournament name and subtitle each store the value, set one
 * dirty bit and schedule a rebind. executeBindings then writes the tournament name to the title
 * and forwards period and subtitle to the stub's binding if the stub has inflated. Finally it
 * flushes the included layout and the stub binding.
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

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoCustomView;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class LiveInfoBinding extends FragmentMatchDetailsLiveBinding {

    /**
     * There are five slots: the root at 0, the title text at 1, the stub at 2, the included
     * toolbar at 3 and the web view at 4.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs off slot 0, and its binding lands in slot 3.
        includedLayouts.setIncludes(0, new String[]{"layout_live_info_web_view_toolbar"}, new int[]{3}, new int[]{R.layout.layout_live_info_web_view_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.live_stream_reopen_view_stub, 2);
        viewIdMap.put(R.id.web_view_live, 4);
    }

    /**
     * The bits are 0x1 for a toolbar child change, 0x2 for period, 0x4 for tournament name, 0x8
     * for subtitle and 0x10 for full invalidation.
     */
    private long dirtyFlags = -1L;

    public LiveInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private LiveInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 registers one observed field, the included toolbar, at local id 0.
        super(bindingComponent, view, 1,
                (ConstraintLayout) bindings[0],
                new ViewStubProxy((ViewStub) bindings[2]),
                (MatchScoreBinding) bindings[3],
                (TextView) bindings[1],
                (LiveInfoCustomView) bindings[4]
        );
        this.liveInfoView.setTag(null);
        // The proxy needs its containing binding so the stub's binding can join this one when it
        // inflates.
        stubProxy.setContainingBinding(this);
        // Routes the toolbar binding's change notifications and rebinds through this binding.
        setContainedBinding(liveInfoStub);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only a whole-object change (id 0) of the toolbar sets bit 0x1. Other ids return false.
     */
    private boolean onChangeToolbar(MatchScoreBinding child, int childId) {
        if (childId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here.
        return this.liveInfoStub.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so a full rebind refreshes the toolbar too.
        this.liveInfoStub.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((MatchScoreBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (146 == variableId) {
            // Variable id 146 must carry a non-null Integer, because the cast unboxes it.
            setPeriod((int) variable);
        } else if (376 == variableId) {
            setTournamentName((String) variable);
        } else if (348 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the flags together under the lock means a setter called during
            // the bind sets fresh bits and schedules another pass.
            this.dirtyFlags = 0;
        }
        int period = this.period;
        String tournamentName = this.tournamentName;
        String subtitle = this.subtitle;

        // period and subtitle are passed on to the stub layout only once it is inflated
        if ((dirtyFlags & 0x12L) != 0) {
            // A value set before the stub inflates reaches it only on a later pass whose flags
            // match 0x12, such as a full invalidation.
            if (stubProxy.isInflated()) {
                stubProxy.getBinding().setVariable(146, period);
            }
        }
        // The mask 0x18 combines the subtitle bit 0x8 with full invalidation 0x10, so either one
        // resends the subtitle to an inflated stub.
        if ((dirtyFlags & 0x18L) != 0) {
            if (stubProxy.isInflated()) {
                stubProxy.getBinding().setVariable(348, subtitle);
            }
        }
        // The mask 0x14 combines the tournament-name bit 0x4 with 0x10. After only setPeriod the
        // flags are 0x2, 0x2 & 0x14 is 0, and the title is left unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, tournamentName);
        }
        // The included toolbar is flushed on every pass, whatever bits were dirty.
        executeBindingsOn(liveInfoStub);
        // getBinding stays null until the stub inflates with a bound layout.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }

    @Override
    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies under id 376, the same id that setVariable maps to this setter.
        notifyPropertyChanged(376);
        requestRebind();
    }

    @Override
    public void setPeriod(int period) {
        this.period = period;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(348);
        requestRebind();
    }
}
