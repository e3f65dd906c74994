/*
 * Supplies a fixed list of page fragments to a ViewPager and builds a custom header view for each
 * tab. The list given to the constructor sets both the page count and the size of the tab binding
 * array. createTabView inflates the header for one index and keeps its binding, so setBadgeCount
 * can later change the count on that same header.
 */
package com.selvetia.totogaming.application.transfertofriend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.Jambobet.sport.R;

import app.base.ui.BaseActivityFragment;
import app.binding.TabHistoryBadgeBinding;

import java.util.List;

public final class TransferPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseActivityFragment> fragments;
    private final TabHistoryBadgeBinding[] tabViews;
    private final Context context;

    TransferPagerAdapter(Context context,
                         @NonNull FragmentManager manager,
                         List<BaseActivityFragment> fragments) {
        // With this behavior only the page on screen reaches RESUMED; the other pages stay no
        // further than STARTED.
        super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
        // One slot per page; each slot stays null until createTabView fills it.
        this.tabViews = new TabHistoryBadgeBinding[fragments.size()];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    View createTabView(int index) {
        TabHistoryBadgeBinding badgeBinding = TabHistoryBadgeBinding.inflate(LayoutInflater.from(context), null, false);
        tabViews[index] = badgeBinding;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        View view = badgeBinding.getRoot();
        view.setLayoutParams(layoutParams);
        // Only indices 0 and 1 get a title; any other index keeps an untitled header.
        switch (index) {
            case 0:
                badgeBinding.setTitle(context.getString(R.string.title_transfer_to_friend_from));
                break;
            case 1:
                badgeBinding.setTitle(context.getString(R.string.deposit_history_text));
                break;
        }
        return view;
    }

    /**
     * createTabView must already have run for this index, because the count goes to the binding
     * stored in that slot.
     */
    void setBadgeCount(int index, int count) {
        tabViews[index].setCount(count);
    }
}
