/*
 * Fills a card from an upload status response. A header include receives the whole response, and
 * three titled rows show the note, the document type and the formatted creation time.
 * setUploadStatus registers the response as observed field 0, stores it, sets bit 1 and schedules
 * a rebind, while invalidateAll sets bit 32 and resets every include. executeBindings swaps
 * dirtyFlags out under the lock and reads the response on bit 1 or 32. It hides the note row when
 * the note is empty, writes the fixed titles only on 32 and then runs each include.
 * hasPendingBindings reports the card and its four includes together.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.util.DateUtils;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import com.google.android.material.card.MaterialCardView;

/**
 * Card that shows an upload status response through one included header row and three included
 * detail rows.
 */
public class UploadDocumentStatusBindingImpl extends UploadDocumentStatusBinding {

    /**
     * No id map is used; every view and include is located by its binding tag.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots. The four layouts are included inside the linear layout at slot 1: the header
        // row goes into slot 2 and the detail rows into slots 3 to 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"item_document_status_header_row", "view_my_transaction_details_row", "view_my_transaction_details_row", "view_my_transaction_details_row"},
                new int[]{2, 3, 4, 5}, new int[]{R.layout.item_document_status_header_row, R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row});
        sViewsWithIds = null;
    }

    private final MaterialCardView cardView;
    private final LinearLayout linearLayout;

    /**
     * Stays all bits set only until the constructor's invalidateAll narrows it to 32.
     */
    private long dirtyFlags = -1;

