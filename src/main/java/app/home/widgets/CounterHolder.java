/*
 * Drives a header whose left and right arrows step a selected index around a ring of maxCount
 * entries. The chosen index for each id is kept in a SparseIntArray owned by the caller, so it
 * outlives this holder, and every change goes to the listener. The buttons start disabled and the
 * row starts collapsed. setMaxCount with a positive count expands the row and enables the arrows,
 * and every step disables them again until the next setMaxCount call.
 */
package app.home.widgets;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeMultiBetHeaderBinding;
import app.callbacks.CounterListener;

public final class CounterHolder extends RecyclerView.ViewHolder {

    @NonNull
    private final HomeMultiBetHeaderBinding binding;

    @NonNull
    private final CounterListener listener;

    /**
     * Size of the ring the index wraps around; it is 0 until setMaxCount is called, and the arrows
     * stay disabled while it is 0.
     */
    private int maxCount;


    public CounterHolder(@NonNull HomeMultiBetHeaderBinding binding,
                         @NonNull CounterListener listener,
                         int id,
                         @NonNull SparseIntArray savedCounts) {

        super(binding.getRoot());
        this.binding = binding;

        disableButtons();

        this.listener = listener;

        binding.rightIcon.setOnClickListener(v -> increment(savedCounts, id, listener, v));

        binding.leftIcon.setOnClickListener(v -> decrement(savedCounts, id, listener, v));

        hide();
        this.binding.executePendingBindings();
    }

    private void increment(SparseIntArray savedCounts,
                           int id,
                           CounterListener listener,
                           View view) {

        // Wraps past the end: with maxCount 3, index 2 becomes 0. An id not yet stored reads as 0
        // from SparseIntArray, so the first step gives 1.
        final int newIndex = (savedCounts.get(id) + 1) % maxCount;
        savedCounts.put(id, newIndex);
        notifyChanged(listener, newIndex);
    }

    private void decrement(SparseIntArray savedCounts,
                           int id,
                           CounterListener listener,
                           View view) {

        // Wraps below zero: with maxCount 3, index 0 becomes 2.
        int newIndex = savedCounts.get(id) - 1;

        if (newIndex == -1) {
            newIndex = maxCount - 1;
        }

        savedCounts.put(id, newIndex);
        notifyChanged(listener, newIndex);
    }

    /**
     * Turning the arrows off after each change blocks further steps until setMaxCount runs again.
     */
    private void notifyChanged(@NonNull CounterListener listener, int newIndex) {
        if (this.listener != null) {
            listener.onCountChanged(newIndex);
        }

        disableButtons();
    }

    public void setMaxCount(int count) {
        maxCount = count;
        // A count of zero or less leaves the row's size unchanged and turns the buttons off.
        if (count > 0) {
            binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            enableButtons();
        } else {
            disableButtons();
        }
    }

    public void disableButtons() {
        binding.leftIcon.setEnabled(false);
        binding.leftIcon.setClickable(false);

        binding.rightIcon.setEnabled(false);
        binding.rightIcon.setClickable(false);
    }

    public void enableButtons() {
        binding.leftIcon.setEnabled(true);
        binding.leftIcon.setClickable(true);

        binding.rightIcon.setEnabled(true);
        binding.rightIcon.setClickable(true);
    }

    public void hide() {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }
}
