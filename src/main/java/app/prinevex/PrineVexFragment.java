/*
 * Runs a number-picking dialog in which taps on the numbersLayout grid add values to
 * selectedNumbers until it reports full, and removing a chosen number clears the same position in
 * both views. The expanded flag turns on when a list is applied or the selection fills, and off
 * after a clear or a removal. A ViewModel feeds drawn number lists, which replace the selection,
 * and an enabled Boolean that submits when true. At start the selection held in JalveDorState is
 * restored, and submitting writes it back there before dismissing.
 */
package app.prinevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.prinevex.PrineVexViewModel;
import com.selvetia.totogaming.application.prinevex.views.PrineVexNumberView;

import java.util.List;

import app.base.ui.BaseDialogFragment;
import app.alleto.JalveDorState;
import app.binding.PrineVexNumbersDialogBinding;
import app.prinevex.callbacks.OnNumberViewSelectedListener;
import app.prinevex.callbacks.OnPositionSelectedListener;

/**
 * Dialog for picking Super Toto numbers; the choice is stored in JalveDorState only when submitted.
 */
public final class PrineVexFragment extends BaseDialogFragment<PrineVexNumbersDialogBinding> implements OnNumberViewSelectedListener, OnPositionSelectedListener {

    /**
     * Assigned in setupViewModel from onViewCreated; onDestroyView and randomPick dereference it,
     * so they rely on that having run.
     */
    private PrineVexViewModel viewModel;

    public static PrineVexFragment newInstance() {
        return new PrineVexFragment();
    }

    /**
     * Replaces rather than merges: the old selection is cleared first, then the list is shown and
     * marked in the grid, and the dialog expands. A null list is ignored and the current selection
     * stays.
     */
    private void onNumbersSelected(List<Integer> drawnNumbers) {
        if (drawnNumbers != null) {
            clearSelection();
            binding.selectedNumbers.setNumbers(drawnNumbers);
            binding.numbersLayout.selectNumbers(drawnNumbers);
            binding.setExpanded(true);
        }
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(PrineVexViewModel.class);
        observeViewModel(viewModel);
        // Both observers use the view lifecycle owner, so they stop with the view and are
        // registered again on each onViewCreated.
        viewModel.getDrawnNumbersLiveData().observe(getViewLifecycleOwner(), this::onNumbersSelected);
        viewModel.getEnabledLiveData().observe(getViewLifecycleOwner(), this::onSubmitRequested);
    }

    private void onSubmitRequested(Boolean isEnabled) {
        // The LiveData carries a boxed Boolean, so null is checked before unboxing, and only true
        // submits.
        if (isEnabled != null && isEnabled) {
            submitSelection();
        }
    }

    private void submitSelection() {
        // The chosen numbers are written to the shared bet slip state before dismiss runs.
        JalveDorState.getInstance().setPrineVexNumbers(binding.selectedNumbers.getSelectedNumbers());
        dismiss();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = PrineVexNumbersDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewModel();

        // Number selection event listener
        binding.numbersLayout.setOnNumberSelectedListener(this);
        // The grid is filled before the next line applies the stored numbers, because that step
        // marks entries in this same grid.
        binding.numbersLayout.populateNumbers();
        onNumbersSelected(JalveDorState.getInstance().getPrineVexNumbers());

        // Number remove button event listener
        binding.selectedNumbers.setOnNumberRemoveListener(this);

        // Buttons listeners
        binding.setThirdClickListener(this::onDoneButtonClick);
        // The primary listener closes without saving, while the third one submits; swapping them
        // changes whether the selection reaches JalveDorState.
        binding.setPrimaryClickListener(this::onClearButtonClick);
        binding.setFourthClickListener(this::onRandomButtonClick);
        binding.setSecondaryClickListener(this::onResetButtonClick);
    }

    @Override
    public void onDestroyView() {
        // viewModel is non-null here only if onViewCreated ran setupViewModel for this view.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    public void clearSelection() {
        binding.selectedNumbers.clearNumbers();
        binding.numbersLayout.clearSelection();
        binding.setExpanded(false);
    }

    public void randomPick() {
        viewModel.drawNumbers();
    }

    @Override
    public void onNumberViewSelected(PrineVexNumberView number) {
        // A number is added only while there is room; once the selection is full, further taps add
        // nothing but the expanded flag is still recomputed, so the tap that fills the last slot
        // turns it on.
        if (!binding.selectedNumbers.isFull()) {
            binding.selectedNumbers.addNumber(number.getNumber());
            number.setSelected(true);
        }
        binding.setExpanded(binding.selectedNumbers.isFull());
    }

    @Override
    public void onPositionSelected(final int position) {
        // The same position index is removed from selectedNumbers and deselected in the grid.
        binding.selectedNumbers.removeNumber(position);
        binding.numbersLayout.deselectNumber(position);
        binding.setExpanded(false);
    }

    private void onDoneButtonClick(final View v) {
        onDoneClick();
    }

    private void onResetButtonClick(final View v) {
        clearSelection();
    }

    private void onRandomButtonClick(final View v) {
        randomPick();
    }

    private void onDoneClick() {
        submitSelection();
    }

    private void onClearButtonClick(final View v) {
        onClearAll();
    }

    private void onClearAll() {
        // Clear-all only calls dismiss and stores nothing, unlike the done button.
        dismiss();
    }
}
