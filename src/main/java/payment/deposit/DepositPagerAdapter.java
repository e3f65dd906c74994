/*
 * Supplies the deposit fragments to a ViewPager and builds a custom tab view per page that can
 * later show a count. createTabView must run for a position before setBadgeCount uses that
 * position. The binding it stores in tabBindings is where the badge count is written, and the
 * array is sized once from the fragment list.
 */
package payment.deposit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.Jambobet.sport.R;

import java.util.List;

import app.binding.TabHistoryBadgeBinding;

public final class DepositPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<Fragment> fragments;
    private final TabHistoryBadgeBinding[] tabBindings;

    DepositPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the page on screen is moved to the resumed state, while the
        // others stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
        this.tabBindings = new TabHistoryBadgeBinding[fragments.size()];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    View createTabView(int position) {
        TabHistoryBadgeBinding binding =
                TabHistoryBadgeBinding.inflate(LayoutInflater.from(context), null, false);
        tabBindings[position] = binding;

        // The view was inflated without a parent, so it gets explicit wrap-content params here.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        binding.getRoot().setLayoutParams(params);

        switch (position) {
            case 0:
                binding.setTitle(context.getString(R.string.deposit_methods_text));
                break;
            case 1:
                binding.setTitle(context.getString(R.string.deposit_history_text));
                break;
            // Positions beyond 1 get no title.
            default:
                break;
        }

        return binding.getRoot();
    }

    void setBadgeCount(int position, int value) {
        tabBindings[position].setCount(value);
    }

}
