/*
 * Binds a password screen to three settable values (a click listener, a title string and a title
 * resource id) plus state read from UserStatus. Each setter stores its value, sets its own dirty
 * bit, notifies property observers and schedules a rebind. executeBindings then updates only the
 * views whose bit, or the full-invalidate bit, is set. The UserStatus-driven visibility and
 * toolbar icon are recomputed only on a full invalidate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.adapter.ViewBindings;
import app.util.UserStatus;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChangePasswordBinding extends CreatePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // Slots 0 to 5 are tagged views and slots 6 to 7 are the two password inputs found by id,
        // eight slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.one_new_password, 6);
        sViewsWithIds.put(R.id.one_confirm_password, 7);
    }


    public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (LoadingContainerView) bindings[0]
            , (CustomTextInputLayout) bindings[7]
            , (CustomTextInputLayout) bindings[6]
            , (CustomTextInputLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (MaterialToolbar) bindings[1]
            );
        // Clears the binding tags that located these views once they are mapped.
        this.confirmButton.setTag(null);
        this.loadingView.setTag(null);
        this.phoneInput.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidate bit; the setters use 0x1 for the listener, 0x2 for the
            // title and 0x4 for the resource id.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the three matched here returns false, so the caller knows the variable
        // is not part of this layout. The value for 261 must be a non-null Integer, because
        // setTitleResId unboxes it to int.
        if (206 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (390 == variableId) {
            setTitle((String) variable);
        }
        else if (261 == variableId) {
            setTitleResId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // The lock guards dirtyFlags because the setters and executeBindings both read and write
        // it.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are told before the rebind is scheduled; the view itself only changes in the
        // later executeBindings pass.
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }
    @Override
    public void setTitleResId(int titleResId) {
        this.mTitleResId = titleResId;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any flag set during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        String title = this.mTitle;
        int titleResId = this.mTitleResId;



        if ((dirtyFlags & 0x8L) != 0) {
            if((dirtyFlags & 0x8L) != 0) {
                if(UserStatus.isOneLoginSyncNeeded()){
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }
        }
        // Each mask is one value bit plus 0x8, so a value is applied when it changed or on a full
        // invalidate. After setTitle alone the flags are 0x2, which matches 0xa but not 0x9 or
        // 0xc, so only descriptionView is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // UserStatus is read here, not observed, so these states refresh only after
            // invalidateAll. When isOneLoginSyncNeeded is true the toolbar gets no navigation
            // icon; otherwise it gets ic_back.
            ViewBindings.setVisible(this.phoneInput, UserStatus.isOneLoginSyncPending());
            ViewBindings.setVisible(this.descriptionView, UserStatus.isSyncInProgress());
            ViewBindings.setNavigationIconDrawable(this.toolbar, UserStatus.isOneLoginSyncNeeded() ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toolbar.getContext(), R.drawable.ic_back)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The int overload of setText treats titleResId as a string resource id, not as a
            // number to display.
            this.subtitleView.setText(titleResId);
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

}
