/*
 * Binds a bank account history record to a card that holds a header row and two titled detail
 * rows, all three brought in as included layouts. Setting the record through setBankAccountHistory
 * or setVariable marks a dirty bit and requests a rebind. executeBindings later takes the dirty
 * bits under lock, reads id, bank name, status name and creation time from the record, and pushes
 * formatted text into the three child bindings before running their pending work. invalidateAll
 * and hasPendingBindings pass through to the same three children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BankAccountHistoryFragmentBinding extends BankAccountHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Five slots cover the card root (0), the details container (1) and the three included
        // rows (2 to 4). The container at slot 1 hosts all three includes: a header row, then two
        // detail rows that share one layout.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[] {"layout_item_header_row", "view_my_transaction_details_row", "view_my_transaction_details_row"},new int[] {2, 3, 4}, new int[] {com.Jambobet.sport.R.layout.layout_item_header_row, com.Jambobet.sport.R.layout.view_my_transaction_details_row, com.Jambobet.sport.R.layout.view_my_transaction_details_row});
        // No views are looked up by id; every view used here is either tagged or included.
        viewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.LinearLayout detailsContainer;
    @NonNull
    private final app.binding.OrderBinding headerRow;

    public BankAccountHistoryFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a five-element array whose slots match
        // the indices registered above, and the private constructor casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private BankAccountHistoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: local field 0 is the row at slot 3 and field 1
        // is the row at slot 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (app.binding.TitledTextBinding) bindings[3]
            , (app.binding.TitledTextBinding) bindings[4]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.cardView.setTag(null);
        this.detailsContainer = (android.widget.LinearLayout) bindings[1];
        this.detailsContainer.setTag(null);
        this.headerRow = (app.binding.OrderBinding) bindings[2];
        // Registers the three included bindings as children of this binding.
        setContainedBinding(this.headerRow);
        setContainedBinding(this.primaryButton);
        setContainedBinding(this.secondaryButton);
        setRootTag(root);
        // Leaves only flag 0x8 set, so the first executeBindings fills both the record-driven text
        // and the fixed titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any bits set earlier are replaced by the
                // single full-refresh flag 0x8, which executeBindings treats as covering the
                // record as well.
                mDirtyFlags = 0x8L;
        }
        headerRow.invalidateAll();
        primaryButton.invalidateAll();
        secondaryButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, and the children are asked only when this binding has
            // nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerRow.hasPendingBindings()) {
            return true;
        }
        if (primaryButton.hasPendingBindings()) {
            return true;
        }
        if (secondaryButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the property id for the account record; any other id returns false and changes no
        // state.
        if (24 == variableId) {
            setBankAccountHistory((com.selvetia.totogaming.model.rest.data.response.payment.BankAccountHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankAccountHistory(@Nullable com.selvetia.totogaming.model.rest.data.response.payment.BankAccountHistory Account) {
        // The field is written before the dirty bit is set, so executeBindings, which reads the
        // field after clearing the flags, sees the new record.
        this.account = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // Only the two tracked rows arrive here. A fieldId of 0 from either row sets that row's
        // own bit (0x1 or 0x2) and reports the change as handled; other field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onTopRowChanged((app.binding.TitledTextBinding) object, fieldId);
            case 1 :
                return onBottomRowChanged((app.binding.TitledTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTopRowChanged(app.binding.TitledTextBinding TopRow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBottomRowChanged(app.binding.TitledTextBinding BottomRow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

        
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, under the lock. A setter that runs concurrently either lands
            // before the copy and is handled in this pass, or lands after the clear and leaves
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvetia.totogaming.model.rest.data.response.payment.BankAccountHistory account = this.account;
        int accountId = 0;
        java.lang.String subtitleAccount = null;
        java.lang.String formatTitleAccountId = null;
        java.lang.String accountDate = null;
        java.lang.String accountStatusName = null;

        // 0xc means account (0x4) or full refresh (0x8). Bits 0x1 and 0x2 on their own skip this
        // block.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null record the id stays 0 and the strings stay null. The header title is
                // then formatted with id 0, and the date formatter receives null.
                if (account != null) {
                    // read account.id
                    accountId = account.getId();
                    // read account.StatusName
                    accountStatusName = account.getStatusName();
                    // read account.BankName
                    subtitleAccount = account.getBankName();
                    // read account.RequestCreationTime
                    accountDate = account.getRequestCreationTime();
                }


                // format the order id title from the string resource
                formatTitleAccountId = java.lang.String.format(getRoot().getResources().getString(com.Jambobet.sport.R.string.user_order_id), accountId);
                // read DateUtils.formatApiDate(accountDate, true)
                accountDate = app.util.DateUtils.formatApiDate(accountDate, true);
        }
        // The 0xc test is repeated to push the values. For example, after setBankAccountHistory
        // only 0x4 is set, so the header and both subtitles update while the fixed titles below
        // are left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerRow.setTitle(formatTitleAccountId);
            this.headerRow.setSubtitle(accountDate);
            this.primaryButton.setSubtitle(subtitleAccount);
            this.secondaryButton.setSubtitle(accountStatusName);
        }
        // Only a full refresh sets these titles, because they come from string resources and do
        // not depend on the record.
        if ((dirtyFlags & 0x8L) != 0) {

            this.primaryButton.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.page_title_system_bet));
            this.secondaryButton.setTitle(getRoot().getResources().getString(com.Jambobet.sport.R.string.title_status));
        }
        // Runs the children's pending bindings at once, so the values just set reach their views
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.headerRow);
        ViewDataBinding.executeBindingsOn(this.primaryButton);
        ViewDataBinding.executeBindingsOn(this.secondaryButton);
    }
    /**
     * All bits start set, and the constructor's invalidateAll then replaces this value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topRow
        flag 1 (0x2L): bottomRow
        flag 2 (0x4L): account
        flag 3 (0x8L): null
    flag mapping end*/
}
