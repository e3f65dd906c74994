/*
 * Binds fragment_dialog_double_dooble: a button, a constraint layout, a frame layout, an image and
 * two text views. It also declares a nullable DialogModel variable kept in the protected model
 * field. The static inflate pair inflates the layout with the default or a supplied binding
 * component and returns the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;

import app.jalvedor.DialogModel;

public abstract class DoubleDoobleDialogBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    //Variables
    @Nullable
    protected DialogModel model;

    /**
     * The constructor does not take the model, so model is null right after construction. Anything
     * reading it must handle that until it is assigned.
     */
    protected DoubleDoobleDialogBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , MaterialButton button
        , ConstraintLayout constraintLayout
        , FrameLayout frameLayout
        , ImageView imageView
        , TextView firstTextView
        , TextView secondTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static DoubleDoobleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that inflates fragment_dialog_double_dooble with an explicit binding
     * component.
     */
    @NonNull
    @Deprecated
    public static DoubleDoobleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_double_dooble, root, attachToRoot, bindingComponent);
    }

}
