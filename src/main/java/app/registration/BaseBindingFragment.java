/*
 * Base for form fragments that keeps a submit button's enabled state in step with text inputs and
 * switches custom input layouts between active and inactive on focus. Subclasses return their
 * button from getSubmitButton and call the watch methods once their views exist. Each text change
 * re-checks the whole watched group, so the button is enabled only while the changed text and
 * every input in the group are non-empty. If no button is returned, the checks still run but
 * change nothing.
 */
package app.registration;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.base.ui.BaseActivityFragment;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

import textwatch.TextChangeObservable;

/**
 * Base fragment that enables its submit button once the watched inputs are filled.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseActivityFragment<T> {

    /**
     * A layout stays active while focused or holding text; when an EditText loses focus, the
     * onLayoutInactive hook runs.
     */
    private void onLayoutFocusChanged(CustomTextInputLayout layout, View view, boolean hasFocus) {
        layout.setActive(hasFocus || !TextUtils.isEmpty(layout.getText()));
        if (!hasFocus) {
            if (view instanceof EditText) {
                onLayoutInactive(layout);
            }
        }
    }

    /**
     * The default null makes setSubmitEnabled do nothing until a subclass overrides this.
     */
    protected Button getSubmitButton() {
        return null;
    }

    public boolean isTextFilled(EditText editText) {
        return !TextUtils.isEmpty(editText.getText());
    }

    public boolean isLayoutFilled(CustomTextInputLayout layout) {
        return !TextUtils.isEmpty(layout.getText());
    }

    /**
     * An empty array counts as filled and returns true.
     */
    public boolean areTextsFilled(EditText[] editTexts) {
        for (EditText editText : editTexts) {
            if (!isTextFilled(editText)) {
                return false;
            }
        }
        return true;
    }

    public boolean areLayoutsFilled(CustomTextInputLayout[] customTextInputLayouts) {
        for (CustomTextInputLayout layout : customTextInputLayouts) {
            if (!isLayoutFilled(layout)) {
                return false;
            }
        }
        return true;
    }

    private void updateSubmitOnTextsChanged(EditText[] editTexts, CharSequence text) {
        // The changed text is checked first, before the group check, which covers it too.
        setSubmitEnabled(!TextUtils.isEmpty(text) && areTextsFilled(editTexts));
    }

    private void updateSubmitOnLayoutsChanged(CustomTextInputLayout[] customTextInputLayouts, CharSequence text) {
        setSubmitEnabled(!TextUtils.isEmpty(text) && areLayoutsFilled(customTextInputLayouts));
    }

    public void onLayoutInactive(CustomTextInputLayout layout) {

    }

    public void watchLayoutFocus(final CustomTextInputLayout... layouts) {
        for (final CustomTextInputLayout layout : layouts) {
            // Setting this replaces any focus listener the edit text already had.
            layout.getEditText().setOnFocusChangeListener((view, b) -> onLayoutFocusChanged(layout, view, b));
        }
    }

    public void watchTextInputs(final EditText... editTexts) {
        for (EditText editText : editTexts) {
            // Each input gets its own subscription, and every one of them re-checks the full array
            // it was given.
            TextChangeObservable.from(editText)
                    .subscribe(text -> updateSubmitOnTextsChanged(editTexts, text));
        }
    }

    public void watchLayoutInputs(final CustomTextInputLayout... layouts) {
        for (CustomTextInputLayout layout : layouts) {
            TextChangeObservable.from(layout.getEditText())
                    .subscribe(text -> updateSubmitOnLayoutsChanged(layouts, text));
        }
    }

    public void setSubmitEnabled(boolean enabled) {
        final Button button = getSubmitButton();
        if (button != null) {
            button.setEnabled(enabled);
        }
    }
}
