/*
 * This form binding shows or hides each input from a boolean resource and keeps an included
 * warning layout in step. mapBindings fills a 20-slot array. The constructor casts the slots into
 * the superclass fields, clears the tags mapBindings left, and ties the included binding to this
 * one. invalidateAll marks both bindings dirty and hasPendingBindings checks both. executeBindings
 * applies the visibilities and then flushes the included binding, so calls on this binding drive
 * the warning layout too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the registration form. Each input's visibility comes from a boolean resource. One included
 * layout shows a participation warning.
 */
public class RegistrationFragmentBindingImpl extends RegistrationFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ImageTitleBinding includedParticipationWarning;
    /**
     * Holds bit 1 while a visibility pass is due. executeBindings copies and clears it under the
     * lock.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Twenty views are mapped. Index 15 is the warning layout included inside the content
        // layout at index 1. Indices 16 to 19 are found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"item_participation_warning"}, new int[]{15}, new int[]{R.layout.item_participation_warning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_registration, 16);
        sViewsWithIds.put(R.id.loading, 17);
        sViewsWithIds.put(R.id.image_logo, 18);
        sViewsWithIds.put(R.id.button_next, 19);
    }

    /**
     * mapBindings walks the view tree once and returns the 20 slots, which the public constructor
     * passes straight to the private one.
     */
    public RegistrationFragmentBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, sIncludes, sViewsWithIds));
    }

    private RegistrationFragmentBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The casts follow the indices that mapBindings assigns. Reordering the layout's bound
        // views would shift them.
        super(component, view, 0, (CustomTextInputLayout) objArr[8], (CustomTextInputLayout) objArr[12], (MaterialButton) objArr[19], (CustomTextInputLayout) objArr[7], (LinearLayout) objArr[1], (CustomTextInputLayout) objArr[2], (CustomTextInputLayout) objArr[13], (ImageView) objArr[18], (CustomTextInputLayout) objArr[3], (LoadingContainerView) objArr[17], (CustomTextInputLayout) objArr[4], (CustomTextInputLayout) objArr[5], (CustomTextInputLayout) objArr[6], (CustomTextInputLayout) objArr[11], (CustomTextInputLayout) objArr[9], (CustomTextInputLayout) objArr[10], (MaterialToolbar) objArr[16], (CustomTextInputLayout) objArr[14]);
        this.mDirtyFlags = -1;
        // Each bound view's tag is cleared, so the layout's marker tag no longer sits on a view
        // once that view is held in a field.
        this.addressLayout.setTag(null);
        this.referralLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.formContainer.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.surnameLayout.setTag(null);
        // The root layout and the included warning binding are held only by this class.
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Slot 15 holds the binding created for the included layout rather than a view, so it is
        // cast to ImageTitleBinding.
        this.includedParticipationWarning = (ImageTitleBinding) objArr[15];
        // Registering the warning binding as contained lets it be flushed and invalidated together
        // with this one.
        setContainedBinding(this.includedParticipationWarning);
        this.confirmPasswordLayout.setTag(null);
        this.birthDateLayout.setTag(null);
        this.countryLayout.setTag(null);
        this.currencyLayout.setTag(null);
        this.promoCodeLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.passwordLayout.setTag(null);
        // setRootTag stores this binding on the root view. The final invalidateAll requests the
        // first pass only after every field is assigned.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has nothing pending, the answer falls to the included warning binding,
        // so a dirty warning still counts as pending here.
        return this.includedParticipationWarning.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit, and it stands for a full refresh.
            this.mDirtyFlags = 1L;
        }
        // The included binding is invalidated too, so its own values are rebound in the same pass
        // through executeBindingsOn.
        this.includedParticipationWarning.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 for the field count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though no variable is stored and no rebind is
        // requested.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a flag set during the view updates for the
            // next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Field visibility comes from build-time resource flags.
        if ((dirtyFlags & 1) != 0) {
            // Each call reads its resource through the view's own Resources, so the value follows
            // that view's configuration. Visibility is only reapplied on a full refresh.
            ViewBindings.setVisible(this.addressLayout, this.addressLayout.getResources().getBoolean(R.bool.registration_show_address));
            ViewBindings.setVisible(this.referralLayout, this.referralLayout.getResources().getBoolean(R.bool.registration_show_bank_field));
            ViewBindings.setVisible(this.cityLayout, this.cityLayout.getResources().getBoolean(R.bool.registration_show_city_field));
            ViewBindings.setVisible(this.nameLayout, this.nameLayout.getResources().getBoolean(R.bool.registration_show_first_name));
            ViewBindings.setVisible(this.emailLayout, this.emailLayout.getResources().getBoolean(R.bool.registration_show_gender_field));
            ViewBindings.setVisible(this.surnameLayout, this.surnameLayout.getResources().getBoolean(R.bool.registration_show_last_name));
            ViewBindings.setVisible(this.confirmPasswordLayout, this.confirmPasswordLayout.getResources().getBoolean(R.bool.registration_show_second_last_name));
            ViewBindings.setVisible(this.birthDateLayout, this.birthDateLayout.getResources().getBoolean(R.bool.registration_show_date_of_birth));
            ViewBindings.setVisible(this.countryLayout, this.countryLayout.getResources().getBoolean(R.bool.registration_show_country_field));
            ViewBindings.setVisible(this.currencyLayout, this.currencyLayout.getResources().getBoolean(R.bool.registration_show_currency_field));
            ViewBindings.setVisible(this.promoCodeLayout, this.promoCodeLayout.getResources().getBoolean(R.bool.registration_show_document_type_page_1));
            ViewBindings.setVisible(this.phoneLayout, this.phoneLayout.getResources().getBoolean(R.bool.registration_show_passport_page_1));
            // Example: if the resource read for passwordLayout is false, setVisible receives false
            // for that view on the first pass and again on each invalidateAll. Between those
            // passes the view is not touched.
            ViewBindings.setVisible(this.passwordLayout, this.passwordLayout.getResources().getBoolean(R.bool.registration_show_zip_code_field));
        }
        // The included warning binding is flushed even when no bit was set.
        executeBindingsOn(this.includedParticipationWarning);
    }
}
