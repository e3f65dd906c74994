/*
 * Binds one BaseData item to a card showing a flag image, a name and a bracketed code label.
 * setRegistrationData stores the item and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings takes both bits under the lock and, when either is set, reads name, label and id
 * and writes all four view properties together. The item is not registered as an observable, so
 * changes inside it only show after another setRegistrationData or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.ViewBindings;

import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.google.android.material.card.MaterialCardView;

public class ViewMatchTeamNameBinding extends RegistrationCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings collects only the four views of
        // this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Slot 0, the layout root, is not among the views passed to the superclass constructor, so it
     * is kept here.
     */
    @NonNull
    private final MaterialCardView cardView;

    /**
     * Starts all-ones, but the constructor ends with invalidateAll, leaving only 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings(){
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so no observable is ever registered and there is nothing to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ViewMatchTeamNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewMatchTeamNameBinding(DataBindingComponent bindingComponent, View componentView, Object[] bindings){
        super(bindingComponent, componentView, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        flagImage.setTag(null);
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        nameText.setTag(null);
        codeText.setTag(null);
        setRootTag(componentView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 265 is accepted, the same id setRegistrationData announces.
        if (265 == variableId) {
            setRegistrationData((BaseData) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRegistrationData(@Nullable BaseData RegistrationData) {
        this.registrationData = RegistrationData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // registrationData
        BaseData registrationData = this.registrationData;
        // registrationData.getLabel()
        String registrationDataLabel = null;
        // String.format("(+%s)", registrationData.getLabel())
        String registrationDataLabelText = null;
        // registrationData.getId()
        int registrationDataId = 0;
        // registrationData.getName()
        String registrationDataName = null;
        // registrationData.getLabel() == null
        boolean labelMissing = false;
        // labelMissing ? GONE : VISIBLE
        int labelVisibility = 0;

        // Mask 0x3 covers both setRegistrationData (0x1) and invalidateAll (0x2), so any pending
        // work re-reads all three values together.
        if ((dirtyFlags & 0x3L) != 0) {

            if (registrationData != null) {
                // read registrationData.getName()
                registrationDataName = registrationData.getName();
                // read registrationData.getLabel()
                registrationDataLabel = registrationData.getLabel();
                // read registrationData.getId()
                registrationDataId = registrationData.getId();
            }

            // read "(+%s)"
            registrationDataLabelText = String.format("(+%s)", registrationDataLabel);
            // Only null counts as missing. %s turns a null label into "(+null)", which stays
            // hidden because codeText goes GONE; an empty label still shows "(+)", and a label "7"
            // shows "(+7)".
            labelMissing = (registrationDataLabel) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(labelMissing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read labelMissing ? GONE : VISIBLE
            labelVisibility = ((labelMissing) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the id passed is 0, the name text is null and codeText holds a hidden
            // "(+null)".
            ViewBindings.setIconResource(this.flagImage, registrationDataId);
            TextViewBindingAdapter.setText(this.codeText, registrationDataLabelText);
            this.codeText.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.nameText, registrationDataName);
        }
    }
}
