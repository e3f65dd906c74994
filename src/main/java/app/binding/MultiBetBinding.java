/*
 * Binds a label, a stake amount and a click listener to a bet row that embeds two included
 * layouts: a tournament-name header and a yellow status text. Each setter stores its value, sets a
 * dirty bit under the lock and requests a rebind. Changes inside the two included bindings arrive
 * through onFieldChange. executeBindings clears the bits and writes the stake text. It then passes
 * the label to the status binding, sets the button listener when its bit is set, and finally runs
 * the pending work of both included bindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class MultiBetBinding extends app.binding.MultiBetLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEW_ID_MAP;
    static {
        // There are ten binding slots. The root (slot 0) includes the tournament-name layout into
        // slot 3, and the content layout (slot 1) includes the yellow-text layout into slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, 
            new String[] {"item_match_tournament_name"},
            new int[] {3},
            new int[] {com.Jambobet.sport.R.layout.item_match_tournament_name});
        INCLUDES.setIncludes(1, 
            new String[] {"view_yellow_text_with_bg"},
            new int[] {4},
            new int[] {com.Jambobet.sport.R.layout.view_yellow_text_with_bg});
        VIEW_ID_MAP = new android.util.SparseIntArray();
        // Views found by id fill slots 5 to 9, which the constructor passes to the parent as the
        // button, bonus text, bonus image, recycler and label.
        VIEW_ID_MAP.put(com.Jambobet.sport.R.id.multi_bet_recycler, 5);
        VIEW_ID_MAP.put(com.Jambobet.sport.R.id.bonus_image, 6);
        VIEW_ID_MAP.put(com.Jambobet.sport.R.id.bonus, 7);
        VIEW_ID_MAP.put(com.Jambobet.sport.R.id.text_label, 8);
        VIEW_ID_MAP.put(com.Jambobet.sport.R.id.add_to_bet_slip, 9);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final android.widget.TextView amountText;

    public MultiBetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }
    private MultiBetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two included bindings, which
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (app.binding.TournamentNameBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (app.binding.ViewYellowTextWithBgBinding) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        // Linking the included bindings to this one lets their pending work run through the
        // executeBindingsOn calls at the end of executeBindings.
        setContainedBinding(team);
        setContainedBinding(statusBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the row isn't reported as
        // settled while a child still has bits set.
        if (team.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full rebind refreshes the header and status text
        // as well as this row's own views.
        team.invalidateAll();
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTournamentName((app.binding.TournamentNameBinding) object, fieldId);
            case 1 :
                return onChangeYellowText((app.binding.ViewYellowTextWithBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTournamentName(app.binding.TournamentNameBinding TournamentName, int fieldId) {
        // A field id of 0 sets bit 0x1, and 0x2 in the yellow-text handler. No mask in
        // executeBindings tests either bit, so their effect is the pending state and the closing
        // executeBindingsOn calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYellowText(app.binding.ViewYellowTextWithBgBinding YellowText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A null stake throws NullPointerException when unboxed for setStake(double), and an
        // unknown id returns false.
        boolean variableSet = true;
        if (366 == variableId) {
            setLabel((String) variable);
        }
        else if (203 == variableId) {
            setStake((Double) variable);
        }
        else if (45 == variableId) {
            setAddToBetClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }
    @Override
    public void setStake(double Stake) {
        this.stake = Stake;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public void setAddToBetClickListener(@Nullable View.OnClickListener AddToBetClickListener) {
        // Bit 0x10 is set only here, so the button gets its listener only after this setter has
        // been called.
        this.clickListener = AddToBetClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing together keeps bits set by concurrent setters for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        double stake = this.stake;
        java.lang.String stakeToString = null;
        if ((dirtyFlags & 0x28L) != 0) {
            // For example, a stake of 2.5 shows "2.5" and a stake of 10 shows "10.0".
            // String.valueOf(double) applies no rounding or currency format.
            stakeToString = java.lang.String.valueOf(stake);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, stakeToString);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The label is handed to the status binding, which applies it when its own bindings
            // run a few lines below in this same pass.
            this.statusBinding.setText(label);
        }
        // Mask 0x10 is the click listener alone, so a full rebind keeps a listener that the holder
        // set on the button itself.
        if ((dirtyFlags & 0x10L) != 0) {
            this.repeatButton.setOnClickListener(this.clickListener);
        }
        // The included bindings run last, so the label passed to the status binding above reaches
        // its view during this pass.
        ViewDataBinding.executeBindingsOn(this.team);
        ViewDataBinding.executeBindingsOn(this.statusBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): team
        flag 1 (0x2L): statusBinding
        flag 2 (0x4L): label
        flag 3 (0x8L): stake
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
