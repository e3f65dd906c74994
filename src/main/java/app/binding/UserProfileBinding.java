/*
 * Concrete header binding that shows a user's name, ids, balance, bonus and tournament balance,
 * toggles cards by whether a user is present, and reads app-wide status for a few visibilities. It
 * observes two objects: the UserData passed to setUser (slot 0) and that user's UserBalanceDetails
 * (slot 1), which is re-registered during each pass. Setters and observed field changes set bits
 * in one dirty-flag word under the object lock; executeBindings snapshots and clears it, derives
 * strings only for the groups whose masks match, then writes just the affected views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import app.util.UserStatus;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;
import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserProfileBinding extends LeftDrawerHeaderBinding {

    /**
     * No included layouts; slots 0 to 12 come from tagged views and slots 13 to 21 from the ids
     * mapped below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.copy, 14);
        sViewsWithIds.put(R.id.viewBtn, 15);
        sViewsWithIds.put(R.id.balanceTitle, 16);
        sViewsWithIds.put(R.id.bonusTitle, 17);
        sViewsWithIds.put(R.id.avatar, 18);
        sViewsWithIds.put(R.id.guest, 19);
        sViewsWithIds.put(R.id.login, 20);
        sViewsWithIds.put(R.id.casinoBtn, 21);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout balanceFrame;
    @NonNull
    private final MaterialCardView profileCard;

    public UserProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the user and 1 for its balance details. The superclass takes
        // the views in its own parameter order, which differs from slot order.
        super(bindingComponent, root, 2, (ImageView) bindings[18], (TextView) bindings[7], (TextView) bindings[16],
                (TextView) bindings[17], (TextView) bindings[8], (MaterialButton) bindings[21], (ImageView) bindings[14],
                (TextView) bindings[19], (ImageView) bindings[13], (TextView) bindings[20], (MaterialCardView) bindings[11],
                (AppCompatTextView) bindings[2], (MaterialCardView) bindings[1], (ImageView) bindings[5],
                (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4],
                (ImageView) bindings[15]);
        // Tagged views have their tags set to null once mapped; the id-only views are not touched.
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.levelCard.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceFrame = (FrameLayout) bindings[12];
        this.balanceFrame.setTag(null);
        this.profileCard = (MaterialCardView) bindings[6];
        this.profileCard.setTag(null);
        this.badgeText.setTag(null);
        this.notificationCard.setTag(null);
        this.notificationIcon.setTag(null);
        this.pointsText.setTag(null);
        this.cashText.setTag(null);
        this.bonusText.setTag(null);
        this.limitText.setTag(null);
        setRootTag(root);
        // Ends with flags 0x80, the full-refresh bit that every view-writing check in
        // executeBindings includes, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 387, 256 and 57 go to the user, logged-in and guest setters; other ids return false.
        // Values are cast, so a wrong type throws ClassCastException, while null passes through as
        // null.
        if (387 == variableId) {
            setUser((UserData) variable);
        } else if (256 == variableId) {
            setLoggedIn((Boolean) variable);
        } else if (57 == variableId) {
            setGuest((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the UserData registered in setUser; slot 1 is the balance details
                // registered in executeBindings.
                return onChangeUser((UserData) object, fieldId);
            case 1 :
                return onChangeBalance((UserBalanceDetails) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(UserData User, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole user changed; bit 0x1 makes every user-dependent text be
            // derived again.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBalance(UserBalanceDetails Balance, int fieldId) {
        switch (fieldId) {
            // Balance changes map to bits: field 0 (whole object) to 0x2, field 23 to 0x10, 39 to
            // 0x20 and 372 to 0x40; any other field id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 39: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 372: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits raised during the pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserData User = this.mUser;
        java.lang.Boolean loggedIn = this.mLoggedIn;
        java.lang.String UserFullName = null;
        boolean userShowUserId = false;
        java.lang.String sportIdText = null;
        boolean userIsNull = false;
        boolean userIsnotNull = false;
        int UserId = 0;
        java.lang.String balanceText = null;
        java.lang.String tournamentBalanceText = null;
        java.lang.String bonusBalanceText = null;

        // Bits: 0x1 user, 0x2 balance object, 0x4 logged-in, 0x10/0x20/0x40 balance fields, 0x80
        // full refresh. 0xf3 leaves out 0x4, so a logged-in change alone skips all string work.
        if ((dirtyFlags & 0xf3L) != 0) {

            if ((dirtyFlags & 0x81L) != 0) {
                // read User == null
                userIsNull = (User) == (null);
                // read User != null
                userIsnotNull = (User) != (null);

                // With a null user the name stays null, the id stays 0 and the show-id flag stays
                // false, so the id line below is formatted with 0 and later hidden.
                if (User != null) {
                    // read User.fullName
                    UserFullName = User.getFullName();
                    // read User.id
                    UserId = User.getId();
                    // read User.showUserId
                    userShowUserId = User.isShowUserId();
                }

                sportIdText = String.format(limitText.getResources().getString(R.string.sport_id_underline), UserId);
            }
            java.lang.String UserCurrencyShortName = null;
            // Currency is read under mask 0xb3 because both the balance string (0x93) and the
            // bonus string (0xa3) use it.
            if ((dirtyFlags & 0xb3L) != 0 && User != null) {
                // read User.currencyShortName
                UserCurrencyShortName = User.getCurrencyShortName();
            }
            UserBalanceDetails userBalanceDetails = (User != null) ? User.getUserBalanceDetails() : null;
            // Re-registers slot 1 on each pass through this block, so after the user or its
            // balance object is replaced, field changes come from the current balance object; a
            // null user registers null.
            updateRegistration(1, userBalanceDetails);

            if ((dirtyFlags & 0x93L) != 0) {
                java.lang.String userBalanceText = (userBalanceDetails != null) ? userBalanceDetails.getBalanceText() : null;
                // The balance string is built even with no balance details, passing null as the
                // amount to the currency format.
                balanceText = nameText.getResources().getString(R.string.currency_text, userBalanceText, UserCurrencyShortName);
            }
            // The tournament text stays null when there are no balance details.
            if ((dirtyFlags & 0xc3L) != 0 && userBalanceDetails != null) {
                tournamentBalanceText = userBalanceDetails.getTournamentBalanceText();
            }
            if ((dirtyFlags & 0xa3L) != 0) {
                java.lang.String userBonusBalanceText = (userBalanceDetails != null) ? userBalanceDetails.getBonusBalanceText() : null;
                bonusBalanceText = phoneText.getResources().getString(R.string.currency_text, userBonusBalanceText, UserCurrencyShortName);
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Runs only for the user or full-refresh bit; the chosen text is marked by a local bit
            // added to the snapshot, so the instance flags are not touched.
            boolean showTotoId = bonusText.getResources().getBoolean(R.bool.isToto);
            // 0x200 selects the toto id text, 0x100 the plain id text
            if ((dirtyFlags & 0x81L) != 0) {
                if (showTotoId) {
                    dirtyFlags |= 0x200L;
                } else  {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        java.lang.String userIdText = null;
        if ((dirtyFlags & 0x100L) != 0) {
            // Example: with the boolean resource false and user id 42, bit 0x100 is set and only
            // this plain id text is built, formatted with 42.
            userIdText = String.format(bonusText.getResources().getString(R.string.id_underline), UserId);
        }
        java.lang.String totoIdText = null;
        if ((dirtyFlags & 0x200L) != 0) {
            // A null user passes null to the format.
            java.lang.Integer userSportCasinoUniqueID = (User != null) ? User.getSportCasinoUniqueID() : null;
            totoIdText = String.format(bonusText.getResources().getString(R.string.toto_id_underline), userSportCasinoUniqueID);
        }
        java.lang.String displayedIdText = null;
        if ((dirtyFlags & 0x81L) != 0) {
            // The resource is read again and picks the same branch as above, so the text that was
            // not built, still null, is never chosen.
            displayedIdText = bonusText.getResources().getBoolean(R.bool.isToto) ? totoIdText : userIdText;
        }
        if ((dirtyFlags & 0x93L) != 0) {

            // nameText receives the balance string and phoneText the bonus string.
            TextViewBindingAdapter.setText(this.nameText, balanceText);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            TextViewBindingAdapter.setText(this.phoneText, bonusBalanceText);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // levelCard is passed true only with no user; profileCard and notificationCard only
            // with one.
            ViewBindings.setVisible(this.levelCard, userIsNull);
            ViewBindings.setVisible(this.profileCard, userIsnotNull);
            TextViewBindingAdapter.setText(this.badgeText, UserFullName);
            ViewBindings.setVisible(this.notificationCard, userIsnotNull);
            ViewBindings.setHtmlText(this.bonusText, displayedIdText);
            // limitText visibility follows the user's show-id flag, separately from the text set
            // on it next.
            ViewBindings.setVisible(this.limitText, userShowUserId);
            ViewBindings.setHtmlText(this.limitText, sportIdText);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // These are read only on full refresh (0x80), so later changes in UserStatus show only
            // after invalidateAll runs again.
            ViewBindings.setVisible(this.balanceFrame, UserStatus.isGoToCasinoButtonShown());
            ViewBindings.setVisible(this.pointsText, UserStatus.isTournamentIntervalSet());
            ViewBindings.setVisible(this.cashText, UserStatus.isTournamentIntervalSet());
        }
        // Only the logged-in bit or full refresh updates the icon.
        if ((dirtyFlags & 0x84L) != 0) {

            // A null Boolean is passed on as it is.
            ViewBindings.setVisible(this.notificationIcon, loggedIn);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Example: a change of balance field 372 sets 0x40, which matches only 0xf3 and 0xc3,
            // so this is the sole text written in that pass.
            TextViewBindingAdapter.setText(this.pointsText, tournamentBalanceText);
        }
    }
    @Override
    public void setUser(@Nullable UserData User) {
        // Registers the new user for observation before storing it, so a field-0 change on it
        // raises bit 0x1; the previous user stops being observed.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }
    public void setGuest(@Nullable java.lang.Boolean Guest) {
        // No rebind follows.
        this.mGuest = Guest;
    }
    @Override
    public void setLoggedIn(@Nullable java.lang.Boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
