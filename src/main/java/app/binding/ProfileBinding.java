/*
 * Binds the profile screen to a ProfileViewModel, showing or hiding three cards, two icons and a
 * status text from the model's plain flags and two LiveData values. setViewModel stores the model
 * and sets bit 0x4. executeBindings then, per dirty mask, reads the plain flags, registers the
 * loading and message LiveData as observed fields 0 and 1, and applies visibility and text. When
 * an observed LiveData changes, onFieldChange sets that field's bit, so the next pass updates only
 * the views fed by it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.profile.ProfileViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import app.adapter.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileBinding extends FragmentProfileBinding {

    /**
     * There are no includes. Of the eleven slots, five are found by the ids below, and the rest
     * (root at 0 and views 1 to 5) are the tagged views the constructor clears.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.client_status, 6);
        viewIdMap.put(R.id.toolbar, 7);
        viewIdMap.put(R.id.personal, 8);
        viewIdMap.put(R.id.password, 9);
        viewIdMap.put(R.id.responsibleGaming, 10);
    }

    private final LinearLayout rootLayout;
    private final AppCompatImageView statusIcon;
    private final AppCompatImageView responsibleIcon;
    private final TextView statusText;
    /**
     * The bits are 0x1 for a change in field 0 (the loading LiveData), 0x2 for a change in field 1
     * (the message LiveData), 0x4 for a new view model and 0x8 for full invalidation.
     */
    private long dirtyFlags = -1L;

    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIdMap));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 reserves two observed-field slots for the LiveData registrations. Slot 6 is bound
        // as a separate status binding only when that view exists; otherwise null is passed.
        super(bindingComponent, view, 2,
                bindings[6] != null ? UserStatusBinding.bind((View) bindings[6]) : null,
                (MaterialCardView) bindings[2],
                (MaterialCardView) bindings[5],
                (MaterialCardView) bindings[9],
                (MaterialCardView) bindings[8],
                (MaterialCardView) bindings[10],
                (MaterialToolbar) bindings[7]
        );
        this.cardPersonal.setTag(null);
        this.cardSecurity.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.responsibleIcon = (AppCompatImageView) bindings[3];
        this.responsibleIcon.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Called for local field 1, the message LiveData. An id of 0 means its value changed, and this
     * sets bit 0x2.
     */
    private boolean onChangeStatusText(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field 0, which is the LiveData passed to updateLiveDataRegistration(0,
     * ...). A change there sets bit 0x1.
     */
    private boolean onChangeOnline(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOnline((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeStatusText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 393 is accepted, and it goes through setViewModel so the dirty bit and the
        // rebind follow.
        if (393 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = null;
        ProfileViewModel viewModel = this.viewModel;
        boolean online = false;
        boolean shouldLoad = false;
        String message = null;
        boolean finalMessage = false;
        // The mask 0xf covers all four bits, and each block below picks the bits that feed it.
        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xc is the model bit 0x4 plus full invalidation 0x8. The plain flags are
            // not observable, so only a new model or a full rebind rereads them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    shouldLoad = viewModel.shouldLoad;
                    online = viewModel.needsVerification;
                }
            }
            // The mask 0xd adds the loading bit 0x1. For example, when only the loading LiveData
            // emits, the flags are 0x1: this block and the card update run, and the message block
            // (0xe) is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> loadingData = null;
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                }
                // Registering the current LiveData, or null, moves the observation to the new
                // model's instance, so its changes call back with local id 0.
                updateLiveDataRegistration(0, loadingData);


                if (loadingData != null) {
                    loading = loadingData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> messageData = null;
                if (viewModel != null) {
                    messageData = viewModel.getMessage();
                }
                // The message LiveData is registered the same way at local id 1; passing null, as
                // with a null model, unregisters it.
                updateLiveDataRegistration(1, messageData);


                if (messageData != null) {
                    message = messageData.getValue();
                }

                // A null message hides the icon and the text below. Any non-null string, even an
                // empty one, shows them.
                finalMessage = message != null;
            }

        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindings.setVisible(this.responsibleIcon, finalMessage);
            TextViewBindingAdapter.setText(statusText, message);
            ViewBindings.setVisible(this.statusText, finalMessage);

        }
        // These two views change only on passes matching 0xc, the same mask under which their
        // values were read.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setVisible(this.cardPersonal, shouldLoad);
            ViewBindings.setVisible(this.statusIcon, online);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.setVisible(this.cardSecurity, loading);
        }
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(393);
        // requestRebind defers the bind instead of running it now, so several setter calls before
        // the next frame share one pass.
        requestRebind();
    }
}
