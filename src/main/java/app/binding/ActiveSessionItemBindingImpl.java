/*
 * Shows one active session in a row: the device name, the formatted last-login date, and a fixed
 * current-device label that takes the date's place when the session is the user's own device.
 * setSession stores the model and marks it changed, and invalidateAll requests a full pass.
 * executeBindings snapshots and clears the flags, recomputes every session-derived value when
 * either bit is set, and writes the fixed label text only on a full pass. The public constructor
 * maps seven slots and hands them to the private one, which casts them to the base fields and
 * starts the first full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.util.DateUtils;


import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.UserActiveSessionsModel;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one active-session row. Bit 0x1 tracks the session and bit 0x2 marks a full rebind.
 */
public class ActiveSessionItemBindingImpl extends ActiveSessionItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two static titles are looked up by id; slots 1 to 4 are the bound text views,
        // found by tag.
        sViewsWithIds.put(R.id.device_name_title, 5);
        sViewsWithIds.put(R.id.last_login_title, 6);
    }

    /**
     * Slot 0 of the mapped array, kept here because the base constructor does not receive it; its
     * tag is cleared in the private constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // Determines if bindings have been changed.
    private long mDirtyFlags = -1;

    public ActiveSessionItemBindingImpl(  @Nullable final DataBindingComponent bindingComponent,
                                       @NonNull final View root) {
        // A count of 7 is the highest mapped slot, 6, plus one; slot 0 is the root layout.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero flags means nothing is waiting; any raised bit, including the initial -1,
            // reports pending work.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 also falls inside the mask of 3, so a full rebind refreshes both the session
            // fields and the fixed browser text.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(  final int localFieldId,
                                      @Nullable final Object object,
                                      final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(  final int variableId,
                                 @Nullable final Object variable) {
        boolean variableSet = true;
        // 87 must match the id that setSession passes to notifyPropertyChanged.
        if (87 == variableId) {
            this.setSession((UserActiveSessionsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock lets a setSession that runs during this pass
            // raise its bit for the next pass instead of losing it.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final UserActiveSessionsModel session = this.session;
        // Either source of change recomputes everything: flags 0x1 give 1 and flags 0x2 give 2,
        // both nonzero.
        final long dirtyFlags = flags & 3;
        java.lang.String deviceName = null;
        boolean itemMyDevice = false;
        java.lang.String lastLoginDate = null;
        int dateVisibility = 0;
        java.lang.String lastLoginText = null;
        int currentDeviceVisibility = 0;
        if ((dirtyFlags) != 0) {
            // A null session leaves the texts null and itemMyDevice false, so the row shows the
            // date and hides the current-device label.
            if(session != null){
                // read session.deviceName
                deviceName = session.getDeviceName();
                // read session.lastLoginDate
                lastLoginDate = session.getLastLoginDate();
                // read session.isMyDevice()
                itemMyDevice = session.isMyDevice();
            }
            // These bits are set on the local copy only after the field has been cleared, so they
            // have no effect past this method.
            if((dirtyFlags) != 0) {
                if(itemMyDevice) {
                    flags |= 8L;
                    flags |= 32L;
                } else {
                    flags |= 4L;
                    flags |= 16L;
                }
            }
            // A null lastLoginDate still goes through the formatter; whatever it returns for null
            // is what statusText shows.
            lastLoginText = DateUtils.toDashedDateTime(lastLoginDate);

            // read itemMyDevice?View.VISIBLE:View.GONE
            currentDeviceVisibility = ((itemMyDevice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read itemMyDevice?View.GONE:View.VISIBLE
            dateVisibility = ((itemMyDevice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Tests the unmasked flags; after setSession alone (0x1) this is 0 and the label text is
        // left as it was.
        if ((flags & 2) != 0) {
            final MaterialTextView browserText = this.browserText;
            // Fixed label text, set only when bit 0x2 is raised.
            TextViewBindingAdapter.setText(browserText, browserText.getResources().getString(R.string.active_session_current));
        }
        if ((dirtyFlags) != 0) {
            // dateText is hidden for the current device, while statusText always gets the
            // formatted date.
            dateText.setVisibility(dateVisibility);
            // The device name goes into ipText.
            TextViewBindingAdapter.setText(ipText, deviceName);
            // For a session whose isMyDevice is true, browserText becomes VISIBLE here and
            // dateText GONE above; for false it is the reverse.
            browserText.setVisibility(currentDeviceVisibility);
            TextViewBindingAdapter.setText(statusText, lastLoginText);
        }
    }

    @Override
    public void setSession(@Nullable final UserActiveSessionsModel session) {
        // The session is stored before the flag is raised, so the rebind that follows reads the
        // new value.
        this.session = session;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 87 is the id setVariable accepts for the session.
        this.notifyPropertyChanged(87);
        super.requestRebind();
    }

    private ActiveSessionItemBindingImpl(  @Nullable final DataBindingComponent bindingComponent,
                                        @NonNull final View root,
                                        @NonNull final Object[] bindings) {
        // The casts follow the base constructor's parameter order rather than slot order; slots 5
        // and 6 are the title views mapped by id.
        super(  bindingComponent,
                root,
                0,
                (com.google.android.material.textview.MaterialTextView) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[2],
                (com.google.android.material.textview.MaterialTextView) bindings[5],
                (com.google.android.material.textview.MaterialTextView) bindings[1],
                (com.google.android.material.textview.MaterialTextView) bindings[3],
                (com.google.android.material.textview.MaterialTextView) bindings[6]
        );

        this.dateText.setTag(null);
        this.ipText.setTag(null);
        this.browserText.setTag(null);
        this.statusText.setTag(null);
        // Slot 0 is the root layout; its tag is cleared like the bound text views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Ends construction by marking a full rebind, so the fixed label and the session fields
        // are both written on the first pass.
        invalidateAll();
    }
}
