/*
 * Shared base for the two event screens. It holds a three-page pager's root fragments (home, live
 * championships, sports). For each page it also keeps a list of the child fragments opened on top
 * of that page. Child screens report through handleFragmentAction with integer codes; these add,
 * replace or remove an entry on the current page's list and switch the toolbar icon between back
 * and menu. handleBack reads the same lists to decide whether a back press closes a child or is
 * left to the caller. The page lists exist only after createPageLists runs, and subclasses keep
 * currentPage in step with the pager.
 */
package com.selvetia.totogaming.application.events;

import android.util.SparseArray;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseActivityFragment;
import app.home.HomeFragment;
import app.util.FragmentNavigator;
import listeners.ProgressListener;

import com.selvetia.totogaming.application.live.championship.LiveChampionshipsFragment;
import com.selvetia.totogaming.application.sports.SportsFragment;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseEventsFragment<T extends ViewDataBinding> extends BaseActivityFragment<T> implements ProgressListener {

    /**
     * Set by initViewModel and cleared in onDestroyView, so refresh does nothing while the view is
     * gone.
     */
    EventsViewModel viewModel;

    /**
     * Root pages built lazily by ensureFragments; the same instances are reused across view
     * recreations until onDestroy clears them.
     */
    List<Fragment> fragments;
    /**
     * Keys 0 to 2 match pager positions; each list holds the child fragments opened on that page,
     * newest last.
     */
    protected final SparseArray<List<Fragment>> fragmentsByPage = new SparseArray<>(3);
    protected int currentPage;

    public abstract void updateNavigationIcon(boolean showBack);

    /**
     * foundIndex comes from indexOfFragmentType. -1 appends; any other index overwrites, so a
     * second fragment of an already listed class replaces the first in place instead of stacking.
     */
    private void addOrReplaceFragment(Fragment fragment, List<Fragment> list, int foundIndex) {
        if (foundIndex == -1) {
            list.add(fragment);
        } else {
            list.set(foundIndex, fragment);
        }
    }

    /**
     * Matches by exact runtime class, not identity, so a new instance of an already listed screen
     * is found; a null fragment gives -1.
     */
    private int indexOfFragmentType(Fragment fragment, List<Fragment> list) {
        if (fragment != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getClass().equals(fragment.getClass())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * -1 means nothing of that class was listed, so the call changes nothing.
     */
    private void removeFragmentAt(List<Fragment> list, int foundIndex) {
        if (foundIndex != -1) {
            list.remove(foundIndex);
        }
    }

    @Override
    public void onDestroy() {
        // Dropping the root fragments here, not in onDestroyView, lets a recreated view reuse
        // them.
        fragments = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // EventsViewModel.removeObservers also discards unsaved redact changes, so leaving the
            // view drops them.
            viewModel.removeObservers(this);
            viewModel = null;
        }
        super.onDestroyView();
    }

    public void refresh() {
        if (viewModel != null) {
            viewModel.loadSelection();
        }
    }

    void initViewModel() {
        viewModel = new ViewModelProvider(this).get(EventsViewModel.class);
        super.observeViewModel(viewModel);
    }

    /**
     * Only the first call builds the pages; a redactMode passed later is ignored while the list
     * exists. The add order fixes pager positions 0, 1 and 2, and only the home page gets this
     * fragment as its page listener.
     */
    void ensureFragments(boolean redactMode) {
        if (fragments == null) {
            fragments = new ArrayList<>(3);

            HomeFragment homeFragment = HomeFragment.newInstance(redactMode);
            homeFragment.setPageListener(this);
            fragments.add(homeFragment);
            fragments.add(LiveChampionshipsFragment.newInstance(redactMode));
            fragments.add(SportsFragment.newInstance(redactMode));
        }
    }

    protected void createPageLists() {
        // Checking key 0 alone is enough because all three keys are filled together.
        if (fragmentsByPage.get(0) == null) {
            fragmentsByPage.put(0, new ArrayList<>());
            fragmentsByPage.put(1, new ArrayList<>());
            fragmentsByPage.put(2, new ArrayList<>());
        }
    }

    /**
     * Returns false when a child on the current page was hidden, and true when the caller should
     * handle back itself. Outside redact mode the top child gets code -2 when it is the only one
     * and -1 when there are more. In redact mode -1 is always sent.
     */
    public boolean handleBack() {
        List<Fragment> pageFragmentList = fragmentsByPage.get(currentPage);
        // A missing list counts as empty.
        int listSize = pageFragmentList != null ? pageFragmentList.size() : 0;
        boolean redactMode = ChequeRedactManager.getInstance().isEnabled();
        if (listSize > 0) {
            if (getActivity() != null) {
                FragmentNavigator.hideFragment(pageFragmentList.get(listSize - 1), getActivity().getSupportFragmentManager(), true);
            }
            if (redactMode) {
                sendPageAction(-1, pageFragmentList.get(listSize - 1));
            } else {
                if (listSize == 1) {
                    sendPageAction(-2, pageFragmentList.get(listSize - 1));
                } else {
                    sendPageAction(-1, pageFragmentList.get(listSize - 1));
                }
            }
            return false;
        }

        // With no child open in redact mode this fragment itself is hidden too, yet true is still
        // returned.
        if (redactMode) {
            if (getActivity() != null) {
                FragmentNavigator.hideFragment(this, getActivity().getSupportFragmentManager(), true);
            }
        }
        return true;
    }

    public void handleFragmentAction(int action, Fragment fragment) {
        // Ignored unless isAdded() holds, so actions arriving while detached change no lists.
        if (!isAdded()) {
            return;
        }

        List<Fragment> pageFragmentList = fragmentsByPage.get(currentPage);
        // A null fragment, as sent with code 0, gives -1, which the icon-only case never uses.
        int foundIndex = indexOfFragmentType(fragment, pageFragmentList);

        // -2: remove and reset the icon, -1: remove, 0: refresh the icon, 1: add, 2: add and show back
        switch (action) {
            case 1: {
                addOrReplaceFragment(fragment, pageFragmentList, foundIndex);
                break;
            }
            case -1: {
                removeFragmentAt(pageFragmentList, foundIndex);
                break;
            }
            case 0: {
                // Back arrow whenever a child is open on this page or redact mode is on; otherwise
                // the menu icon.
                updateNavigationIcon(!pageFragmentList.isEmpty() || ChequeRedactManager.getInstance().isEnabled());
                break;
            }
            case -2: {
                removeFragmentAt(pageFragmentList, foundIndex);
                updateNavigationIcon(false);
                break;
            }
            case 2: {
                addOrReplaceFragment(fragment, pageFragmentList, foundIndex);
                updateNavigationIcon(true);
                break;
            }
        }
    }
}
