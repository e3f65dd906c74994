/*
 * Keeps the cheque-redact screen in step with a RedactCounters object: the selected count goes
 * into secondTextView, the minimum and maximum counts fill a formatted string in fourthTextView,
 * and isOutOfRange drives whether button is enabled. Setters and observed property changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose masks they hit. The included toolbar binding
 * is invalidated, checked for pending work and executed together with this one, so both are
 * refreshed in the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.redact.RedactCounters;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class ChequeRedactBinding extends ChequeRedactEventsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40, the
     * full-refresh bit. The other bits are 0x1 for the counters object or its whole-object notice,
     * 0x2 for the toolbar, and 0x4, 0x8, 0x10 and 0x20 for property ids 269, 267, 5 and 132.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Sized to the 12 binding slots; slot 4 under the root (slot 0) is filled by the included
        // toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_cheque_redact_events"},
            new int[] {4},
            new int[] {R.layout.toolbar_cheque_redact_events});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_events, 5);
        sViewsWithIds.put(R.id.view_pager_event_cheque_redact, 6);
        sViewsWithIds.put(R.id.child_container_cheque_redact_live, 7);
        sViewsWithIds.put(R.id.child_container_cheque_redact, 8);
        sViewsWithIds.put(R.id.cheque_redact_events_count_layout, 9);
        sViewsWithIds.put(R.id.text_replaced, 10);
        sViewsWithIds.put(R.id.text_add, 11);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone is in every refresh mask and so redraws
            // all three views.
            mDirtyFlags = 0x40L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRedactChanged((com.selvetia.totogaming.application.redact.RedactCounters) object, fieldId);
            case 1 :
                return onToolbarChanged((app.binding.ToolbarChequeRedactEventsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRedactChanged(com.selvetia.totogaming.application.redact.RedactCounters RedactEvent, int fieldId) {
        // Each property id marks only the bit whose mask reads that property; e.g. id 5 sets 0x10,
        // which appears only in mask 0x51, so just the selected-count text is rebuilt.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 269: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 267: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 5: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 132: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarChanged(app.binding.ToolbarChequeRedactEventsBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 65 is handled; any other id returns false with nothing changed, and a value that
        // is not a RedactCounters fails the cast.
        if (65 == variableId) {
            setRedactEvent((RedactCounters) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during this pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; while it is null the defaults below stand, giving min and max 0,
        // a selected count of "0" and a disabled button.
        com.selvetia.totogaming.application.redact.RedactCounters redactEvent = this.redactEvent;
        java.lang.String selectedCountText = null;
        java.lang.String viewSelectedCount = null;
        int redactEventMaxCount = 0;
        java.lang.String redactEventGetSelectedCount = null;
        boolean viewOutOfRange = false;
        int redactEventMinCount = 0;
        int selectedCount = 0;

        // 0x7d is every bit except the toolbar bit 0x2; the inner masks are 0x4d (full refresh,
        // object, 267, 269), 0x51 (full refresh, object, 5) and 0x61 (full refresh, object, 132).
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x4dL) != 0) {

                    if (redactEvent != null) {
                        redactEventMaxCount = redactEvent.getMaxCount();
                        redactEventMinCount = redactEvent.getMinCount();
                    }

                    redactEventGetSelectedCount = fourthTextView.getResources().getString(R.string.text_cheque_redact_replaced_count);
                    // The template receives the minimum first and then the maximum; e.g. min 2 and
                    // max 5 are passed as Integer 2 and Integer 5.
                    selectedCountText = String.format(redactEventGetSelectedCount, Integer.valueOf(redactEventMinCount), Integer.valueOf(redactEventMaxCount));
                }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (redactEvent != null) {
                    selectedCount = redactEvent.getSelectedCount();
                }

                    viewSelectedCount = String.valueOf(selectedCount);
                }
            if ((dirtyFlags & 0x61L) != 0 && redactEvent != null) {
                viewOutOfRange = redactEvent.isOutOfRange();
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {
            this.button.setEnabled(viewOutOfRange);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, viewSelectedCount);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, selectedCountText);
        }
        // The included toolbar is bound on every pass whatever bits are set, and bit 0x2 feeds no
        // mask in this method.
        executeBindingsOn(includedHeader);
    }

    @Override
    public void setRedactEvent(@Nullable RedactCounters RedactEvent) {
        // Moves the property-change observer from the previous counters object to this one (or
        // drops it for null), so later changes reach onFieldChange as local field 0.
        updateRegistration(0, RedactEvent);
        this.redactEvent = RedactEvent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public ChequeRedactBinding(DataBindingComponent binderComponent, @NonNull View root) {
        this(binderComponent, root, mapBindings(binderComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChequeRedactBinding(DataBindingComponent binderComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of observed local fields; slots 0 to 3 are the tagged views, 4 is
        // the include and 5 to 11 are the id views.
        super(binderComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (app.binding.ToolbarChequeRedactEventsBinding) bindings[4]
            , (com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager) bindings[6]
        );
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondTextView.setTag(null);
        this.fourthTextView.setTag(null);
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        invalidateAll();
    }

}
