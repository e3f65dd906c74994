/*
 * Concrete EventHeaderBinding for a match header row: a title, a count text, a divider, a team
 * logo and an included red-card layout whose binding is statusView. Each tracked setter stores a
 * value, sets its bit, notifies the property and requests a rebind. executeBindings snapshots and
 * clears the flags, updates only the views whose mask overlaps them, and then runs the included
 * binding. invalidateAll and hasPendingBindings also reach into statusView, so the pair stays in
 * step. setPlayerIds, setTeamId and setCount only store values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.Jambobet.sport.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MatchDetailsBinding extends EventHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slot 0, the root, includes the red-card details layout, and
        // that layout's binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_red_card_details"}, new int[]{4}, new int[]{R.layout.layout_red_card_details});
        sViewsWithIds = new SparseIntArray();
        // team_logo carries no binding tag, so mapBindings finds it by id and puts it in slot 5.
        sViewsWithIds.put(R.id.team_logo, 5);
    }
    // views
    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;
    public MatchDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private MatchDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextCountBinding) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[1]
        );
        this.titleView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Registers the included binding as a child so its rebind requests go through this
        // binding.
        setContainedBinding(this.statusView);
        this.countView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first pass for this binding and the included one.
        invalidateAll();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }

    @Override
    public void setDescription(String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    public void setPlayerTurnVisibility(int PlayerTurnVisibility) {
        this.playerTurnVisibility = PlayerTurnVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }


    /**
     * Stores the list under items; no bit is set and no rebind is requested.
     */
    public void setPlayerIds(java.util.List<java.lang.Integer> PlayerIds) {
        this.items = PlayerIds;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the included layout also counts, so the pair reports idle only when
        // both are idle.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setTeamId(int TeamId) {
        this.teamId = TeamId;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a full rebind touches every
                // tracked view.
                mDirtyFlags = 0x100L;
        }
            // The included binding is invalidated too, and its pass runs at the end of
            // executeBindings.
            statusView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (130 == variableId) {
            // The cast is unchecked, so a list of another element type fails only when an element
            // is read.
            setPlayerIds((java.util.List<java.lang.Integer>) variable);
        }
        else if (262 == variableId) {
            // (int) on an Object unboxes an Integer; a null value or another box type throws.
            setRedCardCount((int) variable);
        }
        else if (277 == variableId) {
            setVisible((boolean) variable);
        }
        else if (347 == variableId) {
            setSubtitle((String) variable);
        }
        else if (354 == variableId) {
            setDescription((String) variable);
        }
        else if (167 == variableId) {
            setCount((int) variable);
        }
        else if (379 == variableId) {
            setPlayerTurnVisibility((int) variable);
        }
        else if (174 == variableId) {
            setTeamId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int redCardCount = this.redCardCount;
        boolean visible = this.visible;
        java.lang.String subtitle = this.subtitle;
        java.lang.String description = this.description;
        int playerTurnVisibility = this.playerTurnVisibility;
        // Defaults to false and is computed only under mask 0x102, which is the same mask under
        // which it is read.
        boolean statusVisible = false;
        if ((dirtyFlags & 0x102L) != 0) {
            // Shown only for a positive count: 2 gives true, while 0 or a negative value gives
            // false.
            statusVisible = redCardCount > 0;
        }
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindings.setVisible(this.titleView, visible);
        }
        // Mask 0x108 is subtitle bit 0x8 plus 0x100; the subtitle text goes into countView.
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.countView, subtitle);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Description goes into titleView, which also gets its visibility from the visible
            // flag above.
            TextViewBindingAdapter.setText(this.titleView, description);
        }
        // Uses the same mask as the count check, so statusVisible is always fresh here.
        if ((dirtyFlags & 0x102L) != 0) {
            ViewBindings.setVisible(this.statusView.getRoot(), statusVisible);
            // The count is handed to the included binding before executeBindingsOn below, so it is
            // applied in this same pass.
            this.statusView.setCount(redCardCount);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The int goes straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE
            // or View.GONE.
            this.divider.setVisibility(playerTurnVisibility);
        }
        // Runs the included binding's pending work on every pass.
        ViewDataBinding.executeBindingsOn(this.statusView);
    }

    @Override
    public void setCount(int Count) {
        // Stores only; no bit is set and no rebind is requested.
        this.count = Count;
    }

    @Override
    public void setRedCardCount(int RedCardCount) {
        this.redCardCount = RedCardCount;
        synchronized(this) {
            // Bit 0x2 drives both statusVisible and the included layout's count.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    /* flag mapping
        flag 1 (0x2L): redCardCount
        flag 2 (0x4L): visible
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): description
        flag 6 (0x40L): playerTurnVisibility
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
