/*
 * Keeps a switch, an amount input and a hint text in step with one boolean, and includes a toolbar
 * whose search view is shown on a full rebind. setMelveDorEnabled sets bit 0x2 and requests a
 * rebind. executeBindings then derives the input's alpha and enabled state, the switch's checked
 * state and the hint string from that single value. The toolbar include is invalidated and rebound
 * alongside, and its pending work counts toward hasPendingBindings.
 */
package app.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Data binding for the quick-bet settings screen: a switch, an amount input and a hint that follow
 * melveDorEnabled, plus an included toolbar.
 */
public class MelveDorBinding extends SettingsMelveDorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 the root, holding the toolbar include at 4; 1 to 3 the hint, switch and
        // amount input, found by tag; 5 and 6 two layouts found by id. Only the tagged views have
        // their tags cleared below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_quick_bet_layout, 5);
        sViewsWithIds.put(R.id.stake_input_layout, 6);
    }

    // views
    private final LinearLayout rootLayout;

    // state
    private long mDirtyFlags = -1L;

    public MelveDorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MelveDorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar include at slot 0.
        super(bindingComponent, root, 1
                , (CustomTextInputEditText) bindings[3]
                , (StateTextInputLayout) bindings[6]
                , (SwitchCompat) bindings[2]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[1]
                , (SearchToolbarBinding) bindings[4]
        );
        this.amountInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.melveDorSwitch.setTag(null);
        this.hintText.setTag(null);
        setContainedBinding(this.toolbar);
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit; 0x2 is melveDorEnabled and 0x1 the toolbar include.
            mDirtyFlags = 8;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModel((SearchToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarViewModel(SearchToolbarBinding ToolbarViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        // Both cases cast and then unbox, so a null value throws; any other id returns false.
        switch (variable) {
            case 258:
                this.setMelveDorEnabled((Boolean) variableValue);
                break;
            case 257:
                this.setStake((Double) variableValue);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter called mid-pass sets bits that
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = this.melveDorEnabled;
        float amountInputAlpha;
        String hintTextString;
        // Mask 0xa covers both invalidate-all (0x8) and melveDorEnabled (0x2), so either one
        // refreshes the dependent views.
        if ((dirtyFlags & 0xaL) != 0) {
            if (enabled) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
            // Example: disabled gives alpha 0.5, a disabled input, an unchecked switch and
            // switch_text_off; enabled gives alpha 1.0, an enabled input, a checked switch and
            // switch_text_on.
            amountInputAlpha = enabled ? 1.0f : 0.5f;
            hintTextString = this.hintText.getResources().getString(
                    enabled ? R.string.switch_text_on : R.string.switch_text_off);
        } else {
            // These values are never applied, because the same 0xa mask guards the view updates
            // below.
            amountInputAlpha = 0f;
            hintTextString = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // setAlpha is only called when the build SDK level is HONEYCOMB or higher.
            if (getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
                this.amountInput.setAlpha(amountInputAlpha);
            }
            this.amountInput.setEnabled(enabled);
            CompoundButtonBindingAdapter.setChecked(this.melveDorSwitch, enabled);
            TextViewBindingAdapter.setText(this.hintText, hintTextString);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll sets 0x8, so the search view is turned on at the first bind and
            // on each full invalidation, not on every switch change.
            this.toolbar.setSearchVisible(true);
        }
        executeBindingsOn(toolbar);
    }

    public void setStake(double Stake) {
        this.amount = Stake;
    }

    @Override
    public void setMelveDorEnabled(boolean MelveDorEnabled) {
        // Bit 0x2 falls inside mask 0xa, so the next pass refreshes the input, switch and hint;
        // 258 is the id setVariable routes here.
        this.melveDorEnabled = MelveDorEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

}
