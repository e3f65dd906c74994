/*
 * Shows document types as a RecyclerView list, one row per type with its name, and reports the
 * tapped type to a callback. Each row gets its click listener once, in onCreateViewHolder, and the
 * listener is tied to the holder. The type is looked up by the holder's adapter position at the
 * moment of the tap, so a recycled row reports whatever item it shows at that time.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import attachment.DocumentTypeCallback;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

import app.util.CollectionUtils;

import java.util.List;

public final class AttachDocumentAdapter extends RecyclerView.Adapter<AttachDocumentAdapter.DocumentViewHolder> {

    private final List<DocumentTypes> documentTypes;
    private final DocumentTypeCallback listener;

    AttachDocumentAdapter(List<DocumentTypes> documentTypes, DocumentTypeCallback listener) {
        this.documentTypes = documentTypes;
        this.listener = listener;
    }

    /**
     * Does nothing if no callback was given or the list is null or empty; otherwise it passes on
     * the item at the holder's current position.
     */
    private void onDocumentClick(DocumentViewHolder holder, View view) {
        if (listener != null
                && !CollectionUtils.isNullOrEmptyList(documentTypes)) {
            listener.onDocumentTypeSelected(documentTypes.get(holder.getAdapterPosition()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
        if (!CollectionUtils.isNullOrEmptyList(documentTypes)) {
            holder.nameView.setText(documentTypes.get(position).getName());
        }
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_upload_document, parent, false);
        final DocumentViewHolder holder = new DocumentViewHolder(view);
        view.findViewById(R.id.document_item_layout)
                .setOnClickListener(v -> onDocumentClick(holder, v));
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows, so onBindViewHolder's own null check is
        // a second guard.
        return !CollectionUtils.isNullOrEmptyList(documentTypes) ? documentTypes.size() : 0;
    }

    protected static final class DocumentViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;

        DocumentViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_document_name);
        }
    }
}
