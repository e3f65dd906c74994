/*
 * Turns a list of release notes into rows built from AboutAppRowBinding and forwards taps on each
 * row's action button to a ReleaseNoteListener. The adapter gives its single listener to every
 * view holder it creates. bind attaches a click handler only when that listener is non-null. It
 * then sets the note on the binding and runs pending bindings, so the row shows that note right
 * away.
 */
package com.selvetia.totogaming.application.aboutapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.AboutAppRowBinding;
import app.release.ReleaseNoteListener;

import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import java.util.List;

public final class ReleaseNotesAdapter extends SimpleListAdapter<ReleaseNoteData> {
    private final ReleaseNoteListener listener;

    ReleaseNotesAdapter(List<ReleaseNoteData> items, ReleaseNoteListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public ReleaseNoteViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        AboutAppRowBinding binding = AboutAppRowBinding.inflate(layoutInflater, viewGroup, false);
        return new ReleaseNoteViewHolder(binding, listener);
    }

    private static final class ReleaseNoteViewHolder extends SimpleViewHolder<ReleaseNoteData> {
        private final AboutAppRowBinding binding;
        private final ReleaseNoteListener listener;

        ReleaseNoteViewHolder(AboutAppRowBinding binding, ReleaseNoteListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        private void onNoteClicked(ReleaseNoteData item, View v) {
            listener.onReleaseNote(item);
        }

        @Override
        public void bind(ReleaseNoteData item) {
            // The listener is final per holder, so with a null listener the button never gets a
            // handler and onNoteClicked is never reached.
            if (listener != null) {
                binding.actionButton.setOnClickListener(view -> onNoteClicked(item, view));
            }
            binding.setReleaseNote(item);
            // Forces the data-binding update now instead of on the next frame, so a recycled row
            // does not briefly show its previous note.
            binding.executePendingBindings();
        }
    }
}
