package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a single TextView that shows an int.
 */
public abstract class TextCountBinding extends ViewDataBinding {


    public final TextView textView;

    protected int count;
    protected TextCountBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
    /**
     * Subclasses store the value in count and refresh the text from it.
     */
    public abstract void setCount(int count);
}
