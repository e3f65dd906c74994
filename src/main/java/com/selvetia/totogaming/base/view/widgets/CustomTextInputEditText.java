package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import listeners.TextChangeListener;

public final class CustomTextInputEditText extends AppCompatEditText {

    private TextChangeListener textChangeListener;

    public CustomTextInputEditText(Context context) {
        super(context);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The original key listener is kept in the view tag so that setEditable(true) can restore
        // it after setEditable(false) cleared it. Anything else stored in the tag is overwritten
        // on each attach while a key listener is set; a cleared one leaves the kept listener.
        if (getKeyListener() != null) setTag(getKeyListener());
        setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus();
                hideKeyboard(textView);
            }
            // Returning false lets the default IME action handling run after the focus is cleared.
            return false;
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The text-change listener is cleared on detach, so it must be set again after the view is
        // reattached.
        textChangeListener = null;
    }

    public void setEditable(boolean editable) {
        setFocusable(editable);
        // setFocusable(false) also clears focusable-in-touch-mode, which a tap needs to focus.
        setFocusableInTouchMode(editable);
        // Kept here too, for a field made non-editable before it is first attached.
        if (getKeyListener() != null) setTag(getKeyListener());
        setKeyListener(editable ? (KeyListener) getTag() : null);
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public boolean hasError() {
        return getError() != null;
    }

    public boolean isTextEmpty() {
        return TextUtils.isEmpty(getText());
    }

    public String getTextString() {
        return getText() == null ? "" : getText().toString();
    }

    public void setOnTextChangesListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Fires for every setText call, including programmatic ones, and passes the raw argument,
        // which may be null. Calls made during construction happen before the listener can be set.
        if (textChangeListener != null) textChangeListener.onTextChanged(text);
    }
}
