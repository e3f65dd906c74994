package app.base.ui;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T binding;

    @Override
    public void c3() {
        if (binding != null) {
            // Releasing the binding here lets the view hierarchy be freed while the fragment lives
            // on.
            binding.m0();
            binding = null;
        }
        super.c3();
    }

}
