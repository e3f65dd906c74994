/*
 * Seven slots show the numbers picked so far, in pick order, and placeholder cells show the
 * not-selected text for the rest. selectedNumbers holds the state, and slot i shows its entry i.
 * Adding a number writes it into the matching slot. Removing one rebuilds every slot from the
 * list, so the remaining numbers close the gap. Once a listener is set, it is told the number of a
 * filled slot when that slot is tapped.
 */
package com.selvetia.totogaming.application.prinevex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.prinevex.callbacks.OnPositionSelectedListener;

import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public final class PrineVexSelectedNumbersLayout extends FlexboxLayout {

    /**
     * Holds at most seven entries and no duplicates, as insertNumber enforces.
     */
    private final List<Integer> selectedNumbers = new ArrayList<>(7);
    private OnPositionSelectedListener removeListener;

    public PrineVexSelectedNumbersLayout(Context context) {
        super(context);
        init(context);
    }

    public PrineVexSelectedNumbersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrineVexSelectedNumbersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull final Context context) {
        setPadding(10, 0, 10, 0);
        setFlexWrap(FlexWrap.WRAP);
        setJustifyContent(JustifyContent.SPACE_AROUND);
        setAlignItems(AlignItems.CENTER);
        setAlignContent(AlignContent.CENTER);
        fillPlaceholders(context);
    }

    private void onNumberRemoved(final int number, final View view) {
        removeListener.onPositionSelected(number);
    }

    public void setNumbers(final List<Integer> numbers) {
        clearNumbers();
        if (!numbers.isEmpty()) {
            addNumbers(numbers);
        }
    }

    /**
     * Builds new views each time, so any click handlers on the old slots are dropped. Number 0
     * makes each slot show the not-selected text.
     */
    private void fillPlaceholders(@NonNull final Context context) {
        removeAllViews();
        for (int i = 0; i < 7; i++) {
            final PrineVexNumberView prineVexNumberView = new PrineVexNumberView(context);
            prineVexNumberView.setNumber(0);
            addView(prineVexNumberView, i);
        }
    }

    public void addNumber(final int number) {
        addNumberAt(number, selectedNumbers.size());
    }

    public void addNumberAt(final int number, final int position) {
        insertNumber(number, position, true);
    }

    public void insertNumber(final int number, final int position, final boolean setSelected) {
        // Nothing happens when seven numbers are already held or the number is already present.
        // position must lie between 0 and the current size, as ArrayList.add requires.
        if (selectedNumbers.size() < 7 && !selectedNumbers.contains(number)) {
            selectedNumbers.add(position, number);
            final PrineVexNumberView child = (PrineVexNumberView) getChildAt(position);
            if (child != null) {
                child.setSelected(setSelected);
                child.setNumber(number);
                // Only slots filled after the listener is set get a click handler.
                if (removeListener != null)
                    child.setOnClickListener(view -> onNumberRemoved(number, view));
            }
        }
    }

    public void addNumbers(final List<Integer> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            addNumberAt(numbers.get(i), i);
        }
    }

    public void clearNumbers() {
        this.selectedNumbers.clear();
        fillPlaceholders(getContext());
    }

    public boolean isFull() {
        return this.selectedNumbers.size() == 7;
    }

    public void removeNumber(final int number) {
        int index = selectedNumbers.indexOf(number);
        if (index >= 0 && index < selectedNumbers.size()) {
            selectedNumbers.remove(index);
        }
        // The copy is needed because setNumbers clears selectedNumbers before adding. Example: [5,
        // 12, 30] without 12 becomes [5, 30] in slots 0 and 1, and slot 2 goes back to a
        // placeholder. The rebuild runs even when the number was not held.
        final List<Integer> newNumbers = new ArrayList<>(7);
        newNumbers.addAll(selectedNumbers);
        setNumbers(newNumbers);
    }

    /**
     * Returns the live list, not a copy, so changes made through it do not reach the slots.
     */
    public List<Integer> getSelectedNumbers() {
        return selectedNumbers;
    }

    public void setOnNumberRemoveListener(final OnPositionSelectedListener listener) {
        if (removeListener == null && listener != null) {
            removeListener = listener;
        }
    }
}
