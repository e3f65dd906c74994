/*
 * Binds a Toolbar layout with a back icon, title and match-id texts and a reset button, none of
 * which carry expressions. The constructor maps the toolbar root and the four children found by id
 * into five slots and passes them to the parent class. It then schedules one rebind, which only
 * clears the dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;

public class ToolbarBinding extends ToolbarChequeRedactBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ic_back, 1);
        viewIds.put(R.id.text_title, 2);
        viewIds.put(R.id.text_match_id, 3);
        // Slots 1 to 4 are found by id and slot 0 is the Toolbar root, so mapBindings is sized 5.
        viewIds.put(R.id.button_reset, 4);
    }

    private long dirtyFlags = -1;


    public ToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Parent parameter order: reset button 4, back icon 1, match id 3, title 2, toolbar 0.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (Toolbar) bindings[0]
        );
        this.appToolbar.setTag(null);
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
        // There are no variables, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        {
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind has nothing to write, so it only clears the bit set by invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
