/*
 * Binds the login dialog layout: it finds its views and two included login-text layouts, keeps a
 * bit mask of what changed, and writes those changes to the views in executeBindings. Setters and
 * child-change callbacks only set bits under a lock and request a rebind. executeBindings takes
 * and clears the mask, sets the included titles and several visibilities, then runs the included
 * bindings. The constructor calls invalidateAll last so the first pass applies everything.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public class LoginBinding extends BetDialogBinding {

    /**
     * Declares two instances of the view_login_text layout nested in the view at slot 0, stored at
     * slots 2 and 3 of the ten-slot array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 4 to 9 of the array returned by mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"view_login_text", "view_login_text"}, new int[]{2, 3}, new int[]{R.layout.view_login_text, R.layout.view_login_text});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.text_input_login, 4);
        viewsWithIds.put(R.id.login_edit_text, 5);
        viewsWithIds.put(R.id.text_input_password, 6);
        viewsWithIds.put(R.id.password_edit_text, 7);
        viewsWithIds.put(R.id.button_login, 8);
        viewsWithIds.put(R.id.button_recover_password, 9);
    }

    /**
     * Bit mask: 0x1 and 0x2 mark a change reported by the left or right included binding, 0x4
     * marks firstValue, 0x8 marks secondValue and 0x10 marks a full invalidation. The initial -1
     * is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills ten slots, which the private constructor
        // casts to the view types the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[5]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[7]
                , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[4]
                , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[6]
                , (ViewLoginTextBinding) bindings[2]
                , (ViewLoginTextBinding) bindings[3]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.buttonThree.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the included bindings as children of this one.
        setContainedBinding(this.leftView);
        setContainedBinding(this.rightView);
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
        if (leftView.hasPendingBindings()) {
            return true;
        }
        if (rightView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the other bits, which loses nothing because 0x10
            // alone selects every update in executeBindings.
            mDirtyFlags = 0x10L;
        }
        leftView.invalidateAll();
        rightView.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLoginText((ViewLoginTextBinding) object, fieldId);
            }
            case 1: {
                return onChangePasswordText((ViewLoginTextBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeLoginText(ViewLoginTextBinding LoginText, int fieldId) {
        // Only field id 0 marks the object dirty; any other property id is ignored and reported as
        // no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordText(ViewLoginTextBinding PasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes the two known variable ids to their setters and returns false for any other id,
        // so the caller knows nothing was set; a value that is not a String fails the cast.
        if (264 == variableId) {
            setFirstValue((String) variable);
        }
        else if (345 == variableId) {
            setSecondValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstValue(String FirstValue) {
        this.firstValue = FirstValue;
        // The bit is set under the lock before the rebind request, so a pass running at the same
        // time still finds it on the next run.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    @Override
    public void setSecondValue(String SecondValue) {
        this.secondValue = SecondValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(345);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step; a setter called while the views are
        // updated sets its bit again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String FirstValue = firstValue;
        String SecondValue = secondValue;
        // 0x14 selects either a firstValue change (0x4) or a full invalidation (0x10). For
        // example, after setFirstValue alone the mask is 0x4, so only the left title is set.
        if ((dirtyFlags & 0x14L) != 0) {
            this.leftView.setTitle(FirstValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rightView.setTitle(SecondValue);
        }
        // These visibilities are read only on a full invalidation, so a later change in the
        // resource values or chat status shows up only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            app.adapter.ViewBindings.setVisible(this.buttonThree, this.buttonThree.getResources().getBoolean(R.bool.isToto));
            app.adapter.ViewBindings.setVisible(this.leftView.getRoot(), getRoot().getResources().getBoolean(R.bool.registration_button));
            app.adapter.ViewBindings.setVisible(this.rightView.getRoot(), app.util.UserStatus.hasLiveChat());
        }
        // Runs the included bindings after their titles were set, so the new titles reach their
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(this.leftView);
        ViewDataBinding.executeBindingsOn(this.rightView);
    }
}
