/*
 * Adapter built on SimpleListAdapter that shows SettingsOption rows, each inflated from
 * SubSettingsItemBinding. The click listener given to the constructor is passed to every view
 * holder, which binds the option through data binding and sends row clicks back to that listener.
 * updateOptions passes the current items and the new list to applyDiff through a
 * SettingsOptionDiffCallback.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvetia.totogaming.application.settings.model.SettingsOption;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;

import app.binding.SubSettingsItemBinding;

import app.listener.OnItemClickListener;

public final class SettingsOptionAdapter extends
        SimpleListAdapter<SettingsOption> {

    /**
     * May be null; in that case no click listener is set on the rows.
     */
    private final OnItemClickListener<SettingsOption> listener;

    public SettingsOptionAdapter(List<SettingsOption> options,
                                 OnItemClickListener<SettingsOption> listener) {
        super(options);
        this.listener = listener;
    }

    @Override
    public SettingsOptionViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
        // Passing false keeps the row unattached; the parent supplies only the layout parameters.
        SubSettingsItemBinding binding = SubSettingsItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent,
                        false);
        return new SettingsOptionViewHolder(binding, listener);
    }

    public void updateOptions(List<SettingsOption> options) {
        // items is the inherited current list; it is diffed as the old list against options as the
        // new one.
        super.applyDiff(new SettingsOptionDiffCallback(items, options));
    }

    private static final class SettingsOptionViewHolder
            extends SimpleViewHolder<SettingsOption> {

        private final SubSettingsItemBinding binding;

        private final OnItemClickListener<SettingsOption> listener;

        SettingsOptionViewHolder(SubSettingsItemBinding binding,
                                 OnItemClickListener<SettingsOption> listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        @Override
        public void bind(SettingsOption data) {
            onBind(data);
        }

        /**
         * The option is set on the binding before executePendingBindings() is called.
         */
        private void onBind(SettingsOption settingsOption) {
            binding.setSettingsOption(settingsOption);
            // Evaluates the binding immediately, so the row shows the new option in this bind pass
            // rather than on a later frame.
            binding.executePendingBindings();

            if (listener != null) {
                // The lambda captures this row's option, and setOnClickListener replaces any
                // earlier listener, so a recycled row always reports its newly bound option.
                binding.getRoot().setOnClickListener(view -> {
                    onOptionClicked(settingsOption, view);
                });
            }
        }

        private void onOptionClicked(SettingsOption settingsOption, View view) {
            listener.onItemClick(settingsOption);
        }
    }
}
