/*
 * Binds a layout holding one text view found by id and a view at binding index 0, while observing
 * two HighlightTextBinding fields. Changes reported by those observed objects set dirty bits under
 * the object lock. hasPendingBindings reports whether any bit is set, and executeBindings clears
 * them all. invalidateAll replaces the flags with the full-rebind bit and schedules a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;

public class OddBinding extends ProfileCardBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // VIEW_IDS maps the odd1 view id to index 1 of the bindings array that mapBindings fills,
        // so bindings[1] is that TextView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.odd1, 1);
    }
    // dirty bits: 0x1 odds, 0x2 odd info, 0x4 full rebind
    private long pendingFlags = -1L;

    public OddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two slots, matching indices 0 and 1, which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    private OddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for odds and 1 for odd info, both HighlightTextBinding instances.
        super(bindingComponent, root, 2
                , null
                , (android.widget.TextView) bindings[1]
                , null
                , null
                , (android.view.View) bindings[0]
                , null
                , null
                , null
                , null
                , null
                );
        this.divider.setTag(null);
        setRootTag(root);
        // The flags start at -1 with every bit set; invalidateAll narrows them to the full-rebind
        // bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 fall through and return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeOdds((app.binding.HighlightTextBinding) object, fieldId);
            case 1 :
                return onChangeOddInfo((app.binding.HighlightTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOdds(app.binding.HighlightTextBinding Odds, int fieldId) {
        // Only fieldId 0 marks the odds bit and returns true; any other property id of the
        // observed object is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOddInfo(app.binding.HighlightTextBinding OddInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
