/*
 * Shows the balance of the bound UserData in nameText and rebinds when either the user or its
 * balance details change. setUser, or setVariable with id 387, registers the user in local slot 0.
 * executeBindings reads that user's balance details and registers them in slot 1, so observation
 * follows the nested object whenever the user is replaced. Callbacks on either slot set dirty
 * bits, which onFieldChange routes by slot. Every bit passes the single 0xf mask, so any change
 * recomputes and rewrites the whole balance text; the other views are only exposed through the id
 * map.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Toolbar binding that shows the user's balance in nameText and keeps listening to both the user
 * and that user's balance details.
 */
public class UserHeaderBindingImpl extends app.binding.UserHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from ids; slot 1, nameText, is filled from its binding tag, and slot 0
        // is the root toolbar.
        sViewsWithIds.put(com.Jambobet.sport.R.id.toolbar_back, 2);
        sViewsWithIds.put(com.Jambobet.sport.R.id.toolbar_title, 3);
        sViewsWithIds.put(com.Jambobet.sport.R.id.currency, 4);
        sViewsWithIds.put(com.Jambobet.sport.R.id.toolbar_balance_label, 5);
    }
    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public UserHeaderBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: the root, the tagged nameText and the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two local fields: 0 for the user and 1 for the nested balance details.
        super(bindingComponent, root, 2
                , (TextView) bindings[4]
                , (Toolbar) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Clearing the tags of the root and the tagged view marks both as handled by this binding.
        this.toolbar.setTag(null);
        this.nameText.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the initial-only bit, and it falls inside the 0xf mask, so the first pass
            // always writes the balance.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId
    ) {
        // Slot 0 holds the user, and slot 1 holds the balance details registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeUserData((UserData) object, fieldId);
            case 1 :
                return onChangeBalanceDetails((UserBalanceDetails) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserData(final UserData UserDataObj, int fieldId) {
        // Only a whole-object change on the user counts; other property ids return false and do
        // not rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBalanceDetails(final UserBalanceDetails UserBalanceDetailsObj, int fieldId) {
        // Bit 0x2 marks a whole-object change on the details and bit 0x4 a change to property 22.
        // Both fall under the 0xf mask, so either one rewrites the balance.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 387 is accepted; any other id returns false and leaves the user
        // unchanged.
        if (387 == variableId) {
            setUser((UserData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable UserData User) {
        // Registering before storing the user moves the listener off the previous UserData, so
        // changes on the old user no longer rebind this toolbar.
        updateRegistration(0, User);
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The user is read after the flags are cleared, so a setUser that lands now raises a new
        // flag and schedules another pass.
        UserData user = this.user;
        java.lang.String balanceText = null;
        UserBalanceDetails userBalanceDetails = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if (user != null) {
                // read user.userBalanceDetails
                userBalanceDetails = user.getUserBalanceDetails();
            }
            // Tracks whichever balance-details object the current user returns, and drops the
            // listener when the user or the details are null.
            updateRegistration(1, userBalanceDetails);

            // read String.valueOf(userBalanceDetails.balance)
            balanceText = java.lang.String.valueOf(userBalanceDetails != null ? userBalanceDetails.getBalance() : 0.0);
        }
        // Example: with no user set the details are null, so the text becomes String.valueOf(0.0),
        // which is "0.0".
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, balanceText);
        }
    }

}
