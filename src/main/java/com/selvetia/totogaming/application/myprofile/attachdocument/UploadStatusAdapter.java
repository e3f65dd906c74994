/*
 * Lists upload status entries with data binding, starting empty and taking new contents only
 * through setItems. setItems hands the current and new lists to UploadStatusDiffCallback for the
 * update. Each row binds the whole status object to its layout, then styles the status label by
 * hand from resource ids the item supplies.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;

import app.binding.UploadDocumentStatusBinding;

import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;

import java.util.ArrayList;
import java.util.List;

public final class UploadStatusAdapter extends SimpleListAdapter<UploadStatusResponse> {

    UploadStatusAdapter() {
        // Starts with a new empty list; rows appear only after setItems.
        super(new ArrayList<>());
    }

    @NonNull
    @Override
    public SimpleViewHolder<UploadStatusResponse> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final UploadDocumentStatusBinding binding = UploadDocumentStatusBinding.inflateItem(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new UploadStatusViewHolder(binding);
    }

    public void setItems(List<UploadStatusResponse> items) {
        // Passes the old and new lists to UploadStatusDiffCallback, whose rules decide which rows
        // count as changed.
        super.applyDiff(new UploadStatusDiffCallback(this.items, items));
    }

    private static final class UploadStatusViewHolder extends SimpleViewHolder<UploadStatusResponse> {

        private final UploadDocumentStatusBinding binding;

        UploadStatusViewHolder(UploadDocumentStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(UploadStatusResponse item) {
            binding.setUploadStatus(item);
            // Runs pending bindings at once, so the layout shows this item before the label is
            // styled below.
            binding.executePendingBindings();

            final TextView statusIcon = binding.statusIcon.statusText;
            statusIcon.setBackgroundResource(item.getStatusBackgroundShape());
            // getStatusTextColor gives a colour resource id, which is resolved against the label's
            // own context.
            statusIcon.setTextColor(ContextCompat.getColor(statusIcon.getContext(), item.getStatusTextColor()));
        }
    }
}
