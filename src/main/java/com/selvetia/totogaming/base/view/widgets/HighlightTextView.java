/*
 * Shows a team name and colors the first case-insensitive occurrence of a stored search string.
 * setSearchedText only stores the string; setTeamName applies the highlight after setting the
 * text, because the scan reads the current text.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.Jambobet.sport.R;

/**
 * Text view that colors the first match of the searched text.
 */
public final class HighlightTextView extends AppCompatTextView {

    //region Fields
    private  String searchedText;
    //endregion

    //region Constructors
    public HighlightTextView(Context context) {
        super(context);
    }

    public HighlightTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HighlightTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //endregion

    //region Private methods
    private void highlightMatch(String searchedText) {

        int start = 0;
        // Nothing is colored when either the search string or the current text is null or empty.
        if (TextUtils.isEmpty(searchedText) || TextUtils.isEmpty(getText())) {
            return;
        }
        if(searchedText != null) {
            // Both sides are lowercased, e.g. text "Real Madrid" with search "mad" gives start 5.
            start = getText().toString().toLowerCase().indexOf(searchedText.toLowerCase());
        }
        if(start == -1) {
            return;
        }
        // End is exclusive: start 5 plus length 3 colors indices 5 to 7.
        int end = searchedText != null ? (start + searchedText.length()) : 0;

        // Built from the current text, which is why setTeamName must set the name before calling
        // this.
        Spannable spannableText = new SpannableString(getText());
        spannableText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorSecondary)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableText, BufferType.SPANNABLE);
    }
    //endregion

    //region Public methods
    public void setSearchedText(String searchedText) {
        // Does not recolor text that is already shown.
        this.searchedText = searchedText;
    }

    public void setTeamName(String name) {
        setText(name);
        highlightMatch(searchedText);
    }
    //endregion
}
