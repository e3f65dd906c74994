/*
 * Binds a row of login buttons on top of ButtonRowBinding. The row includes view_login_text twice,
 * as the child bindings firstSwitch and secondSwitch. setPrimary and setSecondary store text and
 * set bits 0x8 and 0x4, and executeBindings copies that text into the children's titles. A full
 * invalidation (0x10) also sets visibility from resource booleans and UserStatus.hasLiveChat().
 * Every pass ends by executing both children, so their pending work is flushed together with this
 * binding's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import app.util.UserStatus;

public class LoginButtonsBinding extends ButtonRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // bits of bindings that still have to be executed; -1 marks everything dirty
    private long dirtyFlags;

    static {
        // There are seven slots in total. Slot 0, the root, contains the two includes of
        // view_login_text, placed in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                7);
        sIncludes.setIncludes(
                0, new String[]{"view_login_text", "view_login_text"},
                new int[]{3, 4},
                new int[]{com.Jambobet.sport.R.layout.view_login_text, com.Jambobet.sport.R.layout.view_login_text});
    }

    static {
        // The login and guest buttons carry no binding tag, so they are found by id and placed in
        // slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Jambobet.sport.R.id.button_login, 5);
        sViewsWithIds.put(com.Jambobet.sport.R.id.button_guest, 6);
    }

    public LoginButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LoginButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, and onFieldChange treats local fields 0 and 1 as the two
        // included bindings.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (app.binding.ViewLoginTextBinding) bindings[3]
                , (app.binding.ViewLoginTextBinding) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        dirtyFlags = -1L;
        this.third.setTag(null);
        this.container.setTag(null);
        // setContainedBinding makes this binding the container of each child, so a rebind
        // requested by a child is routed through this binding.
        setContainedBinding(firstSwitch);
        setContainedBinding(secondSwitch);
        this.hint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings flushes the
        // children too.
        if (firstSwitch.hasPendingBindings()) {
            return true;
        }
        if (secondSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is part of both the 0x14 and 0x18 masks, so a full invalidation also
                // rewrites both child titles.
                dirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so their own views are rewritten in the same pass.
        firstSwitch.invalidateAll();
        secondSwitch.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onFirstButtonChanged((app.binding.ViewLoginTextBinding) object, fieldId);
            }
            case 1: {
                return onSecondButtonChanged((app.binding.ViewLoginTextBinding) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Field id 0 means the whole included binding changed. The method sets bit 0x1 and returns
     * true, so a rebind is scheduled.
     */
    private boolean onFirstButtonChanged(app.binding.ViewLoginTextBinding Button, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the first handler, but for the second include and with bit 0x2.
     */
    private boolean onSecondButtonChanged(app.binding.ViewLoginTextBinding SecondButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids 353 and 351 match the ids that setSecondary and setPrimary notify. Any other id
            // returns false and changes nothing.
            if (353 == variableId) {
                setSecondary((String) variable);
            }
            else if (351 == variableId) {
                setPrimary((String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        java.lang.String secondaryText = this.mSecondary;
        java.lang.String primaryText = this.mPrimary;
        // Example: after only setSecondary, the flags are 0x4, so secondaryFlags is 0x4 and
        // primaryFlags is 0. After invalidateAll, both are nonzero through bit 0x10.
        long secondaryFlags = dirtyFlags & 0x14L;
        long primaryFlags = dirtyFlags & 0x18L;

        // Visibility is set only on a full invalidation. A later change in hasLiveChat() or in the
        // resources therefore shows up only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            final android.view.View buttonView = this.third;
            // The visibility of the third button follows the registration_button boolean resource.
            ViewBindings.setVisible(buttonView, buttonView.getResources().getBoolean(com.Jambobet.sport.R.bool.registration_button));


            // The visibility of the second included row follows UserStatus.hasLiveChat().
            ViewBindings.setVisible(secondSwitch.getRoot(), UserStatus.hasLiveChat());

            final android.view.View textView = this.hint;
            // The visibility of the hint text follows the login_show_text boolean resource.
            ViewBindings.setVisible(textView, textView.getResources().getBoolean(com.Jambobet.sport.R.bool.login_show_text));
        }
        if (primaryFlags != 0) {
            this.firstSwitch.setTitle(primaryText);
        }
        if (secondaryFlags != 0) {
            this.secondSwitch.setTitle(secondaryText);
        }
        // The children run their own bindings after their titles are set, so the new text reaches
        // their views in this same pass.
        ViewDataBinding.executeBindingsOn(firstSwitch);
        ViewDataBinding.executeBindingsOn(secondSwitch);
    }

    @Override
    public void setPrimary(String primaryText) {
        // Stores the text, sets bit 0x8, notifies observers of id 351 and schedules a rebind.
        this.mPrimary = primaryText;
        synchronized (this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Override
    public void setSecondary(String secondaryText) {
        // Mirror of setPrimary, with bit 0x4 and id 353.
        this.mSecondary = secondaryText;
        synchronized (this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }
}
