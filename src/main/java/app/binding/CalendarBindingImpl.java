/*
 * Binds a calendar screen layout to its views and keeps one included toolbar binding in step with
 * it. The constructor maps seven binding slots from the view tree, hands the content holder,
 * loading view, tab layout, toolbar binding and pager to the superclass, then forces a first pass.
 * Invalidation, pending checks and execution all pass through to the toolbar binding. The class
 * itself tracks one dirty word: bit 0x1 for a toolbar change and bit 0x2 for a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Calendar screen with an included toolbar plus tabs and a pager. It binds no variables of its
 * own.
 */
public class CalendarBindingImpl extends CalendarBinding {

    /**
     * Says which layout is included, and under which parent view. The public constructor reads it
     * once through mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 3 to 6 for views that carry an id instead of a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits inside view 1, the toolbar container, and takes binding slot 2.
        sIncludes.setIncludes(1
            , new String[] {"toolbar_main"}
            , new int[] {2}
            , new int[] {R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.tab_layout_calendar, 4);
        sViewsWithIds.put(R.id.view_pager_calendar, 5);
        sViewsWithIds.put(R.id.child_content_holder_left, 6);
    }


    @NonNull
    private final FrameLayout contentFrame2;

    @NonNull
    private final LinearLayout toolbarContainer;

    /**
     * One pass of mapBindings over root fills the seven-slot array that the private constructor
     * unpacks.
     */
    public CalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed child: slot 0 is the toolbar binding.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[6]
            , (LoadingContainerView) bindings[3]
            , (TabLayout) bindings[4]
            , (ToolbarMainBinding) bindings[2]
            , (ViewPager) bindings[5]
            );
        // Slots 0 and 1 are held here because the superclass call takes only the id-mapped views
        // and the toolbar binding.
        this.contentFrame2 = (FrameLayout) bindings[0];
        this.contentFrame2.setTag(null);
        this.toolbarContainer = (LinearLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        // Registers the toolbar binding as a child, so its rebind requests run through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops any pending toolbar bit 0x1, since a full refresh already covers
            // it.
            this.dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh of this screen also redraws the
        // toolbar.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar alone makes this binding report pending work.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only field id 0, the toolbar binding itself, marks this binding dirty. Any other field id
     * returns false, so no rebind is scheduled for it.
     */
    private boolean onToolbarBindingChanged(ToolbarMainBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarBindingChanged((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local flags drive any view here. Clearing them still matters, because hasPendingBindings
     * reads them.
     */
    @Override
    protected void executeBindings() {
        // The copy is never tested. Taking it under the lock is what clears the shared word.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, so it finishes in the same pass as this screen.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    // dirty flag
    private  long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

}
