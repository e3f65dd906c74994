/*
 * Shows a SettingsOption's name in a label inside a FrameLayout and colors the label by whether
 * the option is selected. The option is observed in slot 0. A new option or a whole-object change
 * marks bit 1, a change reported with field id 281 marks bit 2, and invalidateAll marks bit 4.
 * executeBindings recomputes the color on any bit but the name only on bits 1 or 4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.ViewBindings;
import com.selvetia.totogaming.application.settings.model.SettingsOption;

public class SettingsOptionBinding extends SubSettingsItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;

    private long mDirtyFlags = -1L;

    private final FrameLayout frame;

    public SettingsOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    /**
     * Field id 0 is the library's all-properties signal and refreshes both name and color. Field
     * id 281 refreshes only the color, and any other id returns false and changes nothing.
     */
    private boolean onSettingsOptionChanged(SettingsOption settingsOption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 281) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSettingsOptionChanged((SettingsOption) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (288 == variableId) {
            setSettingsOption((SettingsOption) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsOption option = this.mSettingsOption;

        int optionIsSelectedColorFromResource = 0;
        String settingsOptionGetName = null;
        boolean settingsOptionIsNotNull = false;

        // Mask 0x7 means any change. For example, a notification with field id 281 gives flags 2,
        // so 2 & 0x7 reads isSelected and picks colorSecondary when selected or input_text_color
        // otherwise. Meanwhile 2 & 0x5 is 0, so the label text stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null option counts as not selected.
            boolean optionIsSelected = false;
            if (option != null) {
                optionIsSelected = option.isSelected();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (optionIsSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            optionIsSelectedColorFromResource = getColorFromResource(this.label, optionIsSelected ? com.Jambobet.sport.R.color.colorSecondary : com.Jambobet.sport.R.color.input_text_color);
            // The name is handled only for bits 1 and 4; branch bits 0x20 and 0x40 record null and
            // non-null in the local copy.
            if ((dirtyFlags & 0x5L) != 0) {
                if (option != null) {
                    settingsOptionIsNotNull = true;
                } else {
                    settingsOptionIsNotNull = false;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (settingsOptionIsNotNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // getName is called only when 0x40 has marked the option as non-null.
        if ((dirtyFlags & 0x40L) != 0) {
            if (option != null) {
                settingsOptionGetName = option.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null option clears the label text.
            settingsOptionGetName = settingsOptionIsNotNull ? settingsOptionGetName : null;
            TextViewBindingAdapter.setText(this.label, settingsOptionGetName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.setTextColorState(this.label, optionIsSelectedColorFromResource, false);
        }
    }

    @Override
    public void setSettingsOption(SettingsOption Option) {
        // updateRegistration moves the slot-0 listener from any previous option to this one, so
        // notifications from the old object stop reaching onFieldChange.
        updateRegistration(0, Option);
        this.mSettingsOption = Option;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    private SettingsOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the label and slot 0 the root FrameLayout; the single observed slot matches
        // the one case in onFieldChange.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
