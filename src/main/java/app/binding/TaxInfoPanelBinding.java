/*
 * Binds a panel of five included view_tax_info layouts, each a TitledLinearBinding. A SparseArray
 * set through setTexts supplies each item's subtitle by key, and string resources supply the fixed
 * titles on a full invalidation. A child change marks one of bits 1 to 16, setTexts marks bit 32
 * and invalidateAll marks bit 64. executeBindings pushes values into the children and then runs
 * each child's pending bindings; invalidation, pending checks and the lifecycle owner are also
 * passed to all five children.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TaxInfoPanelBinding extends TeamsScoreBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Six slots: slot 0 is the container, and slots 1 to 5 hold five includes of the same
        // layout, registered on the root at index 0.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_tax_info", "view_tax_info", "view_tax_info", "view_tax_info", "view_tax_info"}, new int[]{1, 2, 3, 4, 5}, new int[]{com.Jambobet.sport.R.layout.view_tax_info, com.Jambobet.sport.R.layout.view_tax_info, com.Jambobet.sport.R.layout.view_tax_info, com.Jambobet.sport.R.layout.view_tax_info, com.Jambobet.sport.R.layout.view_tax_info});
        sViewsWithIds = null;
    }

    public TaxInfoPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TaxInfoPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (LinearLayout) bindings[0], (TitledLinearBinding) bindings[2], (TitledLinearBinding) bindings[1], (TitledLinearBinding) bindings[5], (TitledLinearBinding) bindings[4], (TitledLinearBinding) bindings[3]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        // setContainedBinding makes this binding the parent of each child, so a rebind requested
        // by a child goes through this binding.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.fourthItem);
        setContainedBinding(this.fifthItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Child checks run outside the lock. The first child with pending work makes the whole
        // panel pending.
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.fifthItem.hasPendingBindings()) {
            return true;
        }
        if (this.fourthItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 64 replaces any earlier bits. That is enough because mask 96 in
            // executeBindings includes 64, so the subtitles are rebuilt along with the titles.
            this.mDirtyFlags = 64;
        }
        this.secondItem.invalidateAll();
        this.firstItem.invalidateAll();
        this.fifthItem.invalidateAll();
        this.fourthItem.invalidateAll();
        this.thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which child reported. Each handler marks its own bit only for fieldId
        // 0; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeBetAmountTaxInfo((TitledLinearBinding) object, fieldId);
            case 1:
                return onChangeBettingTaxInfo((TitledLinearBinding) object, fieldId);
            case 2:
                return onChangePossibleWinAfterTaxInfo((TitledLinearBinding) object, fieldId);
            case 3:
                return onChangePossibleWinTaxInfo((TitledLinearBinding) object, fieldId);
            case 4:
                return onChangePureWinTaxInfo((TitledLinearBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBetAmountTaxInfo(TitledLinearBinding TitledLinearBinding, int fieldId) {
        // Bits 1 to 16 only make hasPendingBindings true. executeBindings never tests them,
        // because the children's own bindings run through executeBindingsOn in every pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeBettingTaxInfo(TitledLinearBinding TitledLinearBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePossibleWinAfterTaxInfo(TitledLinearBinding TitledLinearBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangePossibleWinTaxInfo(TitledLinearBinding TitledLinearBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangePureWinTaxInfo(TitledLinearBinding TitledLinearBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner as the panel.
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.fifthItem.setLifecycleOwner(lifecycleOwner);
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 346 is accepted and routed to setTexts; any other id returns false.
        if (346 != variableId) {
            return false;
        }
        setTexts((SparseArray) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String firstSubtitle;
        String fourthSubtitle;
        String secondSubtitle;
        String thirdSubtitle;
        String fifthSubtitle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SparseArray<String> texts = this.textById;
        // Mask 96 is bit 32 from setTexts plus bit 64 from invalidateAll. After setTexts alone the
        // flags are 32: 32 & 96 is non-zero, so all five subtitles are rewritten, while 32 & 64 is
        // 0, so the titles are left as they are.
        long textsFlags = dirtyFlags & 96;
        // A null array writes null into all five subtitles rather than leaving the old ones.
        if (textsFlags == 0 || texts == null) {
            firstSubtitle = null;
            fourthSubtitle = null;
            secondSubtitle = null;
            thirdSubtitle = null;
            fifthSubtitle = null;
        } else {
            // Keys are not in item order: key 0 goes to secondItem, 1 to firstItem, 2 to
            // fifthItem, 3 to fourthItem and 4 to thirdItem. A missing key yields null from
            // SparseArray.get.
            fourthSubtitle = texts.get(3);
            secondSubtitle = texts.get(0);
            thirdSubtitle = texts.get(4);
            firstSubtitle = texts.get(1);
            fifthSubtitle = texts.get(2);
        }
        if (textsFlags != 0) {
            this.firstItem.setSubtitle(firstSubtitle);
            this.secondItem.setSubtitle(secondSubtitle);
            this.thirdItem.setSubtitle(thirdSubtitle);
            this.fourthItem.setSubtitle(fourthSubtitle);
            this.fifthItem.setSubtitle(fifthSubtitle);
        }
        // The fixed titles are only bound on a full invalidation.
        if ((dirtyFlags & 64) != 0) {
            this.firstItem.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.text_bet_amount_after_tax));
            this.secondItem.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.text_betting_tax));
            this.thirdItem.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.text_possible_win_after_tax));
            this.fourthItem.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.text_possible_win_tax));
            this.fifthItem.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.text_pure_win_tax));
        }
        // Each child's pending bindings run last, after its title and subtitle were set above, so
        // the new values reach its views in this same pass.
        ViewDataBinding.executeBindingsOn(this.secondItem);
        ViewDataBinding.executeBindingsOn(this.firstItem);
        ViewDataBinding.executeBindingsOn(this.fifthItem);
        ViewDataBinding.executeBindingsOn(this.fourthItem);
        ViewDataBinding.executeBindingsOn(this.thirdItem);
    }

    @Override
    public void setTexts(SparseArray<String> texts) {
        // The array is kept by reference. Later changes to its contents show only after another
        // setTexts or invalidateAll marks bit 32 or 64.
        this.textById = texts;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }
}
