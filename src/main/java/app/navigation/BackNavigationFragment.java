/*
 * Screen with a toolbar and clickable items. The back arrow forwards to the activity's back
 * handling. Any other click asks NavigationFragmentFactory for a fragment keyed by the clicked
 * view's id and, if one is returned, shows it in R.id.content_holder_full through
 * FragmentNavigator.
 */
package app.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.ui.BaseActivityFragment;
import app.binding.InformationBinding;
import app.navigation2.NavigationFragmentFactory;
import app.util.FragmentNavigator;

import com.Jambobet.sport.R;

public final class BackNavigationFragment extends BaseActivityFragment<InformationBinding>
        implements View.OnClickListener {

    private void onBackClicked(View v) {
        // Delegates to the host activity, so this fragment adds no back behavior of its own.
        requireActivity().onBackPressed();
    }

    public static BackNavigationFragment newInstance() {
        return new BackNavigationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle data) {
        super.onCreateView(inflater, container, data);
        binding = InformationBinding.inflate(inflater, container, false);
        // The fragment itself handles clicks on the layout's items, which arrive in onClick.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        Fragment fragment = NavigationFragmentFactory.createFragment(v.getId());
        // Ids that the factory maps to no fragment give null and are ignored.
        if (fragment != null) {
            FragmentNavigator.showFragment(fragment, getParentFragmentManager(),
                    R.id.content_holder_full, true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        // Does not call the superclass first; binding is set in onCreateView, which runs before
        // this.
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }
}
