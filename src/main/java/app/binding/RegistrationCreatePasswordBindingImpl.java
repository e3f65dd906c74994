/*
 * Binds the create-password registration layout, which holds several optional field groups and two
 * included layouts. The constructor maps 28 slots, passes most views to the base class, keeps the
 * root, the warning include and one extra container itself, and registers both includes as
 * contained bindings. Each full rebind reads a set of boolean resources, sets each group to
 * VISIBLE or GONE, and then executes both includes. A change reported by the terms include only
 * marks a local bit and does not redo the visibility work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Data binding for the create-password registration step; each optional field group is shown or
 * hidden from a boolean resource.
 */
public class RegistrationCreatePasswordBindingImpl extends RegistrationCreatePasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 28 slots: 0 to 11 are tagged views, 12 and 13 the two layouts included under
        // slot 1, and 14 to 27 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Both includes sit inside the view at slot 1; their bindings go into slots 12 and 13.
        sIncludes.setIncludes(1, new String[]{"layout_terms_and_condition_checkbox", "item_participation_warning"}, new int[]{12, 13}, new int[]{R.layout.layout_terms_and_condition_checkbox, R.layout.item_participation_warning});

        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 27 must match the casts in the private constructor; the base class receives
        // them in its own parameter order, not in slot order.
        sViewsWithIds.put(R.id.toolbar_registration, 14);
        sViewsWithIds.put(R.id.loading, 15);
        sViewsWithIds.put(R.id.image_logo, 16);
        sViewsWithIds.put(R.id.text_input_phone_code, 17);
        sViewsWithIds.put(R.id.phone_code_edit_text, 18);
        sViewsWithIds.put(R.id.text_input_phone_number, 19);
        sViewsWithIds.put(R.id.document_type_edit_text, 20);
        sViewsWithIds.put(R.id.city_edit_text, 21);
        sViewsWithIds.put(R.id.text_input_password, 22);
        sViewsWithIds.put(R.id.text_input_repeat_password, 23);
        sViewsWithIds.put(R.id.terms_conditions, 24);
        sViewsWithIds.put(R.id.checkbox_terms, 25);
        sViewsWithIds.put(R.id.text_terms, 26);
        sViewsWithIds.put(R.id.button_next, 27);
    }

    // views
    private final LinearLayout rootLayout;
    private final ImageTitleBinding participationWarning;
    /**
     * Container from slot 4 whose visibility follows the registration_show_mobile resource.
     */
    private final LinearLayout mobileInputLayout;

    // state
    private long mDirtyFlags = -1L;

    public RegistrationCreatePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private RegistrationCreatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must follow the parameter order of the parent constructor;
        // a mismatch breaks only at runtime, as a ClassCastException or as the wrong view in a
        // field.
        super(bindingComponent, root, 1
                , (CustomTextInputLayout) bindings[10]
                , (CustomTextInputLayout) bindings[11]
                , (MaterialButton) bindings[27]
                , (CustomTextInputLayout) bindings[9]
                , (MaterialCheckBox) bindings[25]
                , (CustomTextInputEditText) bindings[21]
                , (StateTextInputLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (CustomTextInputEditText) bindings[20]
                , (ImageView) bindings[16]
                , (CheckBoxItemBinding) bindings[12]
                , (LoadingContainerView) bindings[15]
                , (CustomTextInputLayout) bindings[2]
                , (CustomTextInputEditText) bindings[18]
                , (LinearLayout) bindings[24]
                , (StateTextInputLayout) bindings[5]
                , (CustomTextInputLayout) bindings[3]
                , (CustomTextInputLayout) bindings[6]
                , (CustomTextInputLayout) bindings[22]
                , (StateTextInputLayout) bindings[17]
                , (CustomTextInputLayout) bindings[19]
                , (CustomTextInputLayout) bindings[7]
                , (CustomTextInputLayout) bindings[23]
                , (TextView) bindings[26]
                , (MaterialToolbar) bindings[14]
        );
        // These views were found by their binding tags; clearing each tag keeps a later scan from
        // mapping it again.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.rulesContainer.setTag(null);
        // The terms checkbox include is observed as local field 0 and also executed and
        // invalidated with this binding.
        setContainedBinding(this.strengthIndicator);
        this.confirmLayout.setTag(null);
        // The root is kept here because the base class takes no field for it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The participation-warning include is held only here because the parent class declares no
        // field for it.
        this.participationWarning = (ImageTitleBinding) bindings[13];
        setContainedBinding(this.participationWarning);
        // Unlike the other groups, this container has no base class field, so it is read from slot
        // 4 and kept in this class.
        this.mobileInputLayout = (LinearLayout) bindings[4];
        this.mobileInputLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.flatLayout.setTag(null);
        // setRootTag runs after every tag is cleared, and invalidateAll runs last, so the first
        // pass sees fully built fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while either include has work, even if its own bits are
        // clear.
        if (strengthIndicator.hasPendingBindings()) {
            return true;
        }
        if (participationWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means the resources must be read again; bit 0x1 comes from the terms include
            // and starts no visibility work.
            mDirtyFlags = 2;
        }
        strengthIndicator.invalidateAll();
        // Child bindings are invalidated too, so a full rebind also rebuilds what they show.
        participationWarning.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 holds the terms include, so the object is cast to its binding type
                // before its change is handled.
                return onChangeTermsViewModel((CheckBoxItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTermsViewModel(CheckBoxItemBinding TermsViewModel, int fieldId) {
        // Field id 0 is handled; any other id returns false, which tells the caller that no rebind
        // is needed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change in the terms include sets 0x1, which executeBindings does not test,
                    // so only the child itself rebinds.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        // Every id is reported as accepted, though no variable is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during binding sets
            // new bits and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so this block and the visibility block
        // below both run; flags of only 0x1 from the include skip both.
        if ((dirtyFlags & 0x2L) != 0) {
            // The values are read from resources, so they can differ per resource qualifier such
            // as locale or screen size.
            boolean showMobile = this.mobileInputLayout.getResources().getBoolean(R.bool.registration_show_mobile);
            boolean showAccountNumber = this.secondLayout.getResources().getBoolean(R.bool.registration_show_account_number);
            boolean showCity1Field = this.passwordLayout.getResources().getBoolean(R.bool.registration_show_city1_field);
            boolean showCardBankNo = this.thirdLayout.getResources().getBoolean(R.bool.registration_show_card_bank_no);
            boolean showUsername = this.confirmLayout.getResources().getBoolean(R.bool.registration_show_username);
            boolean showAccountHolder = this.firstLayout.getResources().getBoolean(R.bool.registration_show_account_holder);
            boolean showDocumentType = this.emailLayout.getResources().getBoolean(R.bool.registration_show_document_type);
            boolean showReferralId = this.flatLayout.getResources().getBoolean(R.bool.registration_show_referral_id);
            boolean showEmail = this.phoneLayout.getResources().getBoolean(R.bool.registration_show_email);
            boolean showPassport = this.cityLayout.getResources().getBoolean(R.bool.registration_show_passport);
            // record which branch each visibility flag takes
            if ((dirtyFlags & 0x2L) != 0) {
                // Each pair of bits records which way a flag went, the higher bit for true and the
                // lower for false; for example, showMobile true adds 0x80000 and false adds
                // 0x40000.
                dirtyFlags |= showMobile ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= showAccountNumber ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= showCity1Field ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= showCardBankNo ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= showUsername ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= showAccountHolder ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= showDocumentType ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= showReferralId ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= showEmail ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= showPassport ? 0x2000L : 0x1000L;
            }
        }
        // Each view reads its own resource again here, so a change to the resource that controls a
        // group must be made both in this call and in the matching local above.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each group is GONE, not INVISIBLE, when its flag is false, so hidden fields take no
            // space.
            this.firstLayout.setVisibility(this.firstLayout.getResources().getBoolean(R.bool.registration_show_account_holder) ? View.VISIBLE : View.GONE);

            this.secondLayout.setVisibility(this.secondLayout.getResources().getBoolean(R.bool.registration_show_account_number) ? View.VISIBLE : View.GONE);

            this.thirdLayout.setVisibility(this.thirdLayout.getResources().getBoolean(R.bool.registration_show_card_bank_no) ? View.VISIBLE : View.GONE);

            // passwordLayout follows the city1 flag and the other layouts follow flags that do not
            // match their names, so keep these pairs as they stand when renaming.
            this.passwordLayout.setVisibility(this.passwordLayout.getResources().getBoolean(R.bool.registration_show_city1_field) ? View.VISIBLE : View.GONE);

            this.confirmLayout.setVisibility(this.confirmLayout.getResources().getBoolean(R.bool.registration_show_username) ? View.VISIBLE : View.GONE);

            // mobileInputLayout is the container kept in this class rather than in the base class.
            this.mobileInputLayout.setVisibility(this.mobileInputLayout.getResources().getBoolean(R.bool.registration_show_mobile) ? View.VISIBLE : View.GONE);

            // Concretely, emailLayout shows with registration_show_document_type, phoneLayout with
            // registration_show_email, cityLayout with registration_show_passport and flatLayout
            // with registration_show_referral_id.
            this.emailLayout.setVisibility(this.emailLayout.getResources().getBoolean(R.bool.registration_show_document_type) ? View.VISIBLE : View.GONE);

            this.phoneLayout.setVisibility(this.phoneLayout.getResources().getBoolean(R.bool.registration_show_email) ? View.VISIBLE : View.GONE);

            this.cityLayout.setVisibility(this.cityLayout.getResources().getBoolean(R.bool.registration_show_passport) ? View.VISIBLE : View.GONE);

            this.flatLayout.setVisibility(this.flatLayout.getResources().getBoolean(R.bool.registration_show_referral_id) ? View.VISIBLE : View.GONE);
        }
        // Children are bound after this layout's own views on every pass, whatever the dirty bits
        // are.
        executeBindingsOn(strengthIndicator);
        // The warning include binds after the terms include, and both run even on a pass started
        // only by a change in a child.
        executeBindingsOn(participationWarning);
    }

}
