/*
 * Wraps a bound text-input layout, its edit text, a message text view and a container in a
 * FrameLayout, and configures them from XML attributes or from setters. The two-argument
 * constructor, which layout inflation uses, reads the attributes (hint, end icon, input type,
 * character filters, IME action, editability) and then attaches the bound root; the other
 * constructors only attach the root. setError and setActive share the hasError flag, so focus
 * changes never draw the normal background over an error. The inner AllowedCharsFilter calls
 * setError with the stored errorText when typed text holds disallowed characters, and clears it on
 * the next clean edit.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.Jambobet.sport.R;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.LayoutInputBinding;

public class CustomTextInputLayout extends FrameLayout {

    //region Fields
    private LayoutInputBinding binding;
    private Object tag;
    /**
     * Length limit from the maxInputLength attribute, with -1 meaning none; setAllowChars reuses
     * it, and setMaxLength does not update it.
     */
    private int maxLength;
    /**
     * Message the allowed-chars filter shows on rejected input; it is null after a detach, and the
     * filter then clears the error instead of showing one.
     */
    private String errorText;
    /**
     * True while setError shows a message; setActive reads it to keep the error background.
     */
    private boolean hasError = false;
    //endregion


    //region Constructors
    public CustomTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads styled attributes and installs the focus listener;
        // readAttributes does its own inflation, so inflateLayout is not called here.
        readAttributes(context, attrs);
    }

    public CustomTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Neither attributes nor defStyleAttr are read here, so the field gets only the layout's
        // defaults and no focus listener.
        inflateLayout(context);
    }

    public CustomTextInputLayout(@NonNull Context context) {
        super(context);
        inflateLayout(context);
    }
    //endregion


    //region Private Methods
    private void inflateLayout(@NonNull Context context) {
        // Inflated without a parent, so the root has no layout params; addView then gives it
        // FrameLayout's default match-parent params, unlike readAttributes, which asks for
        // wrap-content height.
        binding = LayoutInputBinding.inflate(LayoutInflater.from(context), null, false);
        addView(binding.getRoot());
    }

    @SuppressLint("Recycle")
    private void readAttributes(@NonNull Context context, AttributeSet attrs) {
        int endIconTint;
        boolean imeActionNext, passwordVisible;

        binding = LayoutInputBinding.inflate(LayoutInflater.from(context), null, false);

        TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomTextInputLayout
        );

        // Defaults when an attribute is absent: IME action next, no password toggle, tint -1
        // (none), icon id 0, editable, input type -1 and max length -1 (both skipped), and null
        // hint, allowed chars and error text.
        String hint = attributes.getString(R.styleable.CustomTextInputLayout_hintText);
        imeActionNext = attributes.getBoolean(R.styleable.CustomTextInputLayout_imeActionNext, true);
        passwordVisible = attributes.getBoolean(R.styleable.CustomTextInputLayout_passwordVisible, false);
        endIconTint = attributes.getColor(R.styleable.CustomTextInputLayout_endIconTintColor, -1);
        int endIconId = attributes.getResourceId(R.styleable.CustomTextInputLayout_endIcon, 0);
        boolean editable = attributes.getBoolean(R.styleable.CustomTextInputLayout_inputEditable, true);
        int inputType = attributes.getInt(R.styleable.CustomTextInputLayout_inputTypeValue, -1);
        maxLength = attributes.getInt(R.styleable.CustomTextInputLayout_maxInputLength, -1);
        String allowChars = attributes.getString(R.styleable.CustomTextInputLayout_allowedChars);
        errorText = attributes.getString(R.styleable.CustomTextInputLayout_errorText);

        binding.inputLayout.setHint(hint);
        binding.inputLayout.setEndIconDrawable(endIconId);
        // Custom icon mode is set first; the password toggle below replaces it, so passwordVisible
        // wins over endIcon.
        binding.inputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        setInputType(inputType);

        // With maxLength -1 and no allowedChars, the edit text keeps its default filters.
        applyFilters(maxLength, allowChars);

        if (passwordVisible) {
            binding.inputLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        }
        if (endIconTint != -1) {
            binding.inputLayout.setEndIconTintList(ColorStateList.valueOf(endIconTint));
        }

        // Every field built from XML gets exactly one of these two IME actions.
        if (imeActionNext) {
            binding.editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        } else {
            binding.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(), params);

        // Recycled only after every attribute value has been read; the TypedArray must not be used
        // after this.
        attributes.recycle();

        // Focus drives setActive, so gaining or losing focus switches the active look unless an
        // error is showing.
        binding.editText.setOnFocusChangeListener(this::onFocusChanged);
        // Calls the override below, which only changes the edit text's click and focus flags.
        setEnabled(editable);
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        setActive(hasFocus);
    }
    //endregion


    //region Public Methods
    public void clearText() {
        Editable editable = getEditText().getText();
        // A null Editable is treated as already empty.
        if (editable != null) {
            editable.clear();
        }
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        // The edit text is cleared explicitly as well, and the cursor is placed after the last
        // character, e.g. at 5 for "hello".
        binding.editText.clearFocus();
        binding.editText.setSelection(binding.editText.length());
    }

    public boolean isEmpty() {
        // Null and zero-length text both count as empty.
        return TextUtils.isEmpty(binding.editText.getText());
    }

    public CustomTextInputEditText getEditText() {
        return binding.editText;
    }

    public TextView getErrTextView() {
        return binding.messageText;
    }

    public StateTextInputLayout getInputLayout() {
        return binding.inputLayout;
    }

    public Object getMyTag() {
        return tag;
    }

    public String getText() {
        Editable editable = binding.editText.getText();
        // Never returns null; a missing Editable gives an empty string.
        return editable != null ? editable.toString() : "";
    }

    public int getTextLength() {
        // Counts the UTF-16 chars of getText, and is 0 when there is no Editable.
        return getText().length();
    }

    public void setMultiline() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.inputLayout.setLayoutParams(params);
        binding.editText.setSingleLine(false);
        binding.editText.setGravity(Gravity.TOP | Gravity.START);
        // Replaces the next/done action chosen from imeActionNext; with this flag the keyboard
        // does not turn enter into an action.
        binding.editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
    }

    public void applyFilters(int maxLength, String allowChars) {

        // -1 and null mean absent; when both are absent, the existing filters stay untouched.
        if (maxLength == -1 && allowChars == null) {
            return;
        }
        InputFilter[] filterArray;

        // Every branch builds a fresh array that replaces all current filters, e.g. maxLength 10
        // with allowChars "0123456789" puts the length filter first, then the character filter.
        if (maxLength != -1 && allowChars == null)
            filterArray = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        else if (maxLength == -1)
            filterArray = new InputFilter[]{new AllowedCharsFilter(allowChars)};
        else
            filterArray = new InputFilter[]{new InputFilter.LengthFilter(maxLength), new AllowedCharsFilter(allowChars)};

        binding.editText.setFilters(filterArray);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached again takes back the binding that detach dropped; its root is still the
        // first child.
        if (binding == null) {
            binding = DataBindingUtil.getBinding(getChildAt(0));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The binding is set to null here, so any call that uses it throws until the view is
        // attached again; the view must not be used while detached.
        errorText = null;
        binding.unbind();
        binding = null;
    }

    //endregion


    //region UI Methods
    public void setActive(boolean active) {
        // While an error shows, focus changes keep the error background and leave the layout's
        // active state as it was.
        if (!hasError) {
            binding.inputLayout.setBackgroundResource(R.drawable.shape_input_background);
            binding.inputLayout.setActive(active);
        } else {
            binding.inputLayout.setBackgroundResource(R.drawable.shape_input_error_background);
        }
    }

    public void setAllowChars(String allowChars) {
        // Uses the maxLength field from XML, so a limit set only through setMaxLength is not kept
        // when the filters are rebuilt; null with maxLength -1 leaves the filters alone.
        applyFilters(maxLength, allowChars);
    }

    public void setAllowChars(@StringRes int allowChars) {
        // 0 is not a valid resource id, so it means no change.
        if (allowChars == 0) {
            return;
        }
        applyFilters(maxLength, getContext().getResources().getString(allowChars));
    }

    public void setClickListener(OnClickListener listener) {
        // The field stops taking typed input, and the same listener goes on the container, the
        // edit text and the layout, so a tap on any of them triggers it.
        binding.editText.setEditable(false);
        binding.container.setOnClickListener(listener);
        binding.editText.setOnClickListener(listener);
        binding.inputLayout.setOnClickListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super.setEnabled is not called: only the edit text's click and focus flags change, and
        // isEnabled on this view keeps its value.
        binding.editText.setClickable(enabled);
        binding.editText.setFocusable(enabled);
        binding.editText.setFocusableInTouchMode(enabled);
    }

    public void setEndIconDrawable(@DrawableRes int drawable) {
        // Forcing custom mode lets this icon take over from a password toggle set through XML.
        binding.inputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        binding.inputLayout.setEndIconDrawable(drawable);
    }

    public void setError(CharSequence error) {
        // Null or empty clears the error: the message is hidden, the normal background returns,
        // the active look is forced on even without focus, and the hint colors reset.
        if (TextUtils.isEmpty(error)) {
            hasError = false;
            binding.messageText.setVisibility(GONE);
            binding.inputLayout.setBackgroundResource(R.drawable.shape_input_background);
            binding.inputLayout.setActive(true);
            setHintColor(false);
        } else {
            // The layout's active state is not changed here; only the background, the hint color
            // and the message switch to error.
            hasError = true;
            binding.messageText.setVisibility(VISIBLE);
            binding.inputLayout.setBackgroundResource(R.drawable.shape_input_error_background);
            setHintColor(true);
        }
        // Runs in both branches, so clearing also empties the message text.
        binding.messageText.setText(error);
    }

    public void setErrorText(String err) {
        // Only stored; it appears the next time the allowed-chars filter rejects a character.
        this.errorText = err;
    }

    public void setErrorText(@StringRes int err) {
        // Unlike setHint, an id of 0 is not skipped, and getString throws
        // Resources.NotFoundException for it.
        this.errorText = getContext().getString(err);
    }

    public void setHint(String hint) {
        binding.inputLayout.setHint(hint);
    }

    public void setHint(@StringRes int hint) {
        // 0 means no hint change.
        if (hint == 0) {
            return;
        }
        binding.inputLayout.setHint(getContext().getResources().getString(hint));
    }

    public void setHintColor(boolean error) {

        Context context = getContext();

        if (error) {
            // An error swaps only the idle hint color; the focused hint color set by the non-error
            // branch stays.
            binding.inputLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorError)));

        } else {
            binding.inputLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.input_layout_hint_color)));
            binding.inputLayout.setHintTextColor(ContextCompat.getColorStateList(context, R.color.filled_box_hint_color));
        }
    }

    public void setInputType(int inputType) {

        // -1 is the attribute default and leaves the input type unchanged; any code outside 0 to 8
        // falls to default and also changes nothing.
        if (inputType == -1) {
            return;
        }

        switch (inputType) {
            case 0: // None
                binding.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 1: // Phone
                binding.editText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 2: // Password
                binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 3: // Email
                binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 4: // Numeric password, shown in plain text
                binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                binding.editText.setTransformationMethod(null);
                break;
            case 5: // Person name
                binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                break;
            case 6: // Capitalized words
                this.binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                break;
            case 7: // Signed decimal number
                binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                binding.editText.setTransformationMethod(null);
                break;
            case 8: // Visible password
                binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            default:
                break;
        }
    }

    public void setMaxLength(int maxLength) {
        // Negative values are ignored; 0 is accepted and blocks all input.
        if (maxLength < 0) {
            return;
        }
        // Replaces every filter, including any allowed-chars filter, and does not update the
        // maxLength field.
        InputFilter[] filterArray = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        binding.editText.setFilters(filterArray);
    }

    public void setRegex(String regex) {

    }

    public void setText(CharSequence text) {
        // Null is ignored, and text equal to the edit text's current string is not set again, so
        // an unchanged value does not fire the text watchers.
        if (text != null && !text.equals(binding.editText.getTextString())) {
            binding.editText.setText(text);
            // The active look follows whether the new text is empty, regardless of focus.
            setActive(!TextUtils.isEmpty(text));
        }
    }
    //endregion

    /**
     * Keeps only the allowed characters and shows the error text when others are entered.
     */
    private final class AllowedCharsFilter implements InputFilter {

        /**
         * Lookups use String.contains, so each checked character costs a scan of this string.
         */
        private final String allowedChars;

        AllowedCharsFilter(String allowedChars) {
            this.allowedChars = allowedChars;
        }

        private boolean isAllowedChar(char c) {
            return allowedChars.contains(Character.toString(c));
        }

        @Nullable
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Collects the kept characters of source from start up to end, in order.
            StringBuilder stringBuilder = new StringBuilder(end - start);
            boolean isValid = true;

            for (int i = start; i < end; i++) {
                char currentChar = source.charAt(i);
                if (isAllowedChar(currentChar)) {
                    stringBuilder.append(currentChar);
                } else {
                    isValid = false;
                }
            }

            // Returning null tells the edit text to accept the source unchanged; a deletion has
            // start equal to end, so it also lands here and clears the error.
            if (isValid) {
                setError(null);
                return null;
            }

            // Example: with allowed "0123456789", pasting "12a3" keeps "123" and shows errorText.
            setError(errorText);

            // A Spanned source gets its spans copied onto the kept text.
            if (source instanceof Spanned) {
                SpannableString spannableString = new SpannableString(stringBuilder);
                TextUtils.copySpansFrom((Spanned) source, start, stringBuilder.length(), null, spannableString, 0);
                return spannableString;
            } else {
                return stringBuilder;
            }
        }
    }
}
