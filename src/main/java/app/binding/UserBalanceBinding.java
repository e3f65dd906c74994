/*
 * Binds a profile header toolbar to user data and a loading flag. setUserData registers the user
 * data for observation as local field 0. executeBindings registers the user's balance details as
 * field 1 whenever it reads them. Changes to either object, or to balance field 372, then set
 * dirty bits that lead to a rebind. A pass shows the title and balance only when user data is
 * present, writes the tournament balance text into the balance view, and shows the subtitle only
 * while loading.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class UserBalanceBinding extends ProfileHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Menu and rebuy views are mapped by id into slots 4 and 5. Slots 0 to 3 hold the toolbar root
     * and the three text views whose tags are cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_menu, 4);
        sViewsWithIds.put(R.id.rebuyBtn, 5);
    }

    
    /**
     * Bits 0x1 to 0x8 are inputs (user data, balance details, loading, balance field 372) and 0x10
     * is the full refresh. Bits 0x20 to 0x400 only record branch choices within one pass.
     */
    private long dirtyFlags = -1L;
    
    public UserBalanceBinding(DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private UserBalanceBinding(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // 2 is the number of observed local fields: user data as 0 and its balance details as 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (Toolbar) bindings[0]
            );
        this.title.setTag(null);
        this.balance.setTag(null);
        this.subtitle.setTag(null);
        this.toolbar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 16L is flag 0x10, which is part of every mask in executeBindings, so one pass
                // recomputes visibility, balance text and subtitle.
                dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserData((UserData) object, fieldId);
            case 1 :
                return onChangeUserBalance((UserBalanceDetails) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserData(UserData UserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserBalance(UserBalanceDetails UserBalance, int fieldId) {
        // Field 0 (the whole object) sets 0x2 and field 372 sets 0x8. Both fall inside mask 0x1b
        // and refresh only the balance text; any other field is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (387 == variableId) {
            setUserData((UserData) variable);
        }
        else if (165 == variableId) {
            // The Boolean is unboxed for setLoading, so a null variable would throw here.
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserData userData = this.mUserData;
        boolean loading = this.mLoading;
        boolean userDataNotNull = false;
        int loadingInt = 0;
        boolean userDataNull = false;
        UserBalanceDetails userDataUserBalanceDetails = null;
        int userDataNullInt = 0;
        String userDataUserBalanceDetailsTournamentBalanceText = null;
        String balanceText = null;

        // Example: setUserData(x) sets 0x1, which lies inside 0x1b, so userDataNotNull is
        // computed. When x is non-null, bit 0x100 is added, and that bit enables reading the
        // balance details below.
        if ((dirtyFlags & 0x1bL) != 0) {

                    // read userData != null
                    userDataNotNull = (userData) != (null);
            if((dirtyFlags & 0x1bL) != 0) {
                if(userDataNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Mask 0x11 means only a user-data change or a full refresh recomputes visibility; a
        // balance-only change (0x2 or 0x8) leaves visibility alone.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read userData == null
                    userDataNull = (userData) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(userDataNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read userData == null ? View.GONE : View.VISIBLE
                userDataNullInt = ((userDataNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read loading ? View.VISIBLE : View.GONE
                loadingInt = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x100 is set only earlier in this same pass and only for non-null user data. Registering
        // here points the field-1 observer at the current details, so their later changes reach
        // onChangeUserBalance.
        if ((dirtyFlags & 0x100L) != 0) {
                if (userData != null) {
                    // read userData.userBalanceDetails
                    userDataUserBalanceDetails = userData.getUserBalanceDetails();
                }
                updateRegistration(1, userDataUserBalanceDetails);


                if (userDataUserBalanceDetails != null) {
                    // read userData.userBalanceDetails.tournamentBalanceText
                    userDataUserBalanceDetailsTournamentBalanceText = userDataUserBalanceDetails.getTournamentBalanceText();
                }
        }

        // Null user data yields an empty string. Non-null user data whose details are null yields
        // null text.
        if ((dirtyFlags & 0x1bL) != 0) {
                // read userData != null ? userData.userBalanceDetails.tournamentBalanceText : ""
                balanceText = ((userDataNotNull) ? (userDataUserBalanceDetailsTournamentBalanceText) : (""));
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Title and balance share one visibility value, so they always appear and disappear
            // together.
            this.title.setVisibility(userDataNullInt);
            this.balance.setVisibility(userDataNullInt);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.balance, balanceText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The subtitle is VISIBLE only while loading is true, the reverse sense of the
            // user-data check above.
            this.subtitle.setVisibility(loadingInt);
        }
    }
    @Override
    public void setLoading(boolean loading) {
        // Loading is a plain value and is not observed, so only this setter sets 0x4.
        this.mLoading = loading;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setUserData(UserData userData) {
        // Registering as field 0 before storing means later notifications from this object reach
        // onChangeUserData.
        updateRegistration(0, userData);
        this.mUserData = userData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): userData
        flag 1 (0x2L): userData.userBalanceDetails
        flag 2 (0x4L): loading
        flag 3 (0x8L): userData.userBalanceDetails (field 372)
        flag 4 (0x10L): null
        flag 5 (0x20L): loading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): loading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): userData != null ? userData.userBalanceDetails.tournamentBalanceText : ""
        flag 8 (0x100L): userData != null ? userData.userBalanceDetails.tournamentBalanceText : ""
        flag 9 (0x200L): userData == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): userData == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
