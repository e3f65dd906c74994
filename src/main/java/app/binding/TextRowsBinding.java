/*
 * Binding for three stacked text views driven by three string variables: title, subtitle and
 * caption. The concrete subclass implements each setter and stores the value in the matching
 * @Bindable field for the layout's expressions.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextRowsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final MaterialTextView captionView;

    /**
     * All three strings are null until their setters are called.
     */
    @Bindable
    protected String mCaption;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;

    /**
     * The views are matched by position to the title, subtitle and caption fields.
     */
    protected TextRowsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull MaterialTextView titleView, @NonNull MaterialTextView subtitleView, @NonNull MaterialTextView captionView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }

    /**
     * Each setter accepts null and is implemented by the concrete subclass.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setCaption(@Nullable String caption);
}
