/*
 * Binds a username-choice layout (a confirm button, two radio options, a text view and a toolbar)
 * from three values: a title, a subtitle and a click listener. Each setter stores its value, sets
 * its own dirty bit (1 subtitle, 2 listener, 4 title) and requests a rebind. executeBindings then
 * swaps the flags to zero under the lock and writes only the views whose bits are set.
 * invalidateAll sets bit 8, which every mask includes, so the first pass after construction writes
 * all three views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChooseUsernameBindingImpl extends ChooseUsernameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // This layout has no included layouts, so there is nothing to register.
        sIncludes = null;
        // Slots 4 and 5 are found by view id; the other slots are the views whose binding tags the
        // constructor clears.
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.text_recover_username, 5);
    }

    public ChooseUsernameBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0, the button at 1, the two radio buttons at 2 and 3, and the
        // id-mapped views at 4 and 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ChooseUsernameBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 0 tells the base class there are no observable local fields to track, which matches
        // onFieldChange always returning false.
        super(bindingComponent, view, 0
                , (MaterialButton) objects[1]
                , (RadioButton) objects[3]
                , (RadioButton) objects[2]
                , (TextView) objects[5]
                , (MaterialToolbar) objects[4]
        );

        // All bits are set until invalidateAll narrows the value to the full-rebind bit 8.
        dirtyFlags = -1L;
        // Clearing the binding tags marks these views as handled; setRootTag then links the root
        // view back to this binding.
        confirmButton.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        firstOption.setTag(null);
        secondOption.setTag(null);
        setRootTag(view);
        // Must come last, after every view field is assigned, because it schedules the first
        // executeBindings that writes into them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so an external change never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment rather than OR: any pending bits are dropped because bit 8
            // already covers every view.
            dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 that stands before the
        // constructor calls invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 316 stores into subtitle, which is bound to secondOption.
        if (316 == variableId) {
            this.setSubtitle((String) value);
        } else if (206 == variableId) {
            this.setClickListener((View.OnClickListener) value);
        } else if (58 == variableId) {
            this.setTitle((String) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Observers of this binding are told under the same id that setVariable accepts;
        // requestRebind defers the view write to executeBindings instead of doing it here.
        this.notifyPropertyChanged(316);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        long subtitleFlags;
        long titleFlags;
        View.OnClickListener clickListener;
        String subtitle;
        String title;
        synchronized (this) {
            // Reading and resetting in one locked step means a setter that runs after the snapshot
            // leaves its bit set for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        subtitle = this.subtitle;
        clickListener = this.clickListener;
        title = this.title;
        // Each mask is a variable's own bit plus bit 8. For example, 9 = 8|1 for subtitle and 12 =
        // 8|4 for title, so a full rebind sets every view.
        subtitleFlags = 9L & flags;
        // Example: after setTitle alone the flags are 4, so titleFlags = 4 & 12 = 4 and only
        // firstOption is written, while subtitleFlags = 4 & 9 = 0 and 4 & 10 = 0 leave the other
        // views untouched.
        titleFlags = flags & 12L;
        // 10 = 8|2: the listener is rebound on its own change or on a full rebind, and a null
        // listener clears clicks.
        if ((flags & 10L) != 0L) {
            confirmButton.setOnClickListener(clickListener);
        }

        if (titleFlags != 0L) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a full
            // rebind with the same title does no extra work.
            TextViewBindingAdapter.setText(this.firstOption, title);
        }

        if (subtitleFlags != 0L) {
            TextViewBindingAdapter.setText(this.secondOption, subtitle);
        }

    }
}
