/*
 * Shows the queued document images as a grid of thumbnails loaded with Glide from their URIs, and
 * removes one when it is tapped. The fragment appends URIs as files are queued, and each removal
 * is reported by position through IndexCallback so the caller can drop the matching pending entry.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.binding.DocumentItemBinding;
import attachment.IndexCallback;

public final class DocumentThumbnailAdapter extends RecyclerView.Adapter<DocumentThumbnailAdapter.ThumbnailViewHolder> {
    private final IndexCallback listener;
    /**
     * The order matches the caller's pending list, and positions in this list are the indexes
     * reported back on removal.
     */
    private final List<Uri> selectedUris = new ArrayList<>();

    DocumentThumbnailAdapter(final IndexCallback listener) {
        this.listener = listener;
    }

    void addUri(final Uri uri) {
        this.selectedUris.add(uri);
        // New URIs always go to the end, so the inserted position is the last index.
        notifyItemInserted(this.selectedUris.size() - 1);
    }

    void clearUris() {
        // An empty list skips the full refresh.
        if (!this.selectedUris.isEmpty()) {
            this.selectedUris.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public DocumentThumbnailAdapter.ThumbnailViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        final DocumentItemBinding binding = DocumentItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ThumbnailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            final DocumentThumbnailAdapter.ThumbnailViewHolder holder,
            final int position
    ) {
        holder.bind(this.selectedUris.get(position));
    }

    @Override
    public int getItemCount() {
        return this.selectedUris.size();
    }

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {

        private final DocumentItemBinding binding;
        private final ImageView thumbnail;

        public ThumbnailViewHolder(final DocumentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.thumbnail = binding.browseImage;

            this.thumbnail.setOnClickListener(this::removeItem);
        }

        // Tapping a thumbnail removes it and reports its position to the listener.
        private void removeItem(final View view) {
            // NO_POSITION means the holder has no current adapter position, for example while a
            // layout update is pending; the tap is then ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The local list is updated and notified before the listener hears the position, so
            // both sides remove the same index.
            DocumentThumbnailAdapter.this.selectedUris.remove(position);
            DocumentThumbnailAdapter.this.notifyItemRemoved(position);

            if (DocumentThumbnailAdapter.this.listener != null) {
                DocumentThumbnailAdapter.this.listener.onIndexSelected(position);
            }
        }

        void bind(final Uri uri) {
            Context context = this.binding.getRoot().getContext();
            // Glide loads the image from the URI, whether a content or a file URI, into the
            // thumbnail view.
            Glide.with(context)
                    .load(uri)
                   .into(this.thumbnail);
        }
    }
}
