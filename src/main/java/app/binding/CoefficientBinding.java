/*
 * Binds a numeric amount and an optional click listener to a layout holding one LinearLayout that
 * wraps a single TextView. Each setter stores its value, sets a bit in mDirtyFlags, announces the
 * change and requests a rebind. executeBindings later takes and clears the flags under the
 * instance lock and updates only the views those bits touch. Bit 0x1 marks the amount, 0x2 the
 * listener and 0x4 a full refresh, so masks 0x5 and 0x6 each select one input or a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class CoefficientBinding extends ChequeReductReplaceBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView coefficientView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public CoefficientBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the 2 tagged views from the root into slot 0 (the LinearLayout) and
        // slot 1 (the TextView); there are no included layouts and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CoefficientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange below has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.coefficientView = (android.widget.TextView) bindings[1];
        this.coefficientView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the initial amount and listener state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 alone passes both the 0x5 and 0x6 tests in
            // executeBindings, refreshing every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 71 and 224 match those passed to notifyPropertyChanged in the setters; any other id
        // returns false. The (double) cast unboxes a Double, so a null or non-Double value throws.
        if (71 == variableId) {

            setAmount((double) variable);
        }
        else if (224 == variableId) {

            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit is set under the lock before rebinding so executeBindings sees which input
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setAmount(double Amount) {

        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double amount = this.mAmount;
        android.view.View.OnClickListener ClickListener = this.mClickListener;
        java.lang.String coefficientText = null;
        boolean clickListenerContainerJavaLangObjectNull = false;

        // Example: after only setAmount the flags are 0x1, so 0x1 & 0x5 is nonzero and the text is
        // rebuilt, while 0x1 & 0x6 is zero and the click state is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // read @string/text_cheque_redact_event_coefficient
                coefficientText = java.lang.String.format(coefficientView.getResources().getString(R.string.text_cheque_redact_event_coefficient), Double.valueOf(amount));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // ClickListener != null
                clickListenerContainerJavaLangObjectNull = (ClickListener) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.container.setFocusable(clickListenerContainerJavaLangObjectNull);
            ViewBindingAdapter.setClickListener(this.container, ClickListener, clickListenerContainerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same 0x5 mask as the formatting step, so the text is only set when it was
            // just computed.
            TextViewBindingAdapter.setText(this.coefficientView, coefficientText);
        }
    }
}
