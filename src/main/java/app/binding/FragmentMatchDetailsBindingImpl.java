/*
 * Sets up the match details screen. It maps 27 slots, one holding a toolbar include and one a view
 * stub, and binds a single boolean, showContent, to the include's visibility. setShowContent and
 * setVariable set bit 0x2, a toolbar include change sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4 and also invalidates the include. executeBindings takes a snapshot of the
 * flags and applies the visibility only for 0x2 or 0x4. It then runs the include's bindings, and
 * the stub's binding once the stub is inflated. hasPendingBindings also asks the include, so
 * pending toolbar work counts as pending here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the match details screen: an included toolbar, a stub for the no-stake state, and a
 * showContent variable that drives toolbar visibility.
 */
public class FragmentMatchDetailsBindingImpl extends FragmentMatchDetailsBinding {
    /**
     * Describes the one include under the root. It is built in the static block before any
     * instance exists.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the 25 plain view ids to slots 2 to 26. The private constructor reads each slot by the
     * same number.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Every bit is set at first. The constructor's invalidateAll then replaces this with 0x4.
     */
    private long dirtyFlags = -1;

    public FragmentMatchDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: 0 is the root, 1 is the toolbar include and 2 to 26 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, sViewsWithIds));
    }

    private FragmentMatchDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: field 0 is the toolbar include.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[4]
                , (AppCompatImageView) bindings[18]
                , (LinearLayout) bindings[12]
                , (MaterialButton) bindings[11]
                , (AppCompatImageView) bindings[13]
                , (LinearLayout) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (MaterialTextView) bindings[14]
                , (CollapsingToolbarLayout) bindings[5]
                , (CoordinatorLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (MaterialCardView) bindings[17]
                , (AppCompatImageView) bindings[22]
                , (MaterialTextView) bindings[21]
                , (MaterialTextView) bindings[20]
                , (ConstraintLayout) bindings[16]
                , (MaterialTextView) bindings[19]
                , (LoadingContainerView) bindings[2]
                , (MaterialTextView) bindings[15]
                , new ViewStubProxy((ViewStub) bindings[26])
                , (WebView) bindings[25]
                , (TabLayout) bindings[7]
                , (TabLayout) bindings[23]
                , (ToolbarMainBinding) bindings[1]
                , (NonSwipeViewPager) bindings[8]
                , (ViewPager) bindings[24]
        );
        // The root is held only privately, because the base constructor does not take it.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Parenting the stub lets a binding inflated later from it be reached from
        // executeBindings.
        includeStatus.setContainingBinding(this);
        // Makes the toolbar include a child of this binding, so it is rebound as part of this
        // binding's passes.
        setContainedBinding(toolbarInclude);
        setRootTag(root);
        // Sets 0x4 and invalidates the include, so the first pass applies the toolbar visibility
        // even if setShowContent is never called.
        invalidateAll();
    }

    static {
        // Sized to the same 27 slots that mapBindings fills.
        includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        // The "toolbar_main" include hangs directly off the root and fills bindings slot 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar_main"}, new int[]{1}, new int[]{R.layout.toolbar_main});

        sViewsWithIds = new SparseIntArray();
        // The loading view fills slot 2, which the private constructor casts to
        // LoadingContainerView. The ids below follow the same pattern, up to slot 26.
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.coordinator_layout, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.details_layout, 6);
        sViewsWithIds.put(R.id.tab_layout_details, 7);
        sViewsWithIds.put(R.id.view_pager_details, 8);
        sViewsWithIds.put(R.id.chat_main_view, 9);
        sViewsWithIds.put(R.id.chat_tab, 10);
        sViewsWithIds.put(R.id.btn_market, 11);
        sViewsWithIds.put(R.id.btn_chat, 12);
        sViewsWithIds.put(R.id.chat_icon, 13);
        sViewsWithIds.put(R.id.chat_title, 14);
        sViewsWithIds.put(R.id.message_count, 15);
        sViewsWithIds.put(R.id.last_message_layout, 16);
        sViewsWithIds.put(R.id.last_message_avatar, 17);
        sViewsWithIds.put(R.id.avatar, 18);
        sViewsWithIds.put(R.id.last_message_name, 19);
        sViewsWithIds.put(R.id.last_message_description, 20);
        sViewsWithIds.put(R.id.last_message_date, 21);
        sViewsWithIds.put(R.id.last_message_close, 22);
        sViewsWithIds.put(R.id.tab_layout_periods, 23);
        sViewsWithIds.put(R.id.view_pager_periods, 24);
        sViewsWithIds.put(R.id.online_chat_webView, 25);
        // The stub in slot 26 is wrapped in a ViewStubProxy rather than cast to a plain view.
        sViewsWithIds.put(R.id.noStakeMatchDetails, 26);
    }

    @Override
    public boolean setVariable(int variableId, Object v) {
        boolean variableSet = true;
        // 160 is the variable id for showContent. Other ids are reported as not handled by
        // returning false.
        if (160 == variableId) {
            // A non-Boolean value fails the cast here, and a null fails the unboxing.
            setShowContent((boolean) v);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarMainBinding Toolbar, int fieldId) {
        // Only field id 0 of the include marks it dirty. Other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 marks a toolbar include change. 0x2 means showContent changed and 0x4 means
                // a full invalidate.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults matter only in a pass with 0x2 or 0x4 set. Otherwise the visibility is
        // not touched at all.
        boolean hideToolbar = false;
        // 0 equals View.VISIBLE, though the value is applied only after it is recomputed below.
        int toolbarVisibility = 0;
        // A local copy of the flags is taken under the lock, so setters running concurrently set
        // bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // Read after the snapshot, so a setShowContent that set its bit before the snapshot is
        // seen in this pass.
        boolean showContent = this.showContent;
        // Both a showContent change (0x2) and a full invalidate (0x4) re-read the flag.
        if ((dirtyFlags & 0x6L) != 0) {
            hideToolbar = showContent;
        }
        // the included toolbar is hidden while the flag is set
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the local copy is changed here; the field was already cleared above.
            dirtyFlags |= hideToolbar ? 0x10L : 0x8L;
            // Example: showContent true gives View.GONE for the toolbar; false gives View.VISIBLE.
            toolbarVisibility = hideToolbar ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, setShowContent(true) sets 0x2, so this pass hides the include's root. A
            // pass with only 0x1 set skips this line and leaves the visibility as it was.
            this.toolbarInclude.getRoot().setVisibility(toolbarVisibility);
        }

        // Runs the toolbar include even when only its own bindings are pending.
        executeBindingsOn(toolbarInclude);
        // The stub has a binding only after it has been inflated. Before that, there is nothing to
        // run.
        if (includeStatus.getBinding() != null) {
            executeBindingsOn(includeStatus.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with the full-rebind bit. This is enough because 0x4
            // selects every update in executeBindings.
            dirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own views rebind in full in the same pass.
        toolbarInclude.invalidateAll();
        // Schedules the pass. The bits set above decide what it updates.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. Pending work in the toolbar include also makes this binding
        // pending.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setShowContent(boolean showContent) {
        // The field is written outside the lock. The flag bit set inside the lock is what
        // schedules the rebind.
        this.showContent = showContent;
        synchronized (this) {
            // The OR keeps any 0x1 or 0x4 bit already waiting for the next pass.
            dirtyFlags |= 0x2L;
        }
        // This notifies observers of property 160, the same id that setVariable accepts.
        notifyPropertyChanged(160);
        // Repeated calls before the pass set the same bit, and the last value written is the one
        // bound.
        super.requestRebind();
    }
}
