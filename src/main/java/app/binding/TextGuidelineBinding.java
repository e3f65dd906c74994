/*
 * Declares the typed handle for a layout with a constraint guideline and five material text views,
 * all passed in by a concrete subclass through the protected constructor. Three nullable text
 * values are held in protected fields, and their abstract setters are left for the subclass to
 * implement.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextGuidelineBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final MaterialTextView label1;
    @NonNull
    public final MaterialTextView label2;
    @NonNull
    public final MaterialTextView label3;
    @NonNull
    public final MaterialTextView label4;
    @NonNull
    public final MaterialTextView label5;

    /**
     * There are three text fields for five labels, and this class makes no mapping between them.
     */
    protected String mFirstText;

    protected String mSecondText;

    protected String mThirdText;


    protected TextGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, MaterialTextView label1, MaterialTextView label2, MaterialTextView label3, MaterialTextView label4, MaterialTextView label5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }

    public abstract void setFirstText(@Nullable String text);

    public abstract void setSecondText(@Nullable String text);

    public abstract void setThirdText(@Nullable String text);}
