/*
 * Binds the jackpot win dialog layout: a FrameLayout root holding title, amount, currency, name
 * and caption texts plus an OK button, with no variables or expressions. The constructor maps the
 * tree into eight slots and passes the seven child views to the parent class in that class's
 * parameter order. It keeps the root privately and schedules one rebind, which only clears the
 * dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class JackpotWinBinding extends JackpotWinDialogBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.congratulation_title, 1);
        viewIds.put(R.id.jackpot_amount, 2);
        viewIds.put(R.id.currency, 3);
        viewIds.put(R.id.you_win_title, 4);
        viewIds.put(R.id.jackpot_name, 5);
        viewIds.put(R.id.jackpot_title, 6);
        // Slots 1 to 7 are filled by view id and slot 0 is the root FrameLayout, so the size
        // passed to mapBindings must stay 8.
        viewIds.put(R.id.button_ok, 7);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;


    public JackpotWinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private JackpotWinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The casts pick slots in the parent constructor's parameter order, not in slot order: the
        // button first (slot 7), then the texts in slots 1, 3, 2, 5, 6, 4. Reordering either side
        // swaps views or fails a cast.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the plain tag left on the root from layout mapping. setRootTag below stores the
        // binding under a keyed tag, so the two do not collide.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so no id is stored, yet the method reports true for every id.
        boolean variableSet = true;
        {
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the bits is all a rebind does.
            this.dirtyFlags = 0;
        }
    }
}
