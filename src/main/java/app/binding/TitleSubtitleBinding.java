/*
 * Binds a two-line row: a LinearLayout container with a title and a subtitle TextView, driven by
 * four variables (title, subtitle, first-row colour state and subtitle colour). Each setter stores
 * its value, sets its own dirty bit, notifies the property and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views whose inputs changed. A
 * colour value of 0 is replaced by a colour resource before it is applied. Bits: 0x1 subtitle, 0x2
 * first-row state, 0x4 title, 0x8 subtitle colour, 0x10 full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.Jambobet.sport.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleSubtitleBinding extends TitledRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    public TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots (container, title, subtitle); there is no id table or include, so the views
        // are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so it forces all four view
            // updates at once.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unlisted id
        // returns false, and a value of the wrong type fails its cast.
        if (391 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setFirstRowState((int) variable);
        }
        else if (356 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (392 == variableId) {
            setSubtitleColor((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setTitle(java.lang.String Title) {
        // Sets 0x4, which executeBindings tests as 0x14 before updating the title text.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        // Sets 0x1, which executeBindings tests as 0x11 before updating the subtitle text.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }
    public void setFirstRowState(int FirstRowState) {
        // Sets 0x2, which executeBindings tests as 0x12 before recolouring the title.
        this.mFirstRowState = FirstRowState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSubtitleColor(int SubtitleColor) {
        // Sets 0x8, which executeBindings tests as 0x18 before recolouring the subtitle.
        this.mSubtitleColor = SubtitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(392);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter running during the pass sets
            // fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleValue = this.mSubtitle;
        int firstRowColor = this.mFirstRowState;
        java.lang.String titleValue = this.mTitle;
        int secondRowColor = this.mSubtitleColor;
        boolean firstRowDefault = false;
        boolean secondRowDefault = false;
        // Bits 0x100 and 0x80 here, and 0x40 and 0x20 below, only record which branch was taken in
        // this pass; they never reach mDirtyFlags.
        if ((dirtyFlags & 0x12L) != 0) {
            // For example, after setFirstRowState(0) the flags are 0x2, 0x2 & 0x12 is non-zero,
            // firstRowDefault is true and the title later gets the deposit_first_row_text_color
            // resource; a state of 5 is passed on unchanged.
            firstRowDefault = firstRowColor == 0;
            if ((dirtyFlags & 0x12L) != 0) {
                if (firstRowDefault) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            secondRowDefault = secondRowColor == 0;
            if ((dirtyFlags & 0x18L) != 0) {
                if (secondRowDefault) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // A zero colour state falls back to the default row text colour
        if ((dirtyFlags & 0x18L) != 0) {
            if (secondRowDefault) {
                secondRowColor = getColorFromResource(this.subtitleView, R.color.deposit_second_row_text_color);
            }
        }
        else {
            // When neither the subtitle colour nor a full rebind is dirty the colour is zeroed,
            // but it is never applied because the 0x18 test below fails as well.
            secondRowColor = 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (firstRowDefault) {
                firstRowColor = getColorFromResource(this.titleView, R.color.deposit_first_row_text_color);
            }
        }
        else {
            firstRowColor = 0;
        }
        // Each view update runs only when its own input bit or the full bit 0x10 is set; for
        // example, flags of 0x4 update only the title text.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindings.setTextColorState(this.titleView, firstRowColor, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setTextColorState(this.subtitleView, secondRowColor, false);
        }
    }
}
