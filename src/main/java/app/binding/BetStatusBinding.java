/*
 * Binds one profile field to a row with an icon and two text views, choosing among an alert, an ok
 * and an edit drawable from the field's approval state. setCallback or setVariable marks bit 0x1
 * and invalidateAll marks bit 0x2, and each requests a rebind. executeBindings then copies and
 * clears the stored bits under the object lock and updates the views only when either bit is set.
 * The higher bits it tests are ORed into its local copy alone, recording which branches of the
 * icon decision were taken.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import app.profile2.ProfileFieldBuilder;

import com.Jambobet.sport.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BetStatusBinding extends ItemMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so bindings read as pending until the constructor's invalidateAll
     * narrows it to 0x2; only bits 0x1 and 0x2 are ever stored in this field.
     */
    private long dirtyFlags = -1;

    public BetStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BetStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slots 1 to 3 go to the parent's views. The local field
        // count is 0 because no field is registered for change events, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.value.setTag(null);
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
            // Assigned rather than ORed, since every 0x3 test in executeBindings treats this bit
            // the same as a newly set field.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 87 is taken; other ids return false so the caller knows the value was
        // not applied.
        if (87 == variableId) {
            setCallback((ProfileFieldBuilder.ProfileField) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under one lock, so a setter that runs afterwards marks
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileFieldBuilder.ProfileField callback = this.callback;
        Drawable iconDrawable = null;
        boolean callbackIsApproved = false;
        java.lang.String callbackValue;
        boolean callbackIsEmailApprove;
        boolean callbackIsBlocking;
        boolean isEmailNone;
        int callbackTitleRes;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null field yields null text, false flags and title resource 0, which later lead to
            // the edit icon.
            if (callback != null) {
                callbackValue = callback.getValue();
                callbackIsEmailApprove = callback.isEmailApproved();
                callbackIsBlocking = callback.isBlocking();
                callbackTitleRes = callback.getTitleRes();
            }
            else {
                callbackValue = null;
                callbackIsEmailApprove = false;
                callbackIsBlocking = false;
                callbackTitleRes = 0;
            }
            isEmailNone = !callbackIsEmailApprove;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isEmailNone) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            callbackValue = null;
            callbackIsEmailApprove = false;
            callbackTitleRes = 0;
            callbackIsBlocking = false;
            isEmailNone = false;
        }

        // alert icon for an unapproved field with flags 18, otherwise the ok or edit icon
        boolean useOkIcon = true;
        boolean showAlertIcon;
        // The alert needs email not approved (0x80) and field flags equal to 18; a null field
        // counts as flags 0 and never gets it.
        if ((dirtyFlags & 0x80L) != 0 && (callback != null ? callback.getFlags() : 0) == 18) {
            showAlertIcon = true;
        }
        else {
            showAlertIcon = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!isEmailNone) {
                showAlertIcon = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showAlertIcon) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            showAlertIcon = false;
        }

        boolean callbackIsMobileApprove;
        if ((dirtyFlags & 0x4L) != 0) {
            if (callback != null) {
                callbackIsMobileApprove = callback.isMobileApproved();
            }
            else {
                callbackIsMobileApprove = false;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (callbackIsMobileApprove) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            callbackIsMobileApprove = false;
        }
        // When mobile is not approved (0x100), email approval is read again, so either approval is
        // enough for the ok icon. Document approval is consulted only when both are missing
        // (0x10).
        if ((dirtyFlags & 0x100L) != 0 && callback != null) {
            callbackIsEmailApprove = callback.isEmailApproved();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (callbackIsMobileApprove) {
                callbackIsEmailApprove = true;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (callbackIsEmailApprove) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            callbackIsEmailApprove = false;
        }
        if ((dirtyFlags & 0x10L) != 0 && callback != null) {
            callbackIsApproved = callback.isDocumentApproved();
        }

        Drawable editIconDrawable;
        if ((dirtyFlags & 0x4L) != 0) {
            // Worked cases: email or mobile approved gives ic_ok; neither, but document approved,
            // gives ic_ok; none of the three gives ic_edit, as does a null field.
            if (!callbackIsEmailApprove) {
                useOkIcon = callbackIsApproved;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= useOkIcon ? 0x800L : 0x400L;
            }
            editIconDrawable = AppCompatResources.getDrawable(icon.getContext(),
                    useOkIcon ? R.drawable.ic_ok : R.drawable.ic_edit);
        }
        else {
            editIconDrawable = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: email unapproved with flags 18 skips the 0x4 block, so editIconDrawable
            // stays null and the alert drawable is used.
            iconDrawable = showAlertIcon
                    ? AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_profile_alert)
                    : editIconDrawable;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility follows isBlocking; the label gets the field's value text and the value
            // view gets the title resource as its hint.
            ViewBindings.setVisible(this.icon, callbackIsBlocking);
            ViewBindings.setImageDrawableValue(this.icon, iconDrawable);
            TextViewBindingAdapter.setText(this.label, callbackValue);
            this.value.setHint(callbackTitleRes);
        }
    }
    @Override
    public void setCallback(@Nullable ProfileFieldBuilder.ProfileField Callback) {
        // The field is assigned before the bit is marked under the lock; property 87 is then
        // announced and a rebind requested.
        this.callback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
}
