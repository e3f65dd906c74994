/*
 * A wrapping Flexbox grid of 42 number cells, numbered 1 to 42, so that number n is the child at
 * index n - 1. Callers fill it with populateNumbers, then mark and unmark cells by number. One
 * listener is set, and every cell passes its taps to it.
 */
package com.selvetia.totogaming.application.prinevex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.prinevex.callbacks.OnNumberViewSelectedListener;

import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public final class PrineVexNumbersLayout extends FlexboxLayout {

    private OnNumberViewSelectedListener numberSelectedListener;

    public PrineVexNumbersLayout(Context context) {
        super(context);
        init(context);
    }

    public PrineVexNumbersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrineVexNumbersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after the superclass constructor has read any XML attributes, so these settings
     * override them. It runs again on attach.
     */
    private void init(@NonNull final Context context) {
        setAlignContent(AlignContent.FLEX_START);
        setAlignItems(AlignItems.FLEX_START);
        setFlexWrap(FlexWrap.WRAP);
    }

    /**
     * Replaces any existing children. Cells created here take the stored listener, which is still
     * null if none has been set yet.
     */
    public void populateNumbers() {
        removeAllViews();
        for (int i = 0; i < 42; i++) {
            final PrineVexNumberView prineVexNumberView = new PrineVexNumberView(getContext(), (i + 1));
            prineVexNumberView.setOnNumberSelectedListener(numberSelectedListener);
            addView(prineVexNumberView, i);
        }
    }

    /**
     * Each entry must be between 1 and the child count. For example, 7 marks the child at index 6.
     */
    public void selectNumbers(final List<Integer> numberList) {
        for (int i = 0, numbersSize = numberList.size(); i < numbersSize; i++) {
            final View numberView = getFlexItemAt(numberList.get(i) - 1);
            numberView.setSelected(true);
        }
    }

    public void deselectNumber(final int number) {
        // Numbers above the child count are ignored, so before populateNumbers has run this does
        // nothing for positive numbers.
        if (number <= getChildCount()) {
            final View numberView = getFlexItemAt(number - 1);
            if (numberView != null) {
                numberView.setSelected(false);
            }
        }
    }

    public void clearSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child != null) {
                child.setSelected(false);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        init(getContext());
    }

    public void setOnNumberSelectedListener(final OnNumberViewSelectedListener listener) {
        // Only the first non-null listener is kept, and later calls change nothing. It is handed
        // to existing cells here and to new cells by populateNumbers.
        if (numberSelectedListener == null && listener != null) {
            this.numberSelectedListener = listener;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                if (child instanceof PrineVexNumberView) {
                    final PrineVexNumberView numberView = (PrineVexNumberView) child;
                    numberView.setOnNumberSelectedListener(listener);
                }
            }
        }
    }
}
