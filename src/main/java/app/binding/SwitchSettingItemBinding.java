/*
 * Binds a SettingItem into a settings row: its name and subtitle fill two text views and its
 * checked state sets the row's alpha. The item is registered as an observed field, so its property
 * changes arrive through onFieldChange, which sets dirty bits the same way the setter does.
 * executeBindings takes the bits and widens them with local bits that record whether the item is
 * null and which branch each expression takes. It then updates only the views whose masks are set.
 */
package app.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

import settings.SettingItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SwitchSettingItemBinding extends SettingsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIncludes;
    // Each bit marks a binding expression that has to be re-evaluated.
    private long mDirtyFlags = -1L;

    static {
        sparseIncludes = new SparseIntArray();
        // The switch has no binding expression here, so it is found by its id and placed at index
        // 3 of the four mapped views, after the views at 0 to 2.
        sparseIncludes.put(R.id.item_setting_switch, 3);
    }

    public SwitchSettingItemBinding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sparseIncludes));
    }

    private SwitchSettingItemBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // One observable field slot is reserved; slot 0 holds the setting item registered in
        // setSettingItem.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (SwitchCompat) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone re-runs every expression because the alpha mask 0xb, the subtitle mask 0xd
            // and the name mask 0x9 all contain it.
            mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSettingItem((SettingItem) object, fieldId);
        }
        return false;
    }

    // Field ids are the generated ids of the item's bindable properties.
    private boolean onChangeSettingItem(SettingItem SettingItem, int fieldId) {
        // Field id 0 means any property may have changed, so it sets 0x1, the bit every mask
        // shares; 97 sets 0x2, which only the alpha mask includes, and 286 sets 0x4, which only
        // the subtitle mask includes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 286) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (289 == variableId) {
            setSettingItem((SettingItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingItem(@Nullable SettingItem SettingItem) {
        // Registering under slot 0 makes later changes to this item's properties reach
        // onFieldChange.
        updateRegistration(0, SettingItem);
        this.settingItem = SettingItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingItem settingItem = this.settingItem;
        boolean checked = false;
        boolean settingItemNotNull;
        // Bits from 0x10 upward exist only in this local copy: each pair records a null or
        // non-null item for the checked (0x10/0x20), subtitle (0x100/0x200) and name (0x400/0x800)
        // expressions. A getter is called only when its non-null bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            settingItemNotNull = settingItem != null;
            if ((dirtyFlags & 0xbL) != 0) {
                if (settingItemNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (settingItemNotNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (settingItemNotNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            settingItemNotNull = false;
        }
        String nameValue = null;
        String strSettingItemName = (dirtyFlags & 0x800L) != 0 && settingItem != null ? settingItem.getName() : null;
        String strSettingItemSubtitle = (dirtyFlags & 0x200L) != 0 && settingItem != null ? settingItem.getSubtitle() : null;
        boolean settingItemChecked = (dirtyFlags & 0x20L) != 0 && settingItem != null ? settingItem.isChecked() : false;
        long alphaFlags = dirtyFlags & 0xbL;
        float containerAlpha;
        if (alphaFlags != 0) {
            if (settingItemNotNull) {
                checked = settingItemChecked;
            }
            if (alphaFlags != 0) {
                dirtyFlags |= checked ? 128L : 64L;
            }
            // Example: a checked item after invalidateAll gives 0x8, which hits 0xb, so checked is
            // true and the row is dimmed to 0.5; an unchecked or null item gives 1.
            containerAlpha = checked ? 0.5f : 1f;
        } else {
            // This 0 is not applied, because setAlpha below runs only under the same 0xb mask.
            containerAlpha = 0f;
        }
        long subtitleFlags = dirtyFlags & 0xdL;
        if (subtitleFlags == 0 || !settingItemNotNull) {
            strSettingItemSubtitle = null;
        }
        long nameFlags = dirtyFlags & 0x9L;
        if (nameFlags != 0 && settingItemNotNull) {
            nameValue = strSettingItemName;
        }
        if ((dirtyFlags & 0xbL) != 0 && getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
            this.container.setAlpha(containerAlpha);
        }
        if (nameFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, nameValue);
        }
        // Example: a change to field 286 leaves only 0x4 set, so the subtitle is rewritten while
        // the title and alpha are left alone; a null item writes null into both texts.
        if (subtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, strSettingItemSubtitle);
        }
    }
}
