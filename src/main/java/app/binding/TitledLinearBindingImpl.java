/*
 * Binds a title and a subtitle into two TextViews inside a LinearLayout, and shows that layout
 * only while the subtitle is non-null. Each setter stores its value, sets its own dirty bit,
 * notifies the property id and requests a rebind. executeBindings copies and clears the bits under
 * the lock. On a subtitle or initial pass it works out the container visibility and writes the
 * subtitle; on a title or initial pass it writes the title. The constructor ends with
 * invalidateAll so the first pass runs both branches.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Binds a title and subtitle inside a container that is hidden when the subtitle is null.
 */
public class TitledLinearBindingImpl extends TitledLinearBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, so hasPendingBindings is true from construction until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public TitledLinearBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: container at 0, title at 1 and subtitle at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitledLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on slot order: the container at 0, the title at 1 and the subtitle at 2.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned and untagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the initial rebind; bits 0 and 1 mark title and subtitle changes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 356 and 391 map to title and subtitle; other ids return false.
        if (356 == variableId) {
            // A non-String variable throws ClassCastException from the cast; null is accepted and,
            // for the subtitle, hides the container.
            setTitle((String) variable);
        } else if (391 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Only the title bit is set, so a title change never recomputes the container
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            // 0x2 falls inside mask 0x6, so each subtitle change re-evaluates whether the
            // container is shown.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a setter racing with this pass sets its bit again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        boolean subtitleNotNull = false;
        // Starts at View.VISIBLE, so a non-null subtitle leaves the container shown.
        int containerVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x6L) != 0) {

            // Example: on the first pass (flags 0x4) with no subtitle set, 0x4 & 0x6 is nonzero
            // and subtitle is null, so the container becomes GONE.
            subtitleNotNull = (subtitle) != (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (subtitleNotNull) {
                    // Bits 3 and 4 only record the branch and are not read later.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // the container is hidden while there is no subtitle
            if (!subtitleNotNull) {
                containerVisibility = View.GONE;
            }
        }

        // Visibility and subtitle text update together on a subtitle change or first bind.
        if ((dirtyFlags & 0x6L) != 0) {
            // The visibility is applied before the subtitle text, and both use the value read at
            // the top of this pass.
            this.container.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // 0x5 is the title bit plus the initial bit, so title changes never touch the container.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
