/*
 * Binds a match card: a MaterialCardView with a ConstraintLayout holding two included team-name
 * sub-layouts, a start time, a stake count and three odds text views. The layout binds no
 * variables of its own. The binding maps the views, registers the two sub-bindings as contained,
 * and forwards invalidation, pending checks and execution to them. A change reported by either
 * sub-binding sets a bit here, which keeps the card pending until its next rebind runs both
 * children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.card.MaterialCardView;

public class MatchCardBinding extends ProfileCardBinding {

    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Both includes reuse view_match_team_name inside the ConstraintLayout in slot 1, and they
        // land in slots 2 and 3.
        includes.setIncludes(
                1,
                new String[]{"view_match_team_name", "view_match_team_name"},
                new int[]{2, 3},
                new int[]{R.layout.view_match_team_name,
                        R.layout.view_match_team_name});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.root_view, 4);
        viewIds.put(R.id.text_start_time, 5);
        viewIds.put(R.id.text_stake_count, 6);
        viewIds.put(R.id.odd1, 7);
        viewIds.put(R.id.odd2, 8);
        viewIds.put(R.id.odd3, 9);
    }

    private long dirtyFlags = -1;


    public MatchCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private MatchCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Two observable slots match onFieldChange cases 0 and 1. Arguments follow the parent's
        // parameter order: card 0, odds 7, 8 and 9, root_view 4, the two includes 2 and 3, the
        // ConstraintLayout 1, stake count 6, start time 5.
        super(bindingComponent, root, 2
                , (MaterialCardView) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (View) bindings[4]
                , (HighlightTextBinding) bindings[2]
                , (HighlightTextBinding) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.cardView.setTag(null);
        // Contained sub-bindings hand their rebind requests up to this binding instead of
        // scheduling their own.
        setContainedBinding(this.leftSection);
        setContainedBinding(this.rightSection);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2. Only whole-object changes (field id 0)
        // count; other field ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeHomeTeamName((HighlightTextBinding) object, fieldId);
            case 1:
                return onChangeAwayTeamName((HighlightTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomeTeamName(HighlightTextBinding HomeTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeAwayTeamName(HighlightTextBinding AwayTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.leftSection.hasPendingBindings()) {
            return true;
        }
        if (this.rightSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 only marks that a full rebind is wanted. executeBindings tests no bit: it
            // clears them all and runs both children.
            this.dirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh also reapplies their views.
        this.leftSection.invalidateAll();
        this.rightSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables of its own, so nothing is stored, yet the method reports true for
        // any id.
        boolean variableSet = true;
        {
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The left section is executed before the right one, on every pass of this binding.
        ViewDataBinding.executeBindingsOn(this.leftSection);
        ViewDataBinding.executeBindingsOn(this.rightSection);
    }
}
