/*
 * Base bottom sheet that receives a ProfileOptionListener through show and tags the transaction
 * with the simple class name. onDestroy drops the callback, and onDestroyView unbinds and clears
 * the binding.
 */
package app.base.ui;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.profile.ProfileOptionListener;

public abstract class BaseBottomSheetDialog<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    protected T binding;
    protected ProfileOptionListener callback;

    public void show(FragmentManager manager, ProfileOptionListener callback) {
        // The callback is stored before the sheet is shown.
        this.callback = callback;
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        this.callback = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        super.onDestroyView();
    }
}
