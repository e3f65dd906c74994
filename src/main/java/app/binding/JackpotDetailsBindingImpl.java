/*
 * Wires a jackpot details layout whose root LinearLayout includes the same win layout twice and
 * looks up eight further views by id. It keeps no variables of its own. Its only state is one
 * dirty-flag word: bits 0x1 and 0x2 mark the two included bindings as changed, and 0x4 means
 * rebind everything. invalidateAll, hasPendingBindings and executeBindings each pass through to
 * both child bindings, so the card is up to date only when both children are. Construction must
 * end with setRootTag and invalidateAll so that the first pass is a full one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a jackpot details card that includes two item_jackpot_details_win layouts. It holds
 * no variables of its own and only forwards work to those two child bindings.
 */
public class JackpotDetailsBindingImpl extends JackpotDetailsBinding {

    /**
     * Describes which slots of the 11-entry bindings array hold included layouts; mapBindings
     * reads it to create the two child bindings in slots 1 and 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 3 to 10 of the bindings array, so mapBindings places each view
     * exactly where the constructor's casts expect it.
     */
    private static final SparseIntArray VIEW_ID_MAP;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4. Every
     * read or write happens under synchronized (this).
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // The root LinearLayout in slot 0 includes two copies of the same win layout, in slots 1
        // and 2. They are cast to the superclass fields jackpotAmountWin and minBetWin in that
        // order.
        INCLUDES.setIncludes(0, new String[] {"item_jackpot_details_win", "item_jackpot_details_win"},
                new int[] {1, 2}, new int[] {R.layout.item_jackpot_details_win, R.layout.item_jackpot_details_win});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.jackpot_card_layout, 3);
        VIEW_ID_MAP.put(R.id.level_icon, 4);
        VIEW_ID_MAP.put(R.id.level_name, 5);
        VIEW_ID_MAP.put(R.id.min_bet, 6);
        VIEW_ID_MAP.put(R.id.min_bet_currency, 7);
        VIEW_ID_MAP.put(R.id.min_bet_title, 8);
        VIEW_ID_MAP.put(R.id.jackpot_amount, 9);
        VIEW_ID_MAP.put(R.id.jackpot_amount_currency, 10);
    }
    public JackpotDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an 11-element array: slot 0 is the
        // root, slots 1 and 2 are the included bindings, and slots 3 to 10 are the views listed in
        // VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }

    private JackpotDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two included bindings, numbered 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (StatsRowBinding) bindings[1]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[10]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (StatsRowBinding) bindings[2]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[8]
        );
        // Registering both children as contained routes their rebind requests through this
        // binding, which the later pass-through calls rely on.
        setContainedBinding(this.headerRow);
        setContainedBinding(this.footerRow);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while either child binding still has changes waiting.
        return this.headerRow.hasPendingBindings() || this.footerRow.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the all bit. The included bindings are invalidated as well, so that they
            // redraw too.
            mDirtyFlags = 0x4L;
        }
        this.headerRow.invalidateAll();
        this.footerRow.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 maps to bit 0x1 and id 1 to bit 0x2. Any other id falls through to false,
            // so no rebind is requested.
            case 0 :
                return onChangejackpotAmountWin((StatsRowBinding) object, fieldId);
            case 1 :
                return onChangeminBetWin((StatsRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangejackpotAmountWin(StatsRowBinding jackpotAmountWin, int fieldId) {
        // Only fieldId 0, a change of the whole child binding, sets bit 0x1. Returning true tells
        // the runtime to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeminBetWin(StatsRowBinding minBetWin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success even though this layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // pass sets a new bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The only binding work is to run the children, because this layout has no expressions of
        // its own.
        ViewDataBinding.executeBindingsOn(this.headerRow);
        ViewDataBinding.executeBindingsOn(this.footerRow);
    }

}
