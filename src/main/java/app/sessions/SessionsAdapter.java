/*
 * Keeps the sessions in the inherited items list, which submitData replaces as a whole. Each view
 * holder remembers the session it last bound. The listener is handed to each holder when it is
 * created, so a tap needs no adapter position lookup.
 */
package app.sessions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.ActiveSessionItemBinding;

import com.selvetia.totogaming.model.rest.data.response.UserActiveSessionsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the account's active sessions; the close control of a row reports the session id to
 * the listener.
 */
public final class SessionsAdapter extends SimpleListAdapter<UserActiveSessionsModel> {

    @NonNull
    private final SessionActionListener listener;

    public SessionsAdapter(@NonNull final SessionActionListener listener) {
        super(new ArrayList<>());
        this.listener = listener;
    }

    @NonNull
    @Override
    public SessionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ActiveSessionItemBinding binding = ActiveSessionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SessionViewHolder(binding, listener);
    }

    public void submitData(@NonNull final List<UserActiveSessionsModel> sessions) {
        // Clears and refills the list in place, then redraws every row, because no per-item
        // difference is worked out.
        items.clear();
        items.addAll(sessions);
        notifyDataSetChanged();
    }

    static final class SessionViewHolder extends SimpleViewHolder<UserActiveSessionsModel> {

        @NonNull
        private final ActiveSessionItemBinding binding;

        @Nullable
        private UserActiveSessionsModel session;

        SessionViewHolder(@NonNull final ActiveSessionItemBinding binding,
                          @NonNull final SessionActionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // Reads session at tap time, so a recycled holder reports the session it shows now,
            // not the one it was created with.
            this.binding.dateText.setOnClickListener(v -> {
                if (session != null) {
                    listener.showCloseSingleDialog(session.getId());
                }
            });
        }

        @Override
        public void bind(@NonNull final UserActiveSessionsModel session) {
            // Stored before binding so the click handler sees the new row; executePendingBindings
            // applies the values at once instead of on the next frame.
            this.session = session;
            binding.setSession(session);
            binding.executePendingBindings();
        }
    }
}
