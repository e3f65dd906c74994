/*
 * Binds a toolbar header to a user data object and a show-balance flag. Setters record which
 * inputs changed as bits in a dirty mask and request a rebind, and executeBindings later reads and
 * clears that mask to update only the affected views. The name and balance views are shown only
 * when user data is present, and the level view follows the show-balance flag. The balance text is
 * formatted from the user's balance details and currency, and both the user data and its balance
 * details are observed so their change notifications also mark the mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BalanceToolbarBinding extends UserProfileHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids that carry no binding tag to their slots in the bindings array, so the
        // toolbar, menu button and balance layout land at indexes 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.button_menu, 5);
        sViewsWithIds.put(R.id.balance_layout, 6);
    }

    /**
     * Dirty mask bits are 0x1 user data, 0x2 balance details object changed, 0x4 show-balance
     * flag, 0x8 balance details field 39 and 0x10 full invalidation; starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public BalanceToolbarBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Collects the 7 views of the layout into one array, indexed by binding tag or by the id
        // table above, before the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BalanceToolbarBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                  @NonNull final Object[] bindings) {
        // The 2 is the number of observable slots this binding can register: slot 0 for the user
        // data and slot 1 for its balance details.
        super(bindingComponent, root, 2,
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[6],
                (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1],
                (androidx.appcompat.widget.Toolbar) bindings[4]);
        this.name.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        this.balance.setTag(null);
        this.level.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view.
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
            // Assigns rather than ORs, so earlier bits are replaced by the single full-rebind bit
            // 0x10, which every mask in executeBindings includes.
            mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (387 == variableId) {
            this.setUserData((com.selvetia.totogaming.model.rest.data.response.account.UserData) variable);
        } else if (165 == variableId) {
            this.setShowBalance((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // Local field ids match the slots given to updateRegistration: 0 for user data, 1 for
        // balance details.
        switch (localFieldId) {
            case 0: {
                return onChangeUserData((com.selvetia.totogaming.model.rest.data.response.account.UserData) object, fieldId);
            }
            case 1: {
                return onChangeBalanceDetails((com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeUserData(final UserData userData, final int fieldId) {
        // Field id 0 marks a whole-object change; notifications for other user data properties are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBalanceDetails(final UserBalanceDetails userBalanceDetails, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and reset under the lock, so changes made while the views update
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        final UserData userData = this.userData;
        final boolean showBalance = this.showBalance;
        // binding
        final int userVisibility = (dirtyFlags & 0x11L) != 0
                ? (userData == null ? View.GONE : View.VISIBLE) : 0;
        // Example: after only setShowBalance(true) the mask is 0x4, so 0x4 & 0x11 is zero and name
        // and balance visibility are left alone, 0x4 & 0x14 is nonzero so level becomes VISIBLE,
        // and 0x4 & 0x1b is zero so the balance text is not rebuilt.
        final int levelVisibility = (dirtyFlags & 0x14L) != 0
                ? (showBalance ? View.VISIBLE : View.GONE) : 0;
        // The text is rebuilt on a user data change, a balance details change or full
        // invalidation, but only when user data is non-null.
        final boolean rebuildBalanceText = (dirtyFlags & 0x1bL) != 0
                && (userData != null);
        String bonusBalanceTextCurrencyShortName = null;
        if (rebuildBalanceText) {
            final java.lang.String currencyShortName = userData.getCurrencyShortName();
            final UserBalanceDetails userBalanceDetails = userData.getUserBalanceDetails();
            // observe the balance details so bonus balance changes trigger a rebind
            updateRegistration(1, userBalanceDetails);
            final String bonusBalanceText = userBalanceDetails != null
                    ? userBalanceDetails.getBonusBalanceText() : null;
            // The currency_text pattern receives the bonus balance text, which is null when the
            // user has no balance details, and the currency short name.
            bonusBalanceTextCurrencyShortName = String.format(balance.getResources().getString(R.string.currency_text), bonusBalanceText, currencyShortName);
        }
        // Null when the text was not rebuilt, so a null user data clears the balance text.
        final String balanceBonusBalanceTextCurrencyShortName = (dirtyFlags & 0x1bL) != 0 && rebuildBalanceText
                ? bonusBalanceTextCurrencyShortName : null;
        if ((dirtyFlags & 0x11L) != 0) {
            this.name.setVisibility(userVisibility);
            this.balance.setVisibility(userVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.balance, balanceBonusBalanceTextCurrencyShortName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.level.setVisibility(levelVisibility);
        }
    }

    @Override
    public void setShowBalance(final boolean showBalance) {
        this.showBalance = showBalance;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setUserData(@Nullable final UserData userData) {
        // Registering before storing moves the observer from the old user data to the new one, so
        // its later change notifications reach onFieldChange with local id 0.
        updateRegistration(0, userData);
        this.userData = userData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 387 that setVariable accepts for user data.
        notifyPropertyChanged(387);
        super.requestRebind();
    }
}
