/*
 * Binds the account-verification layout. A static table gives twelve view ids array slots 1 to 12,
 * and the public constructor lets the Data Binding library collect the views into an array by
 * those slots. The private constructor then passes them in a fixed order to the parent class's
 * fields. The binding has no variables and observes nothing, so a rebind only clears its dirty
 * flag, which invalidateAll and executeBindings share under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public class AccountVerifyBinding extends MainScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;
    public AccountVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots are used: index 0 is the root layout and 1 to 12 come from sViewsWithIds;
        // sIncludes is null because no layout is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.verify_layout, 2);
        sViewsWithIds.put(R.id.verify_document, 3);
        sViewsWithIds.put(R.id.verify_contact_info, 4);
        sViewsWithIds.put(R.id.bank_view, 5);
        sViewsWithIds.put(R.id.bank_decription, 6);
        sViewsWithIds.put(R.id.created_layout, 7);
        sViewsWithIds.put(R.id.account_id, 8);
        sViewsWithIds.put(R.id.copy, 9);
        sViewsWithIds.put(R.id.create, 10);
        sViewsWithIds.put(R.id.history_title, 11);
        sViewsWithIds.put(R.id.history_recycle, 12);
    }
    private AccountVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example slot 8
        // (account_id) goes first and slot 1 (toolbar) ninth. The 0 reserves no observed slots,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Marks the root view as owned by this binding once the root's own tag has been cleared.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind so the binding starts out pending.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a rebind is still due; only executeBindings resets it to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single full-rebind bit; there are no variables, so nothing finer is
            // tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so a rebind only clears the pending state.
            mDirtyFlags = 0L;
        }
    }
}
