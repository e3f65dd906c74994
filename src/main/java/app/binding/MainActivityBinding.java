/*
 * Binds the main screen layout: a drawer with content holders, bottom navigation, a chat window, a
 * message area and a navigation view. It drives the visibility of one card from a nullable
 * Boolean. Twelve views are located once, by id or by tag, and handed to the parent type's
 * constructor. setNavVisible marks a dirty bit and requests a rebind. executeBindings then applies
 * the stored flag to the card through a shared binding adapter; navVisible is the only variable it
 * reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomBottomNavigationView;

public class MainActivityBinding extends MainDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps view ids to slots 2 to 11. Slot 0 (the root linear layout) and slot 1 (the card)
        // are found by tag instead, giving twelve slots in all.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.Jambobet.sport.R.id.drawerLayout, 2);
        viewsWithIds.put(com.Jambobet.sport.R.id.container, 3);
        viewsWithIds.put(com.Jambobet.sport.R.id.content_holder, 4);
        viewsWithIds.put(com.Jambobet.sport.R.id.no_internet_view, 5);
        viewsWithIds.put(com.Jambobet.sport.R.id.bottom_navigation, 6);
        viewsWithIds.put(com.Jambobet.sport.R.id.content_holder_full, 7);
        viewsWithIds.put(com.Jambobet.sport.R.id.live_chat_window, 8);
        viewsWithIds.put(com.Jambobet.sport.R.id.layout_message, 9);
        viewsWithIds.put(com.Jambobet.sport.R.id.nav_view, 10);
        viewsWithIds.put(com.Jambobet.sport.R.id.responsibleGaming, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout2;

    public MainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, which onFieldChange treats as the user data.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (CustomBottomNavigationView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (com.livechatinc.inappchat.ChatWindowView) bindings[8]
            , (com.google.android.material.navigation.NavigationView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // cardView is assigned by the parent constructor, so its tag can be cleared here before
        // the local field is set.
        this.cardView.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh flag, so the first pass applies the visibility even if
        // setNavVisible is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh sets only 0x4, which executeBindings includes in its visibility
                // check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 387 selects the user value and 32 selects nav visibility; any other id is left unhandled
        // and returns false.
        if (387 == variableId) {
            setUser((com.selvetia.totogaming.model.rest.data.response.account.UserData) variable);
        }
        else if (32 == variableId) {
            setNavVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.selvetia.totogaming.model.rest.data.response.account.UserData User) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read this value.
        this.user = User;
    }
    @Override
    public void setNavVisible(@Nullable java.lang.Boolean NavVisible) {
        this.navVisible = NavVisible;
        synchronized(this) {
            // Bit 0x2 is the one executeBindings tests, together with 0x4, before it touches the
            // card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onUserDataChanged((com.selvetia.totogaming.model.rest.data.response.account.UserData) object, fieldId);
        }
        return false;
    }
    private boolean onUserDataChanged(com.selvetia.totogaming.model.rest.data.response.account.UserData UserData, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Marks user data as changed. The only block in executeBindings tests 0x6, so this
                // bit alone changes no view.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a concurrent setter's bit is either
            // handled now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean navVisible = this.navVisible;

        // 0x6 fires on a navVisible change (0x2) or a full refresh (0x4). The Boolean can be null
        // here and is passed to the adapter as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // read navVisible

            app.adapter.ViewBindings.setVisible(this.cardView, navVisible);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): navVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
