/*
 * Marks itself selected while its field has focus or holds text, so state-based drawables can
 * style focused and filled fields. onAttachedToWindow installs a focus listener and, for
 * CustomTextInputEditText, a text-change listener, so the state is tracked only after attachment.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import listeners.TextChangeListener;

public final class StateTextInputLayout extends TextInputLayout implements TextChangeListener {

    private boolean active;

    public StateTextInputLayout(@NonNull Context context) {
        super(context);
    }

    public StateTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StateTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void onFocusChanged(View view, boolean focus) {
        setActive(focus);
    }

    @Override
    public void onTextChanged(CharSequence text) {
        EditText editText = getEditText();
        // The field is active when it has text or focus; a null edit text counts as unfocused.
        setActive(!TextUtils.isEmpty(text) || (editText != null && editText.hasFocus()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        View view = getEditText();
        if (view != null) {
            // Replaces any focus listener set earlier on the edit text.
            view.setOnFocusChangeListener(this::onFocusChanged);
            if (view instanceof CustomTextInputEditText) {
                ((CustomTextInputEditText) view).setOnTextChangesListener(this);
            }
        }
    }

    public void setActive(boolean active) {
        // The early return compares the requested value, not the stored state. Example: a focused
        // field holding "abc" loses focus, setActive(false) runs, and the non-empty text keeps the
        // state true.
        if (active == this.active) return;

        EditText editText = getEditText();
        boolean state = active || (editText != null && !TextUtils.isEmpty(editText.getText()));
        this.active = state;
        setSelected(state);
    }
}