    public UploadDocumentStatusBindingImpl(final DataBindingComponent bindingComponent,
                                    final View root) {
        // mapBindings returns six slots: 0 is the card, 1 is the linear layout and 2 to 5 are the
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UploadDocumentStatusBindingImpl(final DataBindingComponent bindingComponent,
                                     final View root, final Object[] bindings) {
        // 5 local fields: the response at field 0 and the four included bindings at fields 1 to 4.
        super(bindingComponent, root, 5
                , (UploadStatusBinding) bindings[2]
                , (TitledTextBinding) bindings[5]
                , (TitledTextBinding) bindings[3]
                , (TitledTextBinding) bindings[4]
        );
        // setContainedBinding links the include to this card, so a rebind the include requests is
        // forwarded here and run by this class.
        setContainedBinding(statusIcon);

        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        setContainedBinding(firstStep);
        setContainedBinding(secondStep);
        setContainedBinding(thirdStep);
        setRootTag(root);
        // Must follow super and the four registrations, because invalidateAll calls into each
        // include.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The card also counts as pending when any included binding still has pending changes.
        if (this.statusIcon.hasPendingBindings()) {
            return true;
        }
        if (this.secondStep.hasPendingBindings()) {
            return true;
        }
        if (this.thirdStep.hasPendingBindings()) {
            return true;
        }
        if (this.firstStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-refresh bit. Each included binding is reset too, so the whole card
            // redraws.
            this.dirtyFlags = 32;
        }
        this.statusIcon.invalidateAll();
        this.secondStep.invalidateAll();
        this.thirdStep.invalidateAll();
        this.firstStep.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each case casts object to the type expected at that id. Case 3 expects the header
        // UploadStatusBinding, and cases 1, 2 and 4 expect titled rows.
        switch (localFieldId) {
            case 0:
                return onResponseChanged((UploadStatusResponse) object, fieldId);
            case 1:
                return onRow1Changed((TitledTextBinding) object, fieldId);
            case 2:
                return onRow2Changed((TitledTextBinding) object, fieldId);
            case 3:
                return onRow3Changed((UploadStatusBinding) object, fieldId);
            case 4:
                return onRow4Changed((TitledTextBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole object, sets bit 1. Other field changes are ignored.
     */
    private boolean onResponseChanged(UploadStatusResponse UploadStatusResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Row bits 2, 4, 8 and 16 are recorded, but executeBindings() tests only masks 33 and 32. Each row redraws
     * itself through executeBindingsOn.
     */
    private boolean onRow2Changed(TitledTextBinding TitledTextRowBinding3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onRow4Changed(TitledTextBinding TitledTextRowBinding5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onRow1Changed(TitledTextBinding TitledTextRowBinding6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a whole-binding change here turns dirtyFlags 0 into 8. Since 8 & 33 and 8 & 32 are
     * both 0, executeBindings skips all value and title writes, and only the executeBindingsOn
     * calls do work.
     */
    private boolean onRow3Changed(UploadStatusBinding AccountDocumentFieldRowBinding7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // A null variable passes the cast and reaches setUploadStatus. A value of any other type
        // throws ClassCastException.
        if (270 == variableId) {
            setUploadStatus((UploadStatusResponse) variable);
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
        // The response is read after the lock is released. A setter that lands in between sets bit
        // 1 again, which triggers one more pass.
        final UploadStatusResponse uploadStatus = this.uploadStatus;

        // Declared final and assigned in both branches, so thirdStep always receives either the
        // formatted date or null.
        final String firstSubtitle;
        String lastSubtitle = null;
        String secondSubtitle = null;
        String creationTime = null;
        // The default of 0 is never applied, because the visibility is written only under mask 33,
        // where it is recomputed.
        int firstStepVisibility = 0;

        // 33 = 32|1: full refresh, or a new or changed response.
        if ((dirtyFlags & 33) != 0) {
            if (uploadStatus != null) {
                // With a null response all three strings stay null, so every row subtitle is
                // cleared.
                lastSubtitle = uploadStatus.getDocumentType();
                creationTime = uploadStatus.getCreationTime();
                secondSubtitle = uploadStatus.getNote();
            }
            // Runs even when uploadStatus is null, and then receives a null creation time.
            String convertedDate = DateUtils.formatApiDate(creationTime, true);
            // True when the note is null or empty. The note row is then hidden with GONE.
            boolean noted = TextUtils.isEmpty(secondSubtitle);
            // Bits 64 and 128 only record which branch was taken. They live in the local copy,
            // which is dropped after this pass.
            if ((dirtyFlags & 33) != 0) {
                if (noted) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // Example: a note of "" gives noted true and GONE, while a note of "x" gives VISIBLE.
            firstStepVisibility = noted ? View.GONE : View.VISIBLE;
            firstSubtitle = convertedDate;
        } else {
            firstSubtitle = null;
        }
        // This is the same mask that guarded the computation above, so only freshly computed
        // values are pushed to the rows.
        if ((dirtyFlags & 33) != 0) {
            // The header include receives the whole response, including null, and derives its own
            // display from it.
            this.statusIcon.setUploadStatus(uploadStatus);
            this.firstStep.getRoot().setVisibility(firstStepVisibility);
            this.firstStep.setSubtitle(secondSubtitle);
            this.secondStep.setSubtitle(lastSubtitle);
            // The third row shows the creation time after DateUtils.formatApiDate has converted
            // it.
            this.thirdStep.setSubtitle(firstSubtitle);
        }
        // The titles are fixed resource strings, so they are set only on a full refresh.
        if ((dirtyFlags & 32) != 0) {
            {
                this.firstStep.setTitle(getRoot().getResources().getString(R.string.note));
                this.secondStep.setTitle(getRoot().getResources().getString(R.string.document_type));
                this.thirdStep.setTitle(getRoot().getResources().getString(R.string.upload_data));
            }
        }
        // The included bindings run after their values are set, so they show the new data in this
        // same pass.
        executeBindingsOn(this.statusIcon);
        // Like statusIcon above, each row include executes on every pass, whatever bits were set.
        executeBindingsOn(this.secondStep);
        executeBindingsOn(this.thirdStep);
        executeBindingsOn(this.firstStep);
    }

    @Override
    public void setUploadStatus(final UploadStatusResponse uploadStatus) {
        // Moves the field-0 registration to the new response before storing it.
        updateRegistration(0, uploadStatus);
        // The field is stored after the registration has moved, and bit 1 is then set under the
        // same lock that executeBindings uses.
        this.uploadStatus = uploadStatus;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies observers of this binding under property id 270 before the rebind is requested.
        notifyPropertyChanged(270);
        super.requestRebind();
    }
}
