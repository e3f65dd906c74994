/*
 * Binds a notification details screen that has a user variable and an included header binding at
 * slot 1. Two slots are observed: slot 0 for the UserData object and slot 1 for the header, and
 * each handler maps a whole-object change to its own dirty bit. setVariable accepts only id 387,
 * and setUser stores the user without registering it in slot 0 or scheduling a pass.
 * executeBindings reads no view data; it clears the flags and flushes the header, and
 * hasPendingBindings and invalidateAll cascade to the header the same way.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds a notification-details screen with a toolbar layout included at index 1. Dirty bits: 1 is
 * user, 2 is toolbar, and 4 is a full refresh.
 */
public class NotificationDetailsBindingImpl extends NotificationDetailsBinding {

    /**
     * Holds the single include, toolbar_bet_race, whose binding is placed at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the five text views to slots 2 through 6.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0. The constructor sets it to -1, and invalidateAll then narrows it to 4.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Seven views are mapped: the root at 0, the included toolbar at 1, and text views at 2
        // through 6, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_bet_race"}, new int[]{1}, new int[]{R.layout.toolbar_bet_race});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appsflyer.R.id.title, 2);
        sViewsWithIds.put(R.id.id_title, 3);
        sViewsWithIds.put(R.id.id, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.description, 6);
    }

    public NotificationDetailsBindingImpl(DataBindingComponent component, View view) {
        // 7 is the slot count and must cover index 6, which the casts in the private constructor
        // use.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private NotificationDetailsBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The constructor's second argument is 2, the number of observed fields, and it matches
        // the two cases in onFieldChange.
        super(component, view, 2, (MaterialTextView) objArr[5], (MaterialTextView) objArr[6], (MaterialTextView) objArr[4], (MaterialTextView) objArr[3], (MaterialTextView) objArr[2], (UserHeaderBinding) objArr[1]);
        this.mDirtyFlags = -1;
        // The root layout is kept here and not passed to the superclass.
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clearing the tag stops the root from being read as an unmapped layout tag later.
        this.rootLayout.setTag(null);
        // Makes the header a child of this binding, so the header's rebind requests go through
        // this one.
        setContainedBinding(this.includedUser);
        setRootTag(view);
        // Runs after the header is linked, so the header is invalidated too.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar binding is also checked for pending work.
        return this.includedUser.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full refresh.
            this.mDirtyFlags = 4L;
        }
        // Without this, the header would keep its old values on the next pass.
        this.includedUser.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the user object and slot 1 the header; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeUser((UserData) object, fieldId);
            case 1:
                return onChangeToolbar((UserHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 387 is accepted. Every other id returns false.
        if (387 != variableId) {
            variableSet = false;
        } else {
            // Null passes the cast; a value that is not a UserData throws ClassCastException.
            setUser((UserData) variable);
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view in this layout reads the dirty flags, so they are only cleared here. The only
        // work left is flushing the included toolbar.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The header is flushed after the flags are cleared, so a header change during the flush
        // sets bit 2 and schedules another pass.
        executeBindingsOn(this.includedUser);
    }

    private boolean onChangeUser(UserData userData, int fieldId) {
        // Field id 0 stands for a change to the whole object; any other id is ignored and triggers
        // no pass.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Mirrors onChangeUser, but sets bit 2 instead of bit 1.
     */
    private boolean onChangeToolbar(UserHeaderBinding userHeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    public void setUser(UserData userData) {
        // Assigning the user neither sets a dirty bit nor requests a rebind.
        this.user = userData;
    }
}
