/*
 * Keeps a toolbar's logo image and balance view in step with five bound values: user data, login
 * state, balance visibility, badge count and balance mode. Each setter stores its value, ORs one
 * bit into mDirtyFlags under the object lock and requests a rebind. The user data is also
 * observed, so its own change notifications set the same bit through onFieldChange.
 * executeBindings takes and clears the flags, then rebinds only the views whose masks they hit:
 * the logo for 0x2e and the balance for 0x31.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.BalanceView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds the main toolbar: balance view, and a logo icon that is a back arrow, plain menu or badged
 * menu icon.
 */
public class MainToolbarBindingImpl extends MainToolbarBinding {

    /**
     * No included layouts are declared, so mapBindings resolves only the tagged views and the ids
     * listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // button_search has an id but no binding expression, so it is mapped to slot 3, which the
        // constructor casts to ImageButton.
        sViewsWithIds.put(R.id.button_search, 3);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
     * full refresh bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public MainToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the toolbar root at 0, the logo at 1, the balance at 2 and the
        // search button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for UserData, which is registered in
        // setUserData.
        super(bindingComponent, root, 1
                , (BalanceView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageButton) bindings[3]
                , (Toolbar) bindings[0]
        );
        this.balance.setTag(null);
        this.logo.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the logo and balance are bound before any setter runs.
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change of the whole UserData object, marks bit 0x1. Notifications for
     * single properties return false and cause no rebind.
     */
    private boolean onUserDataChanged(UserData userData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUserData(@Nullable UserData UserData) {
        // Registration comes before the field assignment so later changes to this UserData mark
        // bit 0x1 through onUserDataChanged.
        updateRegistration(0, UserData);
        this.mUserData = UserData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }

    /**
     * Reports work while any dirty bit remains; executeBindings resets the flags to zero.
     */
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
            // 0x20 is the full refresh bit; it falls inside both the 0x2e logo mask and the 0x31
            // balance mask.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the only observed field, the UserData registered by setUserData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUserDataChanged((UserData) object, fieldId);
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter, and unknown ids return false. The Boolean and
     * Integer values must be non-null, because they are unboxed for the primitive setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (387 == variableId) {
            setUserData((UserData) variable);
        } else if (21 == variableId) {
            setLoggedIn((Boolean) variable);
        } else if (156 == variableId) {
            setBalanceVisible((Boolean) variable);
        } else if (385 == variableId) {
            setBadgeCount((Integer) variable);
        } else if (381 == variableId) {
            setBalanceMode((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 lies only in the logo mask 0x2e, so a new count refreshes the logo and leaves the
     * balance untouched.
     */
    @Override
    public void setBadgeCount(int BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }

    /**
     * Bit 0x2 lies only in the logo mask; the login state decides which menu icon is picked.
     */
    @Override
    public void setLoggedIn(boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Bit 0x4 refreshes only the logo, because balanceVisible is never passed to the balance view.
     */
    @Override
    public void setBalanceVisible(boolean BalanceVisible) {
        this.mBalanceVisible = BalanceVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    /**
     * Bit 0x10 lies only in the balance mask 0x31, so the logo is left alone.
     */
    @Override
    public void setBalanceMode(int BalanceMode) {
        this.mBalanceMode = BalanceMode;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserData userData = this.mUserData;
        boolean loggedIn = this.mLoggedIn;
        boolean balanceVisible = this.mBalanceVisible;
        int badgeCount = this.mBadgeCount;
        int balanceMode = this.mBalanceMode;
        // Mask 0x2e covers loggedIn 0x2, balanceVisible 0x4, badgeCount 0x8 and full refresh 0x20.
        if ((dirtyFlags & 0x2eL) != 0) {
            if ((dirtyFlags & 0x2eL) != 0) {
                // Bits 0x200 and 0x100 are added only to the local copy. They record which
                // balanceVisible branch applies for the rest of this pass.
                if (balanceVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        boolean badgeCountGt0 = false;
        // 0x100 is set only when balanceVisible is false, so the badge and menu icon are computed
        // only then.
        if ((dirtyFlags & 0x100L) != 0) {
            badgeCountGt0 = badgeCount > 0;
            if ((dirtyFlags & 0x100L) != 0) {
                if (badgeCountGt0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // Stays null unless the logo mask is dirty; in that case it is assigned below.
        Drawable logoDrawable = null;
        Drawable menuDrawable;
        if ((dirtyFlags & 0x100L) != 0) {
            // a positive badge count also selects the badged menu icon
            if (badgeCountGt0) {
                // Only the local copy is changed; the loggedIn field stays as set. For example
                // loggedIn false with badgeCount 2 still picks the badged icon.
                loggedIn = true;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (loggedIn) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            Context context;
            int drawableRes;
            if (loggedIn) {
                context = logo.getContext();
                drawableRes = R.drawable.ic_hamburger_with_badge;
            } else {
                context = logo.getContext();
                drawableRes = R.drawable.ic_hamburger;
            }
            // Example: balanceVisible false, loggedIn false and badgeCount 0 give ic_hamburger.
            // With balanceVisible true this block is skipped and menuDrawable is null.
            menuDrawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            menuDrawable = null;
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // A visible balance always shows the back icon, regardless of login state or badge
            // count.
            logoDrawable = balanceVisible
                    ? AppCompatResources.getDrawable(logo.getContext(), R.drawable.ic_back)
                    : menuDrawable;
        }
        // Mask 0x31 covers UserData 0x1, balanceMode 0x10 and full refresh 0x20, so the balance
        // rebinds when either value changes.
        if ((dirtyFlags & 0x31L) != 0) {
            // User data and mode are always passed together, and a null user data is handed to the
            // adapter as is.
            ViewBindings.bindUserBalance(this.balance, userData, balanceMode);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // Uses the same mask as the logoDrawable assignment above, so the drawable applied is
            // always the one computed in this pass.
            ViewBindings.setImageDrawableValue(this.logo, logoDrawable);
        }
    }
}
