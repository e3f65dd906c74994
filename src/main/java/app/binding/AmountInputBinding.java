/*
 * Binds a ProfileField item to a bottom-sheet row that holds a text input and an update button.
 * setItem or setVariable stores the item, marks it dirty and asks for a rebind. executeBindings
 * then reads and clears the dirty mask under the lock, derives the input settings and the button's
 * visibility, and pushes them to the views. mDirtyFlags is shared by these callers and guarded by
 * synchronizing on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;
import app.profile2.ProfileFieldBuilder;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;

public class AmountInputBinding extends BottomSheetItemBinding    {

    /**
     * No layouts are included, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slot 3, the update button, is looked up by view id; the constructor reads slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x2. Bit
     * 0x1 means the item changed and 0x2 means rebind everything; executeBindings adds 0x4, 0x8,
     * 0x10 and 0x20 only to its local copy.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_update, 3);
    }

    private final LinearLayout rootLayout;

    public AmountInputBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the root view and fills a four-slot array with the bound views, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AmountInputBinding(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[2]
                , (CustomTextInputLayout) bindings[1]
        );
        this.positiveButton.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass before any item is set; with no item, every value falls back to zero
        // or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending item bit is replaced. 0x2 still falls inside
            // the 0x3 mask that executeBindings tests, so everything is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left in the mask counts as a pending binding.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object data) {
        boolean variableSet = true;
        // Only variable id 255 is accepted; any other id returns false and leaves the item
        // untouched.
        if (255 == variableId) {
            setItem((ProfileFieldBuilder.ProfileField) data);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public void setItem(ProfileFieldBuilder.ProfileField Item) {
        // The item field is written outside the lock; only the dirty mask is guarded.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered here, so change callbacks never mark anything dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a change that arrives during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileFieldBuilder.ProfileField item = mItem;
        // 0x3 covers both an item change and a full invalidation.
        long itemDirty = dirtyFlags & 0x3L;
        int limit;
        int position;
        boolean required;
        int inputType;
        int titleRes;
        int hintRes;

        if (itemDirty != 0L) {
            if (item != null) {
                limit = item.getLimit();
                position = item.getPosition();
                required = item.isRequired();
                inputType = item.getInputType();
                titleRes = item.getTitleRes();
                hintRes = item.getHintRes();
            } else {
                limit = 0;
                position = 0;
                required = false;
                inputType = 0;
                titleRes = 0;
                hintRes = 0;
            }
            if (itemDirty != 0L) {
                if (required) {
                    // 0x20 and 0x10 record required versus optional in the local copy only, and
                    // they steer the branches below.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            limit = 0;
            position = 0;
            hintRes = 0;
            titleRes = 0;
            required = false;
            inputType = 0;
        }
        long requiredDirty = dirtyFlags & 0x20L;
        boolean emailStep;
        // emailStep is read only for required fields; otherwise it stays false.
        if (requiredDirty != 0L) {
            if (item != null) {
                emailStep = item.isEmailStep();
            } else {
                emailStep = false;
            }
            if (requiredDirty != 0L) {
                if (emailStep) {
                    // 0x8 marks an email step, and 0x4 marks a required non-email step whose
                    // mobile flag still has to be checked.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            emailStep = false;
        }
        // Trace: required and not email sets 0x20 and 0x4, so stepVisible is item.isMobileStep().
        // Required and email sets 0x8, so stepVisible is false here and set true below. Not
        // required sets 0x10, and the else branch forces false.
        boolean stepVisible = (dirtyFlags & 0x4L) != 0L && item != null ? item.isMobileStep() : false;
        if ((dirtyFlags & 0x20L) != 0L) {
            if (emailStep) {
                stepVisible = true;
            }
        } else {
            stepVisible = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        // the update button is shown only for required fields in the email or mobile step
        boolean visible = bindDirty != 0L && required ? stepVisible : false;
        // Views are written only on an item change or a full invalidation; a null item gives zero
        // for every input setting and hides the button.
        if (bindDirty != 0L) {
            ViewBindings.setVisible(this.positiveButton, visible);
            ViewBindings.setAllowedChars(this.inputLayout, position);
            ViewBindings.setErrorTextRes(this.inputLayout, hintRes);
            ViewBindings.setHintRes(this.inputLayout, titleRes);
            this.inputLayout.setInputType(inputType);
            // A limit of zero from a null item is passed straight to setMaxLength.
            this.inputLayout.setMaxLength(limit);
        }
    }
}
