/*
 * Binds a screen made of a loading container, a scroll view holding a RecyclerView, a submit
 * button and five included child layouts. Fourteen setters each store a value, set their own bit
 * in dirtyFlags, notify the property and request a rebind. Two observed slots (a LiveData taken
 * from the view model and a JalveDorState) and five child bindings set further bits through
 * onFieldChange. executeBindings snapshots and clears the flags, derives visibility and enabled
 * states from loading, enabled and betCount, and pushes each value only when a bit in its mask is
 * set. It then runs every child binding, and invalidateAll sets bit 20 and invalidates all
 * children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.alleto.JalveDorState;
import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.button.MaterialButton;

public class JalveDorChildBindingImpl extends JalveDorChildBinding {

    /**
     * Tells mapBindings that slots 1, 2 and 3 are parents of included layouts and that slots 5 to
     * 9 receive the child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per setter or observed slot, plus bit 20 for a full rebind. Bits above 20 are only
     * ever set on the local copy inside executeBindings.
     */
    private long dirtyFlags;
    /**
     * Both layouts are kept only so their binding tags can be cleared; slots 1 and 2 are the
     * parents of the included layouts.
     */
    private final LinearLayout headerLayout;
    private final ConstraintLayout rootLayout;

    static {
        // Twelve binding slots are mapped; index 0 is the loading container and 10 and 11 are the
        // views listed in sViewsWithIds below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        // Slot 1 holds one included layout, bound into slot 5, which the constructor passes as the
        // ToolbarChequeRedactBinding.
        includedLayouts.setIncludes(1, new String[]{"toolbar_cheque_redact"}, new int[]{5}, new int[]{R.layout.toolbar_cheque_redact});
        // Slot 2 holds three included layouts, bound into slots 6, 7 and 8; their order must match
        // the order of the layout names.
        sIncludes.setIncludes(2, new String[]{"layout_jalvedor_check_remove_buttons", "layout_jalvedor_total_odds", "layout_jalvedor_bottom_side"}, new int[]{6, 7, 8}, new int[]{R.layout.layout_jalvedor_check_remove_buttons, R.layout.layout_jalvedor_total_odds, R.layout.layout_jalvedor_bottom_side});
        sIncludes.setIncludes(3, new String[]{"layout_jalvedor_favorite_bets_buttons"}, new int[]{9}, new int[]{R.layout.layout_jalvedor_favorite_bets_buttons});
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        // These views get an id but no binding expressions, so the constructor only casts them and
        // never clears their tags.
        ids.put(R.id.root_view, 10);
        sViewsWithIds.put(R.id.recycler_view_bet_list, 11);
    }

    public JalveDorChildBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns a 12-entry array. The casts in the private constructor depend on the
        // slot numbers fixed in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private JalveDorChildBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {

        // The 7 is the number of observable local fields; it must cover ids 0 to 6, as dispatched
        // in onFieldChange.
        super(bindingComponent, view, 7
                , (BetDetailBinding) objects[8]
                , (LinearLayout) objects[3]
                , (MaterialButton) objects[4]
                , (MultiViewListBinding) objects[9]
                , (LayoutJalvedorTotalOddsBinding) objects[7]
                , (LoadingContainerView) objects[0]
                , (RecyclerView) objects[11]
                , (MaterialButtonBinding) objects[6]
                , (NestedScrollView) objects[10]
                , (ToolbarChequeRedactBinding) objects[5]
        );

        // All bits are set until invalidateAll replaces the value with the single full-rebind bit.
        dirtyFlags = -1L;
        // Each included binding is registered as contained, so invalidateAll, hasPendingBindings
        // and executeBindings can reach it as a child.
        this.setContainedBinding(header);
        // The views in slots 3, 4 and 0 have their binding tags cleared once they have been looked
        // up.
        container.setTag(null);
        submitButton.setTag(null);
        this.setContainedBinding(summary);
        this.setContainedBinding(info);
        loadingContainer.setTag(null);
        headerLayout = (LinearLayout) objects[1];
        headerLayout.setTag(null);
        rootLayout = (ConstraintLayout) objects[2];
        rootLayout.setTag(null);
        this.setContainedBinding(footer);
        this.setContainedBinding(toolbar);
        this.setRootTag(view);
        // Ending construction with a full invalidate makes the first executeBindings push every
        // value into the views and the children.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to exactly one dirty bit, from 1 for id 0 up to 64 for id 6. A
        // new observable needs its own id here and its own unused bit.
        switch (localFieldId) {
            // Slot 0 is the enabled LiveData registered in executeBindings. Its change sets bit 1,
            // which the 1310721 mask picks up to re-read submitEnabled.
            case 0:
                return onChangeLoadingData((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
            // Slot 1 is the JalveDorState registered by setDetail; its bit 2 is tested by mask
            // 1048578 before header.setViewModel.
            case 1:
                return onChangeToolbarModel((JalveDorState) object, fieldId);
            // Slots 2 to 6 are the included child bindings. Their bits 4 to 64 appear in no mask
            // in executeBindings, so such a change only marks the binding pending and reruns the
            // children.
            case 2:
                return onChangeFavoriteBetsButtons((MultiViewListBinding) object, fieldId);
            case 3:
                return onChangeToolbarBinding((ToolbarChequeRedactBinding) object, fieldId);
            case 4:
                return onChangeBottomSideBinding((BetDetailBinding) object, fieldId);
            case 5:
                return onChangeTotalOddsBinding((LayoutJalvedorTotalOddsBinding) object, fieldId);
            case 6:
                return onChangeCheckRemoveButtons((MaterialButtonBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1048576 is bit 20, the "everything" bit. Every mask tested in executeBindings
            // includes it, so one call rebinds every view.
            dirtyFlags = 1048576L;
        }

        // Children are invalidated too; without this, a full rebind would leave the included
        // layouts showing stale values.
        toolbar.invalidateAll();
        footer.invalidateAll();
        info.invalidateAll();
        header.invalidateAll();
        summary.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is checked on this binding first, then on each child; any single one
            // being dirty is enough.
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Children are checked in the same order invalidateAll uses, and the first pending one
        // ends the search.
        if (toolbar.hasPendingBindings()) {
            return true;
        } else if (footer.hasPendingBindings()) {
            return true;
        } else if (info.hasPendingBindings()) {
            return true;
        } else if (header.hasPendingBindings()) {
            return true;
        } else {
            return summary.hasPendingBindings();
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The super call goes first, so this binding's LiveData slot 0 observes with the new
        // owner. Each child then gets the same owner for its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        info.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        summary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Starts true and is cleared only in the final else, so the return value reports whether
        // the id belongs to this layout.
        boolean handled = true;
        // Variable ids are matched against BR constants by their numbers. Some setters write to
        // fields with different names, so a field read in executeBindings may belong to another
        // variable.
        if (362 == variableId) {
            this.setSubtitle((String) value);
        } else if (363 == variableId) {
            // The int and boolean setters unbox their argument, so passing null for ids 363, 305,
            // 304, 66, 133, 34 or 298 throws NullPointerException.
            this.setStatus((Integer) value);
        } else if (305 == variableId) {
            this.setVisible((Boolean) value);
        } else if (33 == variableId) {
            this.setDetail((JalveDorState) value);
        } else if (304 == variableId) {
            this.setCanSubmit((Boolean) value);
        } else if (66 == variableId) {
            this.setLoading((Boolean) value);
        } else if (352 == variableId) {
            this.setTitleText((String) value);
        } else if (133 == variableId) {
            this.setEnabled((Boolean) value);
        } else if (252 == variableId) {
            this.setAmount((String) value);
        } else if (368 == variableId) {
            this.setErrorText((String) value);
        } else if (34 == variableId) {
            this.setBetCount((Integer) value);
        } else if (298 == variableId) {
            this.setShowHint((Boolean) value);
        } else if (393 == variableId) {
            this.setViewModel((JalveDorViewModel) value);
        } else if (83 == variableId) {
            this.setCurrency((String) value);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Only fieldId 0, the change of the whole object, marks the slot dirty; any other property
     * change is ignored and returns false.
     */
    private boolean onChangeCheckRemoveButtons(MaterialButtonBinding providedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeBottomSideBinding(BetDetailBinding paramBetDetailBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFavoriteBetsButtons(MultiViewListBinding paramFavoriteBetsButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoadingData(androidx.lifecycle.MediatorLiveData<Boolean> paramLiveData, int fieldId) {
        // Bit 1 is included in mask 1310721, so a new LiveData value re-reads submitEnabled and
        // re-applies it to the submit button on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeToolbarModel(JalveDorState paramToolbarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeToolbarBinding(ToolbarChequeRedactBinding paramToolbarBinding7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTotalOddsBinding(LayoutJalvedorTotalOddsBinding paramTotalOddsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setBetCount(int betCount) {
        // Bit 65536 feeds three masks: the header count, the empty-list test and the footer
        // visibility.
        this.betCount = betCount;
        synchronized (this) {
            this.dirtyFlags |= 65536L;
        }

        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setDetail(JalveDorState detail) {
        // updateRegistration(1, ...) swaps the observer onto the new state, so later changes to it
        // come back through onFieldChange case 1. It shares bit 2 with that case.
        this.updateRegistration(1, detail);
        this.detail = detail;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
        synchronized (this) {
            this.dirtyFlags |= 131072L;
        }

        this.notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public void setViewModel(JalveDorViewModel viewModel) {
        // Bit 262144 makes executeBindings re-register slot 0, so swapping view models moves the
        // observer to the new model's LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 262144L;
        }

        this.notifyPropertyChanged(393);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(362);
        super.requestRebind();
    }

    @Override
    public void setStatus(int status) {
        // Bit 256 has no mask of its own. Mask 1049344 combines it with bit 512, so
        // info.setProgress(status) also reruns when setVisible is called.
        this.status = status;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(363);
        super.requestRebind();
    }

    @Override
    public void setCanSubmit(boolean canSubmit) {
        // Bit 1024 is tested in two masks: the one for setFlagC(canSubmit) and, through 1053696,
        // the one for setTextB(titleText).
        this.canSubmit = canSubmit;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(304);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // Bit 2048 drives the toolbar visibility and the header's setFlagA. Together with enabled
        // and betCount, it also drives the footer visibility.
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Bit 8192 reaches the views only through the footer-visibility mask 1124352.
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setAmount(String amount) {
        this.amount = amount;
        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public void setCurrency(String currency) {
        // Bit 524288 is combined with bit 20 in mask 1572864, the only mask that calls setTextD.
        this.currency = currency;
        synchronized (this) {
            this.dirtyFlags |= 524288L;
        }

        this.notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(352);
        super.requestRebind();
    }

    @Override
    public void setErrorText(String errorText) {
        this.errorText = errorText;
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }

        this.notifyPropertyChanged(368);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // adds fresh bits for the next pass instead of having them wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Fields are copied to locals once, so every branch below works on one consistent set of
        // values.
        String subtitle = this.subtitle;
        int status = this.status;
        boolean visible = this.visible;
        JalveDorState detail = this.detail;
        boolean canSubmit = this.canSubmit;
        boolean loading = this.loading;
        String titleText = this.titleText;
        boolean enabled = this.enabled;
        String amount = this.amount;
        String errorText = this.errorText;
        int betCount = this.betCount;
        boolean showHint = this.showHint;
        JalveDorViewModel viewModel = this.viewModel;
        String currency = this.currency;
        // 1050624 is the full-rebind bit plus 2048, the bit set by setLoading.
        long loadingFlags = flags & 1050624L;
        int toolbarVisibility;
        // The extra flags set here only steer later branches inside this pass; they are dropped
        // when the method returns.
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                if (loading) {
                    flags |= 4194304L;
                } else {
                    flags |= 2097152L;
                }
            }
            // For example, loading=true gives VISIBLE and loading=false gives GONE. The 0 in the
            // else branch is never applied, because the setter below runs under the same 1050624
            // mask.
            toolbarVisibility = loading ? View.VISIBLE : View.GONE;
        } else {
            toolbarVisibility = 0;
        }

        // 1124352 is the full-rebind bit plus the bits for 2048 (setLoading), 8192 (setEnabled)
        // and 65536 (setBetCount); footer visibility depends on all three.
        long enabledFlags = flags & 1124352L;
        // Bits 67108864 and 33554432 record enabled true or false for this pass only.
        if (enabledFlags != 0L && enabledFlags != 0L) {
            if (enabled) {
                flags |= 67108864L;
            } else {
                flags |= 33554432L;
            }
        }

        boolean footerHidden = true;
        // This counts as empty only when bet count or a full rebind is pending and the count is
        // exactly 0. If neither is dirty, the result is false whatever the count.
        boolean emptyBets = (flags & 1114112L) != 0L && betCount == 0;
        boolean submitEnabled;
        // 1310721 covers the full-rebind bit, the view model bit and live-data slot 0, so a new
        // view model or a new live-data value both re-read the enabled state.
        if ((flags & 1310721L) != 0L) {
            // Stays null and is the value unboxed when there is no view model, so the button then
            // ends up disabled.
            Boolean enabledValue = null;
            LiveData enabledLiveData;
            if (viewModel != null) {
                enabledLiveData = viewModel.getSingleBetEnabledLiveData();
            } else {
                enabledLiveData = null;
            }

            // Registering slot 0 every time follows the view model's current LiveData and drops
            // the old one; a null argument removes the observer.
            this.updateLiveDataRegistration(0, enabledLiveData);
            // safeUnbox turns a missing view model or a null value into false.
            submitEnabled = ViewDataBinding.safeUnbox(enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : enabledValue);
        } else {
            submitEnabled = false;
        }

        if ((flags & 33554432L) != 0L && (flags & 1050624L) != 0L) {
            if (loading) {
                flags |= 4194304L;
            } else {
                flags |= 2097152L;
            }
        }

        long enabledOrLoadingFlags = flags & 1124352L;
        boolean enabledOrLoading;
        // enabledOrLoading is enabled || loading, computed only when one of its inputs or a full
        // rebind is dirty; otherwise it is false and never applied.
        if (enabledOrLoadingFlags != 0L) {
            if (enabled) {
                enabledOrLoading = true;
            } else {
                enabledOrLoading = loading;
            }

            if (enabledOrLoadingFlags != 0L) {
                if (enabledOrLoading) {
                    flags |= 268435456L;
                } else {
                    flags |= 134217728L;
                }
            }
        } else {
            enabledOrLoading = false;
        }

        // Bit 134217728 is set above only when neither enabled nor loading is true; in that case this
        // uses the raw zero-count test.
        boolean infoEnabled = (flags & 134217728L) != 0L ? betCount == 0 : emptyBets;
        long footerFlags = flags & 1124352L;
        int footerVisibility;
        if (footerFlags != 0L) {
            // The footer is hidden by default and shown only when enabled or loading is true, or
            // when the list is not empty. For example, enabled=false, loading=false and betCount=3
            // make it visible.
            if (!enabledOrLoading) {
                footerHidden = infoEnabled;
            }

            if (footerFlags != 0L) {
                flags |= footerHidden ? 16777216L : 8388608L;
            }

            // For example, enabled=true keeps footerHidden true, so the footer is GONE even with
            // betCount=3. enabled=false, loading=false and betCount=0 also give GONE.
            footerVisibility = !footerHidden ? View.VISIBLE : View.GONE;
        } else {
            footerVisibility = 0;
        }

        // Each setter below runs only when its own bit or bit 20 is set. For example, 1048578 is
        // bit 20 plus bit 2, the JalveDorState bit shared by setDetail and slot 1.
        if ((flags & 1048578L) != 0L) {
            this.header.setViewModel(detail);
        }

        // Mask 1114112 is bit 20 plus 65536, so the count and the empty state are pushed together,
        // only on a betCount change or a full rebind.
        if ((flags & 1114112L) != 0L) {
            this.header.setCount(betCount);
            this.info.setEnabledState(infoEnabled);
        }

        if ((flags & 1050624L) != 0L) {
            this.header.setFlagA(loading);
            this.toolbar.getRoot().setVisibility(toolbarVisibility);
        }

        if ((flags & 1064960L) != 0L) {
            this.header.setTextA(amount);
        }

        if ((flags & 1048704L) != 0L) {
            this.header.setTextC(subtitle);
        }

        if ((1572864L & flags) != 0L) {
            this.header.setTextD(currency);
        }

        if ((flags & 1179648L) != 0L) {
            this.header.setFlagB(showHint);
        }

        if ((1049600L & flags) != 0L) {
            this.header.setFlagC(canSubmit);
        }

        if ((flags & 1049088L) != 0L) {
            this.header.setFlagD(visible);
        }

        // 1053696 is bit 20 plus 4096 (setTitleText) and 1024 (setCanSubmit), so the title is
        // re-pushed when canSubmit changes as well.
        if ((flags & 1053696L) != 0L) {
            this.header.setTextB(titleText);
        }

        // This uses the same mask as the LiveData read above, so the placeholder false from the
        // else branch is never applied to the button.
        if ((1310721L & flags) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }

        if ((flags & 1049344L) != 0L) {
            this.info.setProgress(status);
        }

        if ((flags & 1081344L) != 0L) {
            this.info.setSubtitle(errorText);
        }

        // The same mask as footerFlags guards this call, so footerVisibility is always freshly
        // computed when it is applied.
        if ((flags & 1124352L) != 0L) {
            this.footer.getRoot().setVisibility(footerVisibility);
        }

        // Children run after the parent's setters, so the values just pushed into them are bound
        // in this same frame.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.info);
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.summary);
    }
}
