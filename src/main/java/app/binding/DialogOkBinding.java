/*
 * Binds a dialog layout's title and message texts to a DialogModel. setDialogModel stores the
 * model, sets bit 0x1 and schedules a rebind. executeBindings then reads title and message when
 * the mask 0x3 (model change or full invalidation) matches, and writes them into the two text
 * views. No observables are registered, so changes inside the model only appear after
 * setDialogModel or invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;

import app.jalvedor.DialogModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogOkBinding extends DoubleDoobleDialogBinding {

    /**
     * There are no included layouts, so all six slots come from plain views.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Slots 3 to 5 are located by id. Slots 0 to 2 (frame, title text and message text) are
        // the tagged views whose tags the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.id_constrain, 3);
        viewIdMap.put(R.id.imageView, 4);
        viewIdMap.put(R.id.button_ok, 5);
    }

    /**
     * Bit 0x1 marks a new model and 0x2 marks a full invalidation.
     */
    private long dirtyFlags = -1L;

    public DialogOkBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    private DialogOkBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, view, 0,
                (MaterialButton) bindings[5],
                (ConstraintLayout) bindings[3],
                (FrameLayout) bindings[0],
                (ImageView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        this.frameLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (87 == variableId) {
            setDialogModel((DialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // the bind therefore sets fresh bits and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        DialogModel viewModel = this.model;
        String message = null;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the texts
        // are written even when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model both strings stay null, and the text views are given null text.
            if (viewModel != null) {
                message = viewModel.getMessage();
                title = viewModel.getTitle();

            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, title);
            TextViewBindingAdapter.setText(this.secondTextView, message);
        }
    }

    public void setDialogModel(DialogModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under id 87, the same id that setVariable accepts.
        notifyPropertyChanged(87);
        requestRebind();
    }
}
