/*
 * Data binding for a sport results screen. It holds a sport and a result and watches them and the
 * result's market. On each binding pass it copies the sport name into the empty-state text and
 * hands the market to the included market-item binding. Setters and onFieldChange only OR bits
 * into mDirtyFlags and request a rebind; executeBindings then snapshots and clears those bits
 * under the lock and updates only the views whose masks match. Local field ids 0 to 4 tie each
 * registered observable to its handler, so the id passed to updateRegistration must agree with the
 * onFieldChange switch.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;


import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.results.Result;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SportResultsBinding extends FragmentResultsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Bit set of pending binding changes
    private long mDirtyFlags;

    static {
        // Nine binding slots: the layout in slot 1 includes item_market, whose binding lands in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"item_market"}, new int[]{3}, new int[]{R.layout.item_market});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recycler_view_results, 6);
        sViewsWithIds.put(R.id.noResultsStub, 7);
        sViewsWithIds.put(R.id.filterFab, 8);
    }

    public SportResultsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SportResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (AppBarLayout) bindings[4], (FloatingActionButton) bindings[8],
                (LoadingContainerView) bindings[0], (MarketBinding) bindings[3],
                new ViewStubProxy((ViewStub) bindings[7]),
                (RecyclerView) bindings[6],
                (TextView) bindings[2],
                (MaterialToolbar) bindings[5], (LinearLayout) bindings[1]);
        // All bits are set until invalidateAll replaces them with bit 64, the one bit that every
        // mask in executeBindings contains.
        this.mDirtyFlags = -1;
        this.loadingView.setTag(null);
        // Makes the included market binding a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.IncludeList);
        // The stub proxy attaches its binding to this one once the stub is inflated; until then
        // getBinding returns null.
        this.FilterLayout.setContainingBinding(this);
        this.emptyText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included market binding can hold pending work of its own, so it is checked after
        // this binding's flags.
        if (this.IncludeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No observer sets bit 64, so it stands only for a full rebind.
            this.mDirtyFlags = 64;
        }
        this.IncludeList.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches an updateRegistration id: 1 for the sport, 4 for the result, 2 for the
        // result's market, and 0 for the market handed to the include. A true return tells the
        // library to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMarket((Market) object, fieldId);
            case 1:
                return onChangeSport((SportForResults) object, fieldId);
            case 2:
                return onChangeMarketStatus((Market) object, fieldId);
            case 3:
                return onChangeItemMarket((MarketBinding) object, fieldId);
            case 4:
                return onChangeResult((Result) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMarket(Market market, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSport(SportForResults sport, int fieldId) {
        // A whole-object change sets bit 2 and field 204 sets bit 32. Both bits are inside mask
        // 98, so either one refreshes the empty text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId == 204) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMarketStatus(Market market, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemMarket(MarketBinding marketBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResult(Result result, int fieldId) {
        // A whole-object change sets bit 16 and field 178 sets bit 4. Both are inside mask 85, so
        // either one re-reads the result's market.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        if (fieldId == 178) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 309 and 272 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller learns it was not handled.
        if (309 == variableId) {
            setSport((SportForResults) variable);
        } else if (272 == variableId) {
            setResult((Result) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSport(SportForResults sport) {
        // Registering under local id 1 sends later changes of this sport to onChangeSport,
        // replacing the previous sport's registration.
        updateRegistration(1, sport);
        this.mSport = sport;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }

    @Override
    public void setResult(Result result) {
        // Local id 4 sends changes of the new result to onChangeResult, replacing the old result's
        // registration.
        updateRegistration(4, result);
        this.mResult = result;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SportForResults sportForResults = this.mSport;
        Result result = this.mResult;
        String sportName = null;
        // Mask 98 is bits 64, 32 and 2: invalidate-all, sport field 204, or a new sport. With a
        // null sport, sportName stays null and the text is set to null.
        if ((dirtyFlags & 98) != 0 && sportForResults != null) {
            sportName = sportForResults.getName();
        }
        boolean resultIsNotNull = false;
        // Mask 85 is bits 64, 16, 4 and 1. For example, after setResult(r) the flags are 16: 16 &
        // 98 is 0, so the empty text is untouched, while 16 & 85 is nonzero, so bit 256 is added
        // for a non-null r and bit 128 for a null r.
        if ((dirtyFlags & 85) != 0) {
            resultIsNotNull = result != null;
            // 256: a result is present and its market gets observed; 128: no result
            if ((dirtyFlags & 85) != 0) {
                if (resultIsNotNull) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        }

        Market market = null;
        // The market is registered under local id 2, so its changes reach onChangeMarketStatus and
        // set bit 4, which is inside mask 85. This runs only when a result exists; a result with a
        // null market passes null to updateRegistration.
        if ((dirtyFlags & 256) != 0) {
            if (result != null) {
                market = result.getMarket();
            }
            updateRegistration(2, market);
        }
        if ((85 & dirtyFlags) != 0) {
            // Without a result, the market is forced to null before it is registered under id 0
            // and given to the include.
            if (!resultIsNotNull) {
                market = null;
            }
            updateRegistration(0, market);
            this.IncludeList.setMarket(market);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, sportName);
        }
        // Runs the included market binding on every pass, whatever the flags, so a market just
        // handed to it is applied now.
        ViewDataBinding.executeBindingsOn(this.IncludeList);
        // The stub's binding exists only after inflation, hence the null check.
        if (this.FilterLayout.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.FilterLayout.getBinding());
        }
    }
}
