/*
 * Binds a toolbar's balance view, menu logo and back button from a user, a show-balance flag, a
 * badge count and a balance type. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. The user is also observed, so a whole-object change on it re-marks bit 0x1.
 * executeBindings takes and clears the bits under the lock, picks the logo drawable from the badge
 * count and show-balance flag, rebinds the balance view from user and balance type, and sets
 * back-button visibility only on a full invalidation.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import app.util.UserStatus;

import com.selvetia.totogaming.base.view.widgets.BalanceView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import androidx.appcompat.content.res.AppCompatResources;


public class ProfileToolbarBindingImpl extends ProfileToolbarBinding {

    /**
     * Both are null, so all four views are found through their binding tags and none through ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits start set and are narrowed to 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProfileToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: toolbar root, logo, back button and balance view; 1 local field for the
        // observable user.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0 for the user. The casts follow the superclass parameter order,
        // not slot order.
        super(bindingComponent, root, 1
            , (BalanceView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageButton) bindings[2]
            , (Toolbar) bindings[0]
            );
        this.balanceView.setTag(null);
        this.logoView.setTag(null);
        this.backButton.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is full invalidate; 0x1 user, 0x2 showBalance, 0x4 and 0x8 the two int
                // setters.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no contained bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The Boolean and Integer values are unboxed by the primitive setters, so a null value for
        // ids 21, 384 or 381 throws NullPointerException.
        if (387 == variableId) {
            setUser((UserData) variable);
        }
        else if (21 == variableId) {
            setShowBalance((Boolean) variable);
        }
        else if (384 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else if (381 == variableId) {
            setBalanceType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(UserData User) {
        // Registers the user as local field 0 so its property changes set bit 0x1 via
        // onChangeUserData.
        updateRegistration(0, User);
        // The field is assigned after the registration moves to the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }
    @Override
    public void setShowBalance(boolean ShowBalance) {
        // A plain flag, not observed; only this setter marks bit 0x2.
        this.mShowBalance = ShowBalance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(int BadgeCount) {
        // A positive count shows the badged menu icon.
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    @Override
    public void setBalanceType(int BalanceType) {
        // Passed unchanged to bindUserBalance together with the user.
        this.mBalanceType = BalanceType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user, is ever registered, so every other id is declined.
        switch (localFieldId) {
            case 0 :
                return onChangeUserData((UserData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserData(UserData userData, int fieldId) {
        // Only a whole-object change on the user is handled; notifications for individual user
        // properties return false and do not refresh the balance view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserData user = this.mUser;
        boolean showBalance = this.mShowBalance;
        int badgeCount = this.mBadgeCount;
        int balanceType = this.mBalanceType;
        boolean hasBadge = false;
        // Left null when the logo mask is not hit, and the write below is skipped under the same
        // mask.
        Drawable drawable;

        // 0x16 covers showBalance, the 0x4 setter and full invalidate; the logo is recomputed when
        // any of them changes.
        if ((dirtyFlags & 0x16L) != 0) {
            // Example: a badge count of 3 sets hasBadge, which forces showBalance true and selects
            // ic_hamburger_with_badge. A count of 0 with showBalance false selects ic_hamburger,
            // and a count of 0 with showBalance true still selects the badged icon.
            if (badgeCount > 0) {
                hasBadge = true;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // Bits 0x80 and 0x100 only record which branch was taken; no later check reads
                // them.
                dirtyFlags |= hasBadge ? 0x100L : 0x80L;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // a positive count always shows the badge icon
            if (hasBadge) {
                showBalance = true;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // Likewise 0x20 and 0x40 mark the chosen branch and are not read afterwards.
                dirtyFlags |= showBalance ? 0x40L : 0x20L;
            }
            Context context;
            int drawableRes;
            if (showBalance) {
                context = logoView.getContext();
                drawableRes = com.Jambobet.sport.R.drawable.ic_hamburger_with_badge;
            } else {
                context = logoView.getContext();
                drawableRes = com.Jambobet.sport.R.drawable.ic_hamburger;
            }
            // AppCompatResources resolves the drawable from the logo view's context.
            drawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            drawable = null;
        }

        // 0x19 covers user, the 0x8 setter and full invalidate, the inputs of the balance view.
        if ((dirtyFlags & 0x19L) != 0) {
            // The user may be null here, for instance before setUser is called. bindUserBalance
            // receives it unchanged.
            ViewBindings.bindUserBalance(this.balanceView, user, balanceType);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Guarded by the same mask that computed the drawable, so a skipped computation never
            // clears the logo.
            ViewBindings.setImageDrawableValue(this.logoView, drawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Read once per full invalidate only; a later change in that status will not show
            // until invalidateAll is called.
            ViewBindings.setVisible(this.backButton, UserStatus.isShareJalveDorEnabled());
        }
    }
}
