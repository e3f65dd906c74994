/*
 * Lists profile fields with one ItemMyProfileBinding row each and reports row taps to an optional
 * ProfileItemListener. The list comes from SimpleListAdapter through its items field.
 * updateNameById changes a field's value in place and refreshes its row. Each holder keeps the
 * last field it bound, so a tap reports the field currently shown.
 */
package app.profile2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.adapter.SimpleListAdapter;

import app.adapter.SimpleViewHolder;

import app.binding.ItemMyProfileBinding;

public final class ChampionshipAdapter extends SimpleListAdapter<ProfileFieldBuilder.ProfileField> {

    private final ProfileItemListener listener;

    ChampionshipAdapter(List<ProfileFieldBuilder.ProfileField> items, ProfileItemListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public SimpleViewHolder<ProfileFieldBuilder.ProfileField> onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        ItemMyProfileBinding binding = ItemMyProfileBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ChampionshipViewHolder(listener, binding);
    }

    /**
     * Finds the first field whose getFlags value equals id, sets its value to name and refreshes
     * that row; the break leaves any later field with the same id unchanged.
     */
    public void updateNameById(int id, String name) {
        int position = 0;
        for (int i = 0; i < items.size(); i++) {
            ProfileFieldBuilder.ProfileField field = items.get(i);
            if (field.getFlags() == id) {
                field.setValue(name);
                position = i;
                break;
            }
        }
        notifyItemChanged(position);
    }

    private static final class ChampionshipViewHolder extends SimpleViewHolder<ProfileFieldBuilder.ProfileField> {

        public final ProfileItemListener listener;
        private final ItemMyProfileBinding binding;
        private ProfileFieldBuilder.ProfileField field;

        ChampionshipViewHolder(ProfileItemListener listener, ItemMyProfileBinding binding) {
            super(binding.getRoot());
            this.listener = listener;
            this.binding = binding;
            // With a null listener no click handler is installed, so onItemClick never runs
            // against a null listener.
            if (listener != null) {
                binding.getRoot().setOnClickListener(this::onItemClick);
            }
        }

        private void onItemClick(View view) {
            listener.onProfileItemClick(field);
        }

        @Override
        public void bind(ProfileFieldBuilder.ProfileField field) {
            this.field = field;
            binding.setCallback(field);
            // Evaluates the data binding at once, so a recycled row shows the new field before it
            // is drawn.
            binding.executePendingBindings();
        }
    }
}
