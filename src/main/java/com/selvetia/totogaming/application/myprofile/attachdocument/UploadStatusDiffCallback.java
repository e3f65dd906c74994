/*
 * Tells DiffUtil how upload status items compare: the same item means equal ids, and equal
 * contents means a matching document type id, status and creation time. A null item at either
 * position counts as different in both checks.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;

import app.adapter.ModelDiffCallback;

import java.util.List;

public final class UploadStatusDiffCallback extends ModelDiffCallback<UploadStatusResponse> {

    UploadStatusDiffCallback(List<UploadStatusResponse> oldList, List<UploadStatusResponse> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        UploadStatusResponse oldItem = oldItemAt(oldItemPosition);
        UploadStatusResponse newItem = newItemAt(newItemPosition);

        return oldItem != null
                && newItem != null
                && oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UploadStatusResponse oldItem = oldItemAt(oldItemPosition);
        UploadStatusResponse newItem = newItemAt(newItemPosition);

        if (oldItem != null && newItem != null) {
            final boolean sameDocumentTypeId = oldItem.getDocumentTypeId() == newItem.getDocumentTypeId();
            final boolean sameDocumentStatus = oldItem.getStatus() == newItem.getStatus();
            // Creation times are compared with equals, so the old item's creation time must be
            // non-null.
            final boolean sameCreationTime = oldItem.getCreationTime().equals(newItem.getCreationTime());

            return sameDocumentTypeId && sameDocumentStatus && sameCreationTime;
        }

        return false;
    }
}
