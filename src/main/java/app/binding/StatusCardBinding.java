/*
 * Binds a status card: a title, subtitle and icon inside a container inside a MaterialCardView,
 * with a selected state and a text tint. Each setter stores its value in a superclass field, ORs
 * its own dirty bit, notifies that property and requests a rebind. invalidateAll sets bit 0x20,
 * which forces every view to refresh. executeBindings copies and clears the flags under the lock.
 * It then updates only the views whose property bit, or the 0x20 bit, is set. setVariable routes
 * numeric variable ids to the matching setter.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.adapter.ViewBindings;


import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StatusCardBinding extends TintedCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * With no id map, mapBindings finds all five views by their binding tags and fills slots 0 to
     * 4 with the card, container, icon, title and subtitle.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * These four views live only in this class. The superclass receives just the card.
     */
    @NonNull
    private final LinearLayoutCompat container;
    @NonNull
    private final AppCompatImageView icon2;
    @NonNull
    private final MaterialTextView title2;
    @NonNull
    private final MaterialTextView subtitle2;

    // Determines if bindings have been changed.
    private long mDirtyFlags = -1;

    public StatusCardBinding(  @Nullable final DataBindingComponent bindingComponent,
                               @NonNull final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public void setTint(@Nullable final ColorStateList tint) {
        this.tint = tint;
        synchronized (this) {
            // Bit 0x8 is the tint bit, which executeBindings tests through mask 40.
            this.mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable routes to setTint.
        this.notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bits already pending are dropped, but 0x20 is part of
            // every mask in executeBindings, so every view still refreshes.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(  final int localFieldId,
                                      @Nullable final Object object,
                                      final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(  final int variableId,
                                 @Nullable final Object variable) {
        boolean variableSet = true;
        // Each branch casts to the setter's type, so a value of the wrong type throws
        // ClassCastException. Ids that match no branch return false.
        if (356 == variableId) {
            this.setTitle((String) variable);
        } else if (146 == variableId) {
            this.setIcon((Drawable) variable);
        } else if (22 == variableId) {
            this.setSubtitle((String) variable);
        } else if (349 == variableId) {
            this.setTint((ColorStateList) variable);
        } else if (281 == variableId) {
            this.setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        final long flags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock. A setter called while views update
            // then sets fresh bits for the next pass and is not lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final String title = this.title;
        final Drawable icon = this.icon;
        final String subtitle = this.subtitle;
        final ColorStateList tint = this.tint;
        final Boolean selected = this.selected;
        // Each mask is one property bit plus the 0x20 full-refresh bit: 33 is title 0x1, 34 is
        // icon 0x2, 36 is subtitle 0x4, 40 is tint 0x8 and 48 is selected 0x10. For example, after
        // only setSubtitle the flags are 0x4, so only flags & 36 is nonzero and only subtitle2
        // changes.
        final long dirtyFlags = flags & 33;
        final long dirtyFlags2 = flags & 34;
        final long dirtyFlags3 = flags & 36;
        final long dirtyFlags4 = flags & 40;
        final long dirtyFlags5 = flags & 48;
        // safeUnbox turns a null selected into false. The value is computed only when the selected
        // or refresh bit is set.
        final boolean valueBoolean = (dirtyFlags5) != 0 ? safeUnbox(selected) : false;
        if ((dirtyFlags5) != 0) {
            // The selected state is applied to the inner container, not to the card.
            ViewBindings.setSelectedState(this.container, valueBoolean);
        }
        if ((dirtyFlags2) != 0) {
            // A null icon is passed through unchanged.
            ImageViewBindingAdapter.setImageDrawable(this.icon2, icon);
        }
        if ((dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.title2, title);
        }
        if ((dirtyFlags3) != 0) {
            TextViewBindingAdapter.setText(this.subtitle2, subtitle);
        }
        if ((dirtyFlags4) != 0 && tint != null) {
            // The tint colours only the subtitle text; a null list leaves the current text colour
            // in place.
            this.subtitle2.setTextColor(tint);
        }
    }

    @Override
    public void setTitle(@Nullable final String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x1 is the title bit, which executeBindings tests through mask 33.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 0x4 is the subtitle bit, which executeBindings tests through mask 36.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable final Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            // Bit 0x2 is the icon bit, which executeBindings tests through mask 34.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 0x10 is the selected bit, which executeBindings tests through mask 48.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(281);
        super.requestRebind();
    }

    private StatusCardBinding(  @Nullable final DataBindingComponent bindingComponent,
                                @NonNull final View root,
                                @NonNull final Object[] bindings) {
        super(  bindingComponent,
                root,
                0,
                (com.google.android.material.card.MaterialCardView) bindings[0]
        );

        // Slots 1 to 4 come from the tag lookup, in layout order.
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.container.setTag(null);
        this.icon2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.icon2.setTag(null);
        this.title2 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.title2.setTag(null);
        this.subtitle2 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.subtitle2.setTag(null);
        // card is the superclass field set from slot 0.
        this.card.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 0x20 so the first rebind fills every view.
        invalidateAll();
    }
}
