/*
 * An image button that works as a checkbox. setChecked stores the state and swaps between the
 * checked and unchecked icons, dimming the unchecked one. Only the constructors that receive
 * attributes read a starting state from the checked attribute.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.Jambobet.sport.R;

public final class CustomCheckbox extends AppCompatImageButton {

    private boolean checked;

    public CustomCheckbox(Context context) {
        super(context);
        initView(context);
    }

    public CustomCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

        if (attrs != null)
            setChecked(readChecked(context, attrs));
    }

    public CustomCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);

        if (attrs != null)
            setChecked(readChecked(context, attrs));
    }

    public void setChecked(boolean checked) {
        this.checked = checked;

        updateIcon(checked);
    }

    private void updateIcon(boolean checked) {
        setImageResource(checked ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_uncheck);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setAlpha(checked ? 1.f : 0.4f);
    }

    /**
     * Reads the custom checked attribute and defaults to false when it is absent. The TypedArray
     * is recycled in finally, even if reading throws.
     */
    private static boolean readChecked(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.checked});
        try {
            return a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    private void initView(Context context) {
        setBackgroundResource(R.drawable.shape_checkbox_background);
        setBackground(null);
        // Padding values are pixels, five on each side.
        setPadding(5, 5, 5, 5);
    }
}
