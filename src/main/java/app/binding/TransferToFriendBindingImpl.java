/*
 * Builds and refreshes the view binding for a form with a title include, three detail-row
 * includes, four text input layouts, a terms switch and a transfer button. The public constructor
 * maps the inflated tree into sixteen slots. The private constructor passes those views to the
 * parent, registers the four includes and ends with invalidateAll. mDirtyFlags is the shared
 * state: onFieldChange sets one low bit per include, and invalidateAll sets the full-rebind bit.
 * executeBindings swaps the flags out under the lock, pushes resource strings into the rows on a
 * full rebind, then runs every include. The class holds no variables of its own, so all displayed
 * text comes from resources.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

/**
 * Binding for the transfer-to-friend form: a title include and three detail-row includes, with the
 * rows filled from fixed string resources.
 */
public class TransferToFriendBindingImpl extends TransferToFriendBinding  {

    /**
     * Tells mapBindings which include tags sit inside the layout at slot 1 and which layout each
     * one inflates, so each include comes back as a child binding object rather than a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 root, 1 content layout holding includes 2..5, 6..15 plain tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Row slots differ from the order passed to super: this.firstRowBinding is slot 4, this.secondRowBinding slot 3,
        // this.thirdRowBinding slot 5.
        sIncludes.setIncludes(1
            , new String[] {"view_title_text", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"}
            , new int[] {2, 3, 4, 5}
            , new int[] {R.layout.view_title_text, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row});
        // Views reached by resource id rather than by binding tag are placed into slots 6 to 15
        // through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 6);
        sViewsWithIds.put(R.id.text_input_transfer_amount, 7);
        sViewsWithIds.put(R.id.text_input_account_id, 8);
        sViewsWithIds.put(R.id.text_input_email, 9);
        sViewsWithIds.put(R.id.text_input_transfer_code, 10);
        sViewsWithIds.put(R.id.terms_conditions, 11);
        sViewsWithIds.put(R.id.switcher_terms, 12);
        sViewsWithIds.put(R.id.text_terms, 13);
        // The transfer button lands in slot 14, which is the first view handed to super; slot 15
        // is the second.
        sViewsWithIds.put(R.id.button_transfer, 14);
        sViewsWithIds.put(R.id.child_content_holder_left, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and returns a sixteen-element array, which the private
     * constructor unpacks by slot number.
     */
    public TransferToFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The order matters: super must store the include fields before they are registered and
     * invalidated below. invalidateAll comes last because it calls into those includes.
     */
    private TransferToFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, one per included binding, matched by case in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (app.binding.TitledRowBinding) bindings[4]
            , (app.binding.TitledRowBinding) bindings[3]
            , (app.binding.TitledRowBinding) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[8]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[9]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[7]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (app.binding.TitleTextBinding) bindings[2]
            );
        // Only slots 1 and 0 are mapped here by binding tag, so only these two tags are cleared.
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is registered as a child so its whole-binding changes set a flag here.
        this.setContainedBinding(this.firstRowBinding);
        this.setContainedBinding(this.secondRowBinding);
        this.setContainedBinding(this.thirdRowBinding);
        this.setContainedBinding(this.footerBinding);
        setRootTag(root);
        // Replaces the all-bits-set value from the field initializer with just the full-rebind
        // bit, so the first pass writes the row texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags across setters, field callbacks
        // and executeBindings.
        synchronized(this) {
                // 0x10 is the full-rebind flag; it is the only one that writes the row texts.
                mDirtyFlags = 0x10L;
        }
        // All four includes are invalidated with the parent so they redraw together.
        this.footerBinding.invalidateAll();
        this.secondRowBinding.invalidateAll();
        this.firstRowBinding.invalidateAll();
        this.thirdRowBinding.invalidateAll();
        // Only schedules a pass; the views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each include in turn. The answer is true if any of the
        // five has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondRowBinding.hasPendingBindings()) {
            return true;
        }
        if (this.firstRowBinding.hasPendingBindings()) {
            return true;
        }
        if (this.thirdRowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are assigned by registration order, not by row position, so localFieldId 0
        // need not be this.secondRowBinding.
        switch (localFieldId) {
            // Each case casts object to the binding type expected at that id. Case 2 expects the
            // title include, and the other cases expect a detail row.
            case 0 :
                return onChangeRowOne((app.binding.TitledRowBinding) object, fieldId);
            case 1 :
                return onChangeRowTwo((app.binding.TitledRowBinding) object, fieldId);
            case 2 :
                return onChangeTitleText((app.binding.TitleTextBinding) object, fieldId);
            case 3 :
                return onChangeRowThree((app.binding.TitledRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole include, sets a bit and returns true to request a
     * rebind. Any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeRowOne(app.binding.TitledRowBinding RowOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRowTwo(app.binding.TitledRowBinding RowTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Example: a whole-binding change on local field 2 turns mDirtyFlags 0 into 0x4.
     * executeBindings then finds 0x4 & 0x10 == 0, so it skips the row texts and only runs the
     * includes.
     */
    private boolean onChangeTitleText(app.binding.TitleTextBinding TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRowThree(app.binding.TitledRowBinding RowThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A callback that arrives after
            // this sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Row texts come from string resources and never change, so they are written only on a
        // full rebind; include-only changes skip them.
        if ((dirtyFlags & 0x10L) != 0) {
                // The first row gets the max label and text, and the second row gets the min pair.
                this.firstRowBinding.setTitle(getRoot().getResources().getString(R.string.max));
                this.firstRowBinding.setSubtitle(getRoot().getResources().getString(R.string.max_transfer_friend));
                this.secondRowBinding.setTitle(getRoot().getResources().getString(R.string.min));
                this.secondRowBinding.setSubtitle(getRoot().getResources().getString(R.string.min_transfer_friend));
                // this.thirdRowBinding gets only a title here; its value is left to other code.
                this.thirdRowBinding.setTitle(getRoot().getResources().getString(R.string.max_transferable_amount));
        }
            // Child bindings execute after the titles and values are pushed so they show the new
            // text in this pass.
            ViewDataBinding.executeBindingsOn(this.footerBinding);
            // Runs unconditionally on every pass, so include-only changes still reach the screen
            // even when no row text was written.
            ViewDataBinding.executeBindingsOn(this.secondRowBinding);
            ViewDataBinding.executeBindingsOn(this.firstRowBinding);
            ViewDataBinding.executeBindingsOn(this.thirdRowBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowOne
        flag 1 (0x2L): rowTwo
        flag 2 (0x4L): this.footerBinding
        flag 3 (0x8L): rowThree
        flag 4 (0x10L): null
    flag mapping end*/
}
