/*
 * Binds a card with a title text and a value text: setSubtitle fills titleView and setName fills
 * valueView. Each setter marks its own dirty bit and requests a rebind. Every view, the root card
 * and both texts, is found by binding tag, since sViewsWithIds is null. executeBindings writes a
 * text only when its own bit or the full-invalidation bit 8 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;


import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MatchNameCardBinding extends TextPairBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final MaterialCardView mboundView0;
    private long mDirtyFlags;

    public MatchNameCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MatchNameCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both masks in executeBindings, so a full invalidation rewrites both
            // texts.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Name, status and subtitle each have their own id; any other id returns false.
        if (204 == variableId) {
            setName((String) variable);
        } else if (75 == variableId) {
            // The value is unboxed here, so it must be a non-null Integer.
            setStatus(((Integer) variable).intValue());
        } else if (355 != variableId) {
            return false;
        } else {
            setSubtitle((String) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String titleText;
        String valueText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String subtitle = this.mSubtitle;
        String name = this.mName;
        // Mask 12 is subtitle bit 4 plus bit 8, and mask 9 is name bit 1 plus bit 8. After setName
        // alone the flags are 1: 1 & 12 is 0 and 1 & 9 is 1, so only valueView is rewritten.
        long titleFlags = dirtyFlags & 12;
        long valueFlags = dirtyFlags & 9;
        if (titleFlags != 0) {
            titleText = subtitle;
        } else {
            titleText = null;
        }
        if (valueFlags != 0) {
            valueText = name;
        } else {
            valueText = null;
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if (valueFlags != 0) {
            TextViewBindingAdapter.setText(this.valueView, valueText);
        }
    }

    @Override
    public void setName(String name) {
        // executeBindings draws the name into valueView.
        this.mName = name;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The id matches the one setVariable routes to setName, so observers see the same id the
        // variable was set under.
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public void setStatus(int status) {
        status = this.mStatus;
    }

    @Override
    public void setSubtitle(String subtitle) {
        // executeBindings draws the subtitle into titleView.
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }
}
