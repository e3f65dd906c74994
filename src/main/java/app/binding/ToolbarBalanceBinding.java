/*
 * Binds a toolbar with a left icon, a title, a balance subtitle and an action label, driven by
 * five variables: show balance, show back, user data, show logo and badge count. User data and its
 * balance details are observed objects in slots 0 and 1, so their change events set dirty bits
 * just as the setters do. executeBindings then recomputes only the views whose inputs changed.
 * Bits: 0x1 user data, 0x2 balance details, 0x4 show balance, 0x8 show back, 0x10 show logo, 0x20
 * badge count, 0x40 balance field 23, 0x80 full invalidation.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarBalanceBinding extends ToolbarMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    public ToolbarBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the toolbar root, 1 the icon, and 2 to 4 the action, subtitle and title
        // texts; there is no id table, so they are found by binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed slots: 0 for the user data and 1 for its balance details.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
        );
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.toolbar.setTag(null);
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
            // 0x80 is in every mask tested in executeBindings, so it forces every view update.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 events come from the user data registered in setUserData; slot 1 events
                // come from the balance details registered during executeBindings.
                return onUserDataChanged((com.selvetia.totogaming.model.rest.data.response.account.UserData) object, fieldId);
            case 1 :
                return onBalanceDetailsChanged((com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails) object, fieldId);
        }
        return false;
    }
    private boolean onUserDataChanged(com.selvetia.totogaming.model.rest.data.response.account.UserData UserData, int fieldId) {
        switch (fieldId) {
            // Field 0 means the whole user data object changed; other fields of it are ignored and
            // return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBalanceDetailsChanged(com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails UserBalanceDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 23 is the only specific balance field handled here; its bit 0x40 is inside
            // mask 0xc3, so it refreshes the balance text.
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match those each setter notifies; an unlisted id returns false, and a value of
        // the wrong type fails its cast.
        if (21 == variableId) {
            setShowBalance((boolean) variable);
        }
        else if (156 == variableId) {
            setShowBack((boolean) variable);
        }
        else if (387 == variableId) {
            setUserData((com.selvetia.totogaming.model.rest.data.response.account.UserData) variable);
        }
        else if (165 == variableId) {
            setShowLogo((boolean) variable);
        }
        else if (385 == variableId) {
            setBadgeCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setShowBalance(boolean ShowBalance) {
        this.mShowBalance = ShowBalance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setShowBack(boolean ShowBack) {
        this.mShowBack = ShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setUserData(com.selvetia.totogaming.model.rest.data.response.account.UserData UserData) {
        // Moves slot 0's observation to the new user data, so later change events come from it.
        updateRegistration(0, UserData);
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }
    @Override
    public void setShowLogo(boolean ShowLogo) {
        this.mShowLogo = ShowLogo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(int BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showBalance = this.mShowBalance;
        boolean showBack = mShowBack;
        com.selvetia.totogaming.model.rest.data.response.account.UserData userData = mUserData;
        boolean showLogo = this.mShowLogo;
        int badgeCount = this.mBadgeCount;
        java.lang.String balanceText = null;
        Drawable hamburgerIcon = null;
        boolean userDataNotNull = false;
        boolean hasBadge = false;
        // 0xac covers show-balance, show-back, the badge count and the full rebind, which are all
        // the inputs of the left icon.
        if ((dirtyFlags & 0xacL) != 0) {
            // Bits from 0x100 upward only record branches within this pass and are never stored
            // back into mDirtyFlags.
            if ((dirtyFlags & 0xacL) != 0) {
                if (showBack) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0xc3 covers user data, the two balance-detail bits and the full rebind, which are the
        // inputs of the balance text and of the visibility of the title and subtitle.
        if ((dirtyFlags & 0xc3L) != 0) {
            userDataNotNull = userData != null;
            if ((dirtyFlags & 0xc3L) != 0) {
                if (userDataNotNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if (((dirtyFlags & 0x200L) != 0)) {
            java.lang.String currencyShortName = null;
            UserBalanceDetails userDataBalanceDetails = null;
            java.lang.String userDataBalanceDetailsBalanceText = null;
            if (userData != null) {
                currencyShortName = userData.getCurrencyShortName();
                userDataBalanceDetails = userData.getUserBalanceDetails();
            }
            // Re-registers slot 1 on the current details, so replacing the user data also moves
            // the balance observation to the new details.
            updateRegistration(1, userDataBalanceDetails);
            if (userDataBalanceDetails != null) {
                userDataBalanceDetailsBalanceText = userDataBalanceDetails.getBalanceText();
            }
            // Fills the currency_text string with the balance text first and the currency short
            // name second; either may be null if the user data or its details lack it.
            balanceText = String.format(subtitleText.getResources().getString(R.string.currency_text), userDataBalanceDetailsBalanceText, currencyShortName);
        }
        // 0x1000 is set only when back is not shown, so the badge and menu icon are worked out
        // only in that case.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (badgeCount > 0) {
                hasBadge = true;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (hasBadge) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // The balance text is only shown while user data is present
        if ((dirtyFlags & 0xc3L) == 0 || !userDataNotNull) {
            balanceText = null;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // A positive count forces the badge variant of the menu icon
            if (hasBadge) {
                // Only the local copy changes and mShowBalance keeps its value. For example,
                // showBack false, badgeCount 3 and showBalance false give ic_hamburger_with_badge,
                // while badgeCount 0 with showBalance false gives ic_hamburger.
                showBalance = true;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (showBalance) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (showBalance) {
                hamburgerIcon = AppCompatResources.getDrawable(logoImage.getContext(), R.drawable.ic_hamburger_with_badge);
            }
            else {
                hamburgerIcon = AppCompatResources.getDrawable(logoImage.getContext(), R.drawable.ic_hamburger);
            }
        }
        Drawable backIcon = null;
        // When back is shown, hamburgerIcon stayed null and the back arrow replaces it; otherwise
        // the menu icon chosen above is used.
        if ((dirtyFlags & 0xacL) != 0) {
            backIcon = hamburgerIcon;
            if (showBack) {
                backIcon = AppCompatResources.getDrawable(logoImage.getContext(), R.drawable.ic_back);
            }
        }
        if ((dirtyFlags & 0xacL) != 0) {
            ViewBindings.setImageDrawableValue(this.logoImage, backIcon);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Title and subtitle are visible exactly when user data is set; userDataNotNull is
            // valid here because mask 0x81 lies within 0xc3, which computed it.
            ViewBindings.setVisible(this.titleText, userDataNotNull);
            ViewBindings.setVisible(this.subtitleText, userDataNotNull);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, balanceText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The action label follows showLogo and is refreshed by that setter or a full rebind.
            ViewBindings.setVisible(this.actionText, showLogo);
        }
    }
}
