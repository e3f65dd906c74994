/*
 * Binds the quick sign-in layout, which embeds an included warning layout, and shows or hides two
 * views from the isToto boolean resource. The constructor maps ten slots, hands the buttons,
 * password field and welcome text to the base class, and registers the include as a contained
 * binding. invalidateAll, hasPendingBindings and executeBindings each handle this binding's single
 * dirty bit and then forward to the include, so the parent and child stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import app.adapter.ViewBindings;

/**
 * Binds the quick sign-in view. Its only bindings read resources, so a single full-rebind bit
 * (0x1) is enough.
 */
public class QuickSignInBindingImpl extends QuickSignInBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 is the root, 1 and 2 are tagged views, 3 is the include, and 4 to 9
        // are the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the view in slot 0 and its binding is stored in slot 3.
        sIncludes.setIncludes(
            0
            , new String[] {"item_participation_warning"}
            , new int[] {3}
            , new int[] {R.layout.item_participation_warning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_welcome_name, 4);
        sViewsWithIds.put(R.id.text_input_password, 5);
        sViewsWithIds.put(R.id.password_edit_text, 6);
        sViewsWithIds.put(R.id.button_login, 7);
        sViewsWithIds.put(R.id.button_unlock, 8);
        sViewsWithIds.put(R.id.button_another_account, 9);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included warning layout is kept privately, because the superclass constructor takes no
     * field for it.
     */
    private final ImageTitleBinding participationWarning;
    /**
     * Tagged view from slot 1 whose only binding is its visibility.
     */
    private final View mboundView1;

    public QuickSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuickSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[6]
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
        );
        // closeIcon came from slot 2 by its tag; clearing it keeps a later scan from mapping it
        // again.
        this.closeIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participationWarning = (ImageTitleBinding) bindings[3];
        // Registering the include as a contained binding lets it be rebound as part of this
        // binding.
        setContainedBinding(this.participationWarning);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so a full rebind redraws the warning as well.
        participationWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still pending while the include has work, even when this binding's own bits
        // are clear.
        if (participationWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, yet every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a request that arrives during the pass
            // sets fresh bits and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // isToto is a resource boolean, so it changes only when the binding is fully rebound. That
        // happens here on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // both views follow the isToto resource flag
            ViewBindings.setVisible(this.closeIcon, this.closeIcon.getResources().getBoolean(R.bool.isToto));
            ViewBindings.setVisible(this.mboundView1, this.mboundView1.getResources().getBoolean(R.bool.isToto));
        }
        // The warning layout binds after this layout's own views, on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(participationWarning);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
