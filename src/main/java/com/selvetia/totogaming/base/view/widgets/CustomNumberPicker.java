/*
 * A NumberPicker built on a context wrapped in NumberPickerTheme, so that theme styles it. The
 * one-argument constructor passes null attributes.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.NumberPicker;

import com.Jambobet.sport.R;

public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        this(context, null);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.NumberPickerTheme), attrs);
    }
}
