/*
 * Wraps a single HighlightTextView and declares two nullable String variables, firstText and
 * secondText, whose abstract setters the concrete subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.HighlightTextView;

public abstract class HighlightTextBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final HighlightTextView highlightTextView;
    //Variables
    @Nullable
    protected String secondText;
    @Nullable
    protected String firstText;

    protected HighlightTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , HighlightTextView highlightTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.highlightTextView = highlightTextView;
    }

    /**
     * Both setters accept null, so the subclass must handle either text being absent.
     */
    public abstract void setSecondText(@Nullable String SecondText);
    public abstract void setFirstText(@Nullable String FirstText);
}
