/*
 * System-bet tab (betType 2) that offers BetVariant options shown as "groups / total" in a
 * spinner. The rates stream drives onVariantsLoaded, which builds the spinner on the first list
 * and replaces items in place afterwards, restores selectedVariant, and sends stake count and
 * errors to the view model. A pick goes through selectVariant, which stores the variant's groups
 * number with setSelectedSystemIndex. onJalveDorChanged maps that number back to a header index.
 * refreshTotals only asks the view model to rebuild stake counts, and the result is shown by
 * showVariantCount.
 */
package app.jalvedor.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;

import java.util.List;
import java.util.Locale;

import app.bet2.BetVariant;
import app.alleto.JalveDorState;
import app.binding.JalveDorChildBinding;
import app.binding.SpinnerBinding;

public final class SystemBetFragment extends JalveDorBaseFragment {

    /**
     * Created once on the first non-empty list. It holds the very list the spinner listener
     * captured, so replaceItems also updates what the listener reads.
     */
    private VariantAdapter variantAdapter;
    private SpinnerBinding spinnerBinding;
    /**
     * Null means the selection must be restored on the next variants load; onItemClick clears it.
     */
    private BetVariant selectedVariant;

    private void onVariantsLoaded(final List<BetVariant> pBetVariants) {
        if (pBetVariants == null || pBetVariants.isEmpty()) {
            return;
        }

        if (variantAdapter == null) {
            setupSpinner(pBetVariants);
        } else {
            variantAdapter.replaceItems(pBetVariants);
        }

        // A null selection, cleared by onItemClick, is reset from the saved header index, which
        // is limited to the list's last position.
        if (selectedVariant == null) {
            // For example, a saved index of 5 with three variants picks position 2.
            selectedVariant = pBetVariants.get(Math.min(getSavedPosition(), pBetVariants.size() - 1));
        }

        if (viewModel != null) {
            viewModel.updateStakeCount(selectedVariant);
            viewModel.refreshErrors(currentStakeAmount(), selectedVariant);
        }
    }

    /**
     * An out-of-range position falls back to the saved header index, then to the last position.
     * With three variants, position 4 and saved index 1 give 1, and saved index 7 gives 2. The
     * groups number is stored, not the position.
     */
    private void selectVariant(final int pPosition,
                               final List<BetVariant> pBetVariants) {
        if (variantAdapter == null
                || pBetVariants.isEmpty()) {
            return;
        }

        int position = pPosition;
        if (position >= pBetVariants.size()) {
            position = getSavedPosition();
            if (position >= pBetVariants.size()) {
                position = pBetVariants.size() - 1;
            }
        }

        selectedVariant = pBetVariants.get(position);
        jalveDor.setSelectedSystemIndex(selectedVariant.getGroupsNumber());
        refreshTotals(currentStakeAmount());
    }

    /**
     * The header binding's index, which onJalveDorChanged keeps in line with the stored system
     * index.
     */
    private int getSavedPosition() {
        return binding.header.leftView.getSelectedIndex();
    }

