/*
 * Turns a list of release notes into dialog rows built from ReleaseNoteItemBinding and forwards
 * taps on each row's update button to a ReleaseNoteListener. Every view holder gets the adapter's
 * one listener. bind wires the button only when the listener is non-null, then sets the note on
 * the binding and runs pending bindings. That makes a recycled row show its new note at once.
 */
package com.selvetia.totogaming.application.aboutapp.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.ReleaseNoteItemBinding;
import app.release.ReleaseNoteListener;

import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import java.util.List;

public final class ShowNotesAdapter extends SimpleListAdapter<ReleaseNoteData> {
    private final ReleaseNoteListener listener;

    ShowNotesAdapter(List<ReleaseNoteData> items, ReleaseNoteListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public ShowNotesViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ReleaseNoteItemBinding binding = ReleaseNoteItemBinding.inflate(layoutInflater, viewGroup, false);
        return new ShowNotesViewHolder(binding, listener);
    }

    private static final class ShowNotesViewHolder extends SimpleViewHolder<ReleaseNoteData> {
        private final ReleaseNoteItemBinding binding;
        private final ReleaseNoteListener listener;

        ShowNotesViewHolder(ReleaseNoteItemBinding binding, ReleaseNoteListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        private void onNoteClicked(ReleaseNoteData item, View v) {
            listener.onReleaseNote(item);
        }

        @Override
        public void bind(ReleaseNoteData item) {
            // Each holder keeps the same final listener, so a null listener means the button never
            // gets a handler.
            if (listener != null) {
                binding.updateButton.setOnClickListener(view -> onNoteClicked(item, view));
            }
            binding.setReleaseNote(item);
            // Applies the binding now rather than on the next frame, so scrolling never shows the
            // previous note in a reused row.
            binding.executePendingBindings();
        }
    }
}
