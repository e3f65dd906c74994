/*
 * Holds the data binding that subclasses inflate; onDestroyView unbinds and clears it before the
 * superclass tears down the view.
 */
package app.base.ui;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T binding;

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        super.onDestroyView();
    }

}
