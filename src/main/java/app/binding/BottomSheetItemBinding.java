/*
 * Abstract binding for a bottom-sheet layout with one input field and positive and negative
 * buttons, bound to a ProfileFieldBuilder.ProfileField item. inflate loads the bottom-sheet layout
 * and casts the binding; the concrete subclass implements setItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile2.ProfileFieldBuilder;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetItemBinding extends ViewDataBinding {

    public final CustomTextInputLayout inputLayout;
    /**
     * Item currently bound; it is written by the subclass's setItem.
     */
    protected ProfileFieldBuilder.ProfileField mItem;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;

    /**
     * positiveButton comes before negativeButton here, unlike the field order. Both are
     * MaterialButton, so swapped arguments would compile and silently cross the two buttons.
     */
    protected BottomSheetItemBinding(Object localFieldId, View root, int fieldId, MaterialButton positiveButton, MaterialButton negativeButton, CustomTextInputLayout inputLayout) {
        super(localFieldId, root, fieldId);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.inputLayout = inputLayout;

    }
    public abstract void setItem(ProfileFieldBuilder.ProfileField Item);

    /**
     * Passes DataBindingUtil's default component, which is null unless one was registered.
     */
    public static BottomSheetItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object localFieldId) {
        return (BottomSheetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_item, root, attachToRoot, localFieldId);
    }
}
