/*
 * Redact-mode events screen: it switches ChequeRedactManager on while its view exists and off when
 * the view is destroyed. While the view exists, the activity drawer is locked closed. The pager is
 * built with redact-mode pages, and the redact counters from EventsViewModel are bound into the
 * layout once onViewCreated calls refresh. Page changes go both to currentPage and to TabSelector.
 * The home button notifies the optional ActionListener and hides this screen.
 */
package com.selvetia.totogaming.application.events;

import app.events2.ActionListener;
import app.core.AppLiveData;
import app.core.TabSelector;
import app.binding.ChequeRedactEventsBinding;
import app.util.FragmentNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.application.redact.RedactCounters;
import com.selvetia.totogaming.application.search.SearchFragment;
import com.selvetia.totogaming.application.sports.SportsFragment;

public final class PrematchEventsFragment extends BaseEventsFragment<ChequeRedactEventsBinding> {

    /**
     * Optional; set by the host through setListener and cleared in onDestroy.
     */
    private ActionListener listener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private void onSessionChanged(Boolean refresh) {
        // Pages are rebuilt only when the login state asks for a refresh and isAdded() holds; otherwise
        // a login change leaves the pager as it is.
        if (isAdded() && refresh) {
            // Rebuilding keeps the existing fragments list, since ensureFragments builds only
            // once, and attaches a new adapter to it.
            setupPages();
        }
    }

    private void onSelectionChanged(RedactCounters selectedItem) {
        if (selectedItem != null) {
            // Null counters are ignored, leaving the last bound value in place.
            binding.setRedactEvent(selectedItem);
        }
    }

    public static PrematchEventsFragment newInstance() {
        return new PrematchEventsFragment();
    }

    private void observeViewModel() {
        initViewModel();
        if (viewModel != null) {
            AppLiveData.getInstance().getConnectedFlag().observe(getViewLifecycleOwner(), this::onSessionChanged);
            viewModel.getSelectedItem().observe(getViewLifecycleOwner(), this::onSelectionChanged);
        }
    }

    private void navigateHome() {
        FragmentNavigator.hideFragment(this, getParentFragmentManager(), false);
    }

    private void setupPages() {

        // true: the pages are built for redact mode, unless they already exist.
        ensureFragments(true);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            EventsPagerAdapter adapter = new EventsPagerAdapter(activity, getChildFragmentManager(), fragments);
            ViewPager pager = binding.pager;
            pager.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(pager);
            pager.setOffscreenPageLimit(adapter.getCount());
            // Dispatches the starting page once, since the listener below fires only on later
            // changes.
            TabSelector.getInstance().dispatchSelection(pager.getCurrentItem());

            pager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    TabSelector.getInstance().dispatchSelection(position);
                    // Unlike the live screen, no code 0 is sent here, so a page change alone does
                    // not recompute the icon.
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    private void onNavigationClick(View view) {
        // The result of handleBack is not used; with no child open in redact mode, handleBack
        // hides this fragment itself.
        handleBack();
    }

    private void onHomeClick(View view) {
        if (listener != null) {
            listener.onAction();
        }
        navigateHome();
    }

    private void onSearchClick(View view) {
        if (getActivity() != null) {
            FragmentNavigator.showFragment(SearchFragment.newInstance(true), getActivity().getSupportFragmentManager(),
                    R.id.content_holder_full, true);
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPositionChanged(int position) {
        // Callback from the home page, the page listener set in ensureFragments. It moves the
        // pager and, when the target is an added sports page, selects the given tournament id
        // there.
        binding.pager.setCurrentItem(position);

        if (fragments != null) {
            Fragment fragment = fragments.get(position);
            if (fragment instanceof SportsFragment && fragment.isAdded()) {
                ((SportsFragment) fragment).onTournamentSelected("3c16c8a9-cfd1-4754-9b0d-861cdc8fe2c5");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A fresh binding is inflated each time, unlike the live screen.
        binding = ChequeRedactEventsBinding.inflate(inflater, container, false);

        createPageLists();

        // Redact mode stays on from here until onDestroyView; handleBack and handleFragmentAction
        // read it.
        ChequeRedactManager.getInstance().setEnabled(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        listener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        FragmentActivity activity = getActivity();
        // The cast assumes MainActivity is the host.
        if (activity != null) {
            ((MainActivity) activity).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }

        if (viewModel != null) {
            // super.onDestroyView below repeats this removal and then clears the field.
            viewModel.removeObservers(this);
        }

        if (pageChangeListener != null) {
            binding.pager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }

        // Pairs with setEnabled(true) in onCreateView.
        ChequeRedactManager.getInstance().setEnabled(false);

        super.onDestroyView();
    }

    @Override
    public void updateNavigationIcon(boolean showBack) {
        // No badge variant here, unlike the live screen's menu icon.
        binding.includedHeader.logoView.setImageResource(showBack ? R.drawable.ic_back : R.drawable.ic_hamburger);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        // The drawer stays locked closed while this view exists; onDestroyView unlocks it.
        if (activity != null) {
            ((MainActivity) activity).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        binding.includedHeader.logoView.setOnClickListener(this::onNavigationClick);
        binding.button.setOnClickListener(this::onHomeClick);
        // The header's back button opens search in redact mode, in the full-screen container.
        binding.includedHeader.backButton.setOnClickListener(this::onSearchClick);

        observeViewModel();

        // Loads the counters into the selected-item LiveData observed just above, so the layout
        // receives them.
        refresh();
    }
}
