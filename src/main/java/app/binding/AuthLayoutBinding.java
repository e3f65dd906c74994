/*
 * Binds an authentication screen layout: it maps the screen's views and three included sub-layouts
 * in one pass, then keeps a dirty-flag bitmask that invalidateAll and the child-change callbacks
 * set and executeBindings reads. The constructor maps the view tree into a nine-slot array, casts
 * the slots into fields, registers the children and calls invalidateAll so the first pass does a
 * full bind. Each rebind pass sets the back icon's and logo's visibility from boolean resources on
 * a full invalidate. It then runs the header, footer and participation warning bindings, so their
 * updates land in the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

import app.adapter.ViewBindings;

public class AuthLayoutBinding extends AuthenticationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // Slots 0 to 3 are views found by binding tags, 4 to 6 hold the three included layouts and
        // 7 to 8 the views found by id, which gives the array size of nine that mapBindings also
        // receives.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The included layouts sit inside the view in slot 2, which the constructor stores as
        // contentLayout. Each name lines up with the slot at the same position, so layout_login
        // lands in slot 5.
        sIncludes.setIncludes(2
            , new String[] {"layout_main_authentication", "layout_login", "item_participation_warning"}
            , new int[] {4, 5, 6}
            , new int[] {R.layout.layout_main_authentication, R.layout.layout_login, R.layout.item_participation_warning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.scroll, 8);
    }


    @NonNull
    private final FrameLayout frameLayout;

    @NonNull
    private final LinearLayout contentLayout;

    @NonNull
    private final ImageView logoImage;

    @NonNull
    private final ImageTitleBinding participationWarningLayout;

    public AuthLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AuthLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed child bindings: slot 0 is this.header and slot
        // 1 is this.footer. participationWarningLayout is contained but not observed, so its
        // changes do not mark this binding dirty.
        super(bindingComponent, root, 2
            , (ButtonRowBinding) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (BetDialogBinding) bindings[5]
            , (ScrollView) bindings[8]
            );
        // Registering a child makes its rebind requests go through this binding, so one pass here
        // covers it; the participation warning child is registered the same way further down.
        setContainedBinding(this.header);
        this.backIcon.setTag(null);
        setContainedBinding(this.footer);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.participationWarningLayout = (ImageTitleBinding) bindings[6];
        setContainedBinding(this.participationWarningLayout);
        setRootTag(root);
        // The field initializer for dirtyFlags has already run when the super call returns, so
        // this replaces its all-ones value with the single full-invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit; 0x1 and 0x2 record header and footer changes from
            // the change callbacks below.
            this.dirtyFlags = 0x4L;
        }
        this.header.invalidateAll();
        this.footer.invalidateAll();
        this.participationWarningLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any child counts as pending here, since this binding runs the
        // children's passes.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.participationWarningLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    private boolean onAuthenticationBindingChanged(ButtonRowBinding Authentication, int fieldId) {
        // fieldId 0 is the whole-object change. Any other field id returns false, so no rebind is
        // scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoginBindingChanged(BetDialogBinding Login, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAuthenticationBindingChanged((ButtonRowBinding) object, fieldId);
            case 1 :
                return onLoginBindingChanged((BetDialogBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a flag set during this pass stays set for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidate (0x4) touches these two views. Header or footer changes (0x1,
        // 0x2) skip this block and are handled by the child passes below, which run on every pass
        // whatever flags were set.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setVisible(this.backIcon, this.backIcon.getResources().getBoolean(R.bool.isToto));
            ViewBindings.setVisible(this.logoImage, this.logoImage.getResources().getBoolean(R.bool.show_app_logo));
        }
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.participationWarningLayout);
    }

    // dirty flag
    private  long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

}
