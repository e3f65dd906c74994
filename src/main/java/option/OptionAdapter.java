/*
 * Lists registration options in a country-row layout and reports taps through an
 * OptionClickListener. Each holder remembers the item it last bound, and a tap on its root view
 * hands that item back. setOptions diffs the adapter's current items against a copy of the new
 * list using OptionDiffCallback, then passes the result to the base adapter's applyDiff.
 */
package option;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.RegistrationCountryBinding;

import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import java.util.ArrayList;
import java.util.List;

public final class OptionAdapter extends SimpleListAdapter<BaseData> {
    private final OptionClickListener clickListener;

    public interface OptionClickListener {
        void onOptionClick(BaseData item);
    }

    public OptionAdapter(OptionClickListener clickListener) {
        super(new ArrayList<>());
        this.clickListener = clickListener;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RegistrationCountryBinding binding = RegistrationCountryBinding.inflateItem(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionViewHolder(binding, clickListener);
    }

    private static final class OptionViewHolder extends SimpleViewHolder<BaseData> {
        private final RegistrationCountryBinding binding;
        private final OptionClickListener clickListener;
        /**
         * Set in bind, so a tap always reports the item currently shown by this recycled row.
         */
        private BaseData currentData;

        private OptionViewHolder(RegistrationCountryBinding binding, OptionClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickListener = clickListener;
            // The whole row is the tap target.
            binding.getRoot().setOnClickListener(this::onItemClick);
        }

        @Override
        public void bind(BaseData data) {
            this.currentData = data;
            binding.setRegistrationData(data);
            binding.executePendingBindings();
        }

        private void onItemClick(View view) {
            clickListener.onOptionClick(currentData);
        }
    }

    public <T extends BaseData> void setOptions(List<T> options) {
        // The incoming list is copied, so later changes to the caller's list cannot alter the list
        // this diff uses.
        applyDiff(new OptionDiffCallback<>(items, new ArrayList<>(options)));
    }
}
