/*
 * A text view that shows one lottery number, or a text for a not-counted or empty slot, and styles
 * itself as a number cell once it is attached. Styling waits until attach because the layout
 * parameters depend on the parent. A Flexbox parent gets wrap-content cells; any other parent gets
 * square cells of the configured size. A listener, if given, is told when the cell is tapped, and
 * setWon recolours the cell for a winning result.
 */
package com.selvetia.totogaming.application.prinevex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.prinevex.callbacks.OnNumberViewSelectedListener;
import app.util.NumberFormatter;

import com.Jambobet.sport.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.Locale;

public final class PrineVexNumberView extends AppCompatTextView {

    private int number;
    private int size = ViewGroup.LayoutParams.WRAP_CONTENT;
    private Boolean won;
    private OnNumberViewSelectedListener numberSelectedListener;

    public PrineVexNumberView(Context context) {
        super(context);
    }

    public PrineVexNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrineVexNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PrineVexNumberView(Context context, int number) {
        super(context);
        this.setNumber(number);
    }

    /**
     * Runs from onAttachedToWindow, where getParent is already set, so the Flexbox check sees the
     * real parent. It follows that setSize must be called before the view is attached for the size
     * to take effect.
     */
    private void applyStyle(@NonNull final Context context) {
        setBackgroundResource(R.drawable.selector_super_toto_number_background);
        setTextSize(18f);
        setTextColor(ContextCompat.getColorStateList(context, R.color.selector_super_toto_text_color));
        setTextAlignment(TEXT_ALIGNMENT_CENTER);
        setGravity(Gravity.CENTER);

        final ViewGroup.MarginLayoutParams layoutParams;
        final boolean flexboxParent = getParent() instanceof FlexboxLayout;
        if (flexboxParent) {
            layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new LinearLayout.LayoutParams(size, size);
        }
        // Margins go on the top, right and bottom only: 4 dp inside a Flexbox and 8 dp elsewhere.
        // The left edge gets none.
        int margin = NumberFormatter.dpToPx(flexboxParent ? 4 : 8);
        layoutParams.setMargins(0, margin, margin, margin);
        setLayoutParams(layoutParams);

        setLetterSpacing(-0.02f);

        if (numberSelectedListener != null) setOnClickListener(this::onNumberClicked);
        // setBackgroundResource above replaced any won background, so a recorded result is applied
        // again.
        if (won != null) setWon(won);
    }

    private void onNumberClicked(View view) {
        numberSelectedListener.onNumberViewSelected(this);
    }

    private void notifyNumberSelected(final OnNumberViewSelectedListener listener, View v) {
        listener.onNumberViewSelected(this);
    }

    public int getNumber() {
        return number;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyStyle(getContext());
    }

    public void setNumber(int number) {
        this.number = number;
        final String finalText;
        // Example: 7 shows "7", -1 shows the not-counted text, and 0 or any other value not above
        // zero shows the not-selected text.
        if (number > 0) {
            finalText = String.format(Locale.ENGLISH, "%d", number);
        } else if (number == -1) {
            finalText = getContext().getString(R.string.super_toto_not_counted);
        } else {
            finalText = getContext().getString(R.string.super_toto_not_selected);
        }
        setText(finalText);
    }

    public void setOnNumberSelectedListener(final OnNumberViewSelectedListener listener) {
        this.numberSelectedListener = listener;
        // This handler and the one applyStyle sets both pass the view itself to the listener, so
        // callers read the value through getNumber.
        if (listener != null) setOnClickListener(v -> notifyNumberSelected(listener, v));
    }

    public void setSize(final int size) {
        this.size = size;
    }

    /**
     * true gives the selected text colour and the won background. false or null gives the normal
     * text colour and leaves the background as it is. The selected state is cleared in every case.
     */
    public void setWon(@Nullable final Boolean number) {
        won = number;
        final boolean selected = number != null && number;
        setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.super_toto_selected_item_text_color : R.color.super_toto_item_text_color));
        if (selected) {
            setBackgroundResource(R.drawable.shape_super_toto_number_background_won);
        }
        setSelected(false);
    }
}