    /**
     * Finds the first variant whose groups number equals the stored system index, or returns 0 if
     * none does. For example, a stored 3 with variants 2/4 and 3/4 gives 1.
     */
    private int findVariantIndex(final List<BetVariant> pBetVariants) {
        for (int i = 0; i < pBetVariants.size(); i++) {
            if (pBetVariants.get(i).getGroupsNumber() == jalveDor.getSelectedSystemIndex()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * An early return leaves variantAdapter null, so the next onVariantsLoaded tries setup again.
     */
    private void setupSpinner(final List<BetVariant> pBetVariants) {
        Context context = getContext();
        if (context == null || pBetVariants.isEmpty()) {
            return;
        }

        spinnerBinding = binding.header.leftView;
        variantAdapter = new VariantAdapter(context, R.layout.spinner_item_dark, pBetVariants);
        AppCompatSpinner spinner = spinnerBinding.spinner;
        spinner.setAdapter(variantAdapter);
        // The selection is restored from the stored system index before the listener is attached.
        spinner.setSelection(findVariantIndex(pBetVariants));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view,
                                       final int position, final long id) {
                selectVariant(position, pBetVariants);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {

            }
        });
    }

    /**
     * The count goes into the error text field, which bindViews labels as the number of variants.
     * Locale.ENGLISH keeps the digits ASCII.
     */
    private void showVariantCount(final Integer pVariantCount) {
        if (pVariantCount != null) {
            binding.setErrorText(String.format(Locale.ENGLISH, "%d", pVariantCount));
        }
    }


    private void showErrorMessage(final String pMessage) {
        // Passes 2, matching betType.
        setAmountText(pMessage, 2);
    }

    public static SystemBetFragment newInstance() {
        return new SystemBetFragment();
    }

    /**
     * The amount is ignored and the base refresh is not called; only stake counts are rebuilt.
     */
    @Override
    protected void refreshTotals(final double pAmount) {
        if (viewModel != null) {
            viewModel.buildStakeCounts();
        }
    }

    /**
     * Left empty, so amount changes trigger nothing here.
     */
    @Override
    protected void onAmountChanged(final double pAmount) {

    }


    @Override
    public void onCreate(@Nullable final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        betType = 2;
    }

    @Override
    protected void bindViews(final @NonNull JalveDorChildBinding pBinding) {
        super.bindViews(pBinding);
        // The tab starts disabled, with the number-of-variants subtitle, and submit always
        // allowed.
        setJalveDorEnabled(false);
        pBinding.info.setSubtitle(getString(R.string.label_text_number_of_variants));
        pBinding.setCanSubmit(true);
    }

    @Override
    public void setViewModel(final JalveDorViewModel pModel) {
        super.setViewModel(pModel);
        pModel.getRatesLiveData().observe(this, this::onVariantsLoaded);
        pModel.getStakeCountLiveData().observe(this, this::showVariantCount);
        pModel.getSystemErrorLiveData().observe(this, this::showErrorMessage);
    }

    @Override
    public void onItemClick(final View pView, final int pPosition) {
        super.onItemClick(pView, pPosition);
        // Clearing the selection makes the next variants load restore it from the saved header
        // index.
        selectedVariant = null;
        refreshTotals(currentStakeAmount());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (spinnerBinding != null) {
            spinnerBinding.setItemCount(R.string.label_text_system_type);
        }
    }

    @Override
    public void setUserVisibleHint(boolean pIsUserVisible) {
        super.setUserVisibleHint(pIsUserVisible);
        // Recomputes stake counts each time the tab becomes visible.
        if (pIsUserVisible) {
            refreshTotals(currentStakeAmount());
        }
    }

    /**
     * The stored system index is a variant id; the position of the matching variant is applied
     * only when one exists in the adapter.
     */
    @Override
    public void onJalveDorChanged(@NonNull JalveDorState pJalveDorState) {
        super.onJalveDorChanged(pJalveDorState);
        if (variantAdapter != null) {
            for (int i = 0; i < variantAdapter.getCount(); i++) {
                if (variantAdapter.variants.get(i).getGroupsNumber() == pJalveDorState.getSelectedSystemIndex()) {
                    binding.header.leftView.setSelectedIndex(i);
                    break;
                }
            }
        }
    }

    /**
     * Keeps its own reference to the list given to super, and getCount and the views read that
     * reference. replaceItems changes this same list in place.
     */
    private static final class VariantAdapter extends ArrayAdapter<BetVariant> {

        private final List<BetVariant> variants;

        VariantAdapter(final @NonNull Context context,
                       final int resource,
                       final List<BetVariant> pBetVariants) {
            super(context, resource, pBetVariants);
            this.variants = pBetVariants;
        }

        /**
         * Reuses convertView or inflates the item layout, whose root must be a TextView because of
         * the cast.
         */
        @NonNull
        private View createViewFromResource(final int position,
                                            final View convertView,
                                            final ViewGroup parent) {
            final View view;
            if (convertView == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item_dark, parent, false);
            } else {
                view = convertView;
            }

            final TextView textView = (TextView) view;
            final BetVariant variant = variants.get(position);
            // For example, 3 groups out of 5 shows as "3 / 5".
            textView.setText(String.format(Locale.ENGLISH, "%d / %d", variant.getGroupsNumber(), variant.getTotalNumber()));
            return view;
        }

        /**
         * Clears and refills the shared list, then notifies the spinner so that it redraws.
         */
        private void replaceItems(final List<BetVariant> pBetVariants) {
            variants.clear();
            variants.addAll(pBetVariants);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return variants.size();
        }

        @NonNull
        @Override
        public View getView(final int position, final View convertView,
                            @NonNull final ViewGroup parent) {
            return createViewFromResource(position, convertView, parent);
        }

        @Override
        public View getDropDownView(final int position,
                                    final View convertView,
                                    @NonNull final ViewGroup parent) {
            // The drop-down rows use the same rendering as the closed spinner.
            return createViewFromResource(position, convertView, parent);
        }
    }
}
