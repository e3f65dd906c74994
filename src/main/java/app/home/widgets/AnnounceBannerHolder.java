/*
 * Shows a swipeable pager of announcement banners inside one row of the home list, with a tab
 * strip used as page dots. The constructor connects the pager's inner RecyclerView to a view pool
 * shared with other rows and then attaches the adapter. bindAnnounces fills the adapter, removes
 * the loading veil, and builds dots only when there are two or more banners. hide collapses the
 * row, and each later bind that has data expands it again.
 */
package app.home.widgets;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.AnnounceAdapter;
import app.binding.HomeAnnounceBinding;
import app.home.HomeAdapter;
import app.home.StakeViewHolder;
import home.AnnounceHandler;
import app.util.CollectionUtils;
import app.util.ViewUtils;

import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class AnnounceBannerHolder extends StakeViewHolder {

    private final HomeAnnounceBinding binding;

    @NonNull
    private final AnnounceAdapter announceAdapter;


    public AnnounceBannerHolder(@NonNull HomeAnnounceBinding binding,
                                @NonNull RecyclerView.RecycledViewPool pool,
                                @NonNull HomeAdapter.StakeListener stakeListener,
                                @NonNull AnnounceHandler announceHandler) {

        super(stakeListener, binding.getRoot());

        this.binding = binding;
        this.announceAdapter = new AnnounceAdapter(this, announceHandler);

        final ViewPager2 viewPager2 = binding.viewPager;
        // The pager's inner RecyclerView can come back null; in that case the shared pool is
        // skipped and the pager keeps its own.
        final RecyclerView recycledViewPool = ViewUtils
                .getPagerRecyclerView(viewPager2);

        if (recycledViewPool != null) {
            recycledViewPool.setRecycledViewPool(pool);
        }

        viewPager2.setAdapter(announceAdapter);
    }

    public void bindAnnounces(@NonNull List<Announce> announces) {
        // A null or empty list leaves the row, its veil and its dots exactly as they were.
        if (CollectionUtils.isNullOrEmptyList(announces)) {
            return;
        }

        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        announceAdapter.setItems(announces);
        binding.veilLayout.unVeil();
        binding.veilLayout.setVisibility(View.GONE);

        // A single banner has nothing to page through, so the dots are made INVISIBLE and still
        // keep their space.
        if (announces.size() < 2) {
            binding.tabLayout.setVisibility(View.INVISIBLE);
            return;
        }

        setupIndicators(binding.tabLayout, binding.viewPager, announces.size());
        binding.tabLayout.setVisibility(View.VISIBLE);
    }

    private void setupIndicators(@NonNull TabLayout tabLayout,
                                 @NonNull ViewPager2 viewPager2,
                                 @IntRange(from = 1) int max) {

        // Starts at a multiple of max so the first dot matches: with 3 banners the pager opens at
        // 3000, and 3000 % 3 is 0.
        viewPager2.setCurrentItem(max * 1000);
        tabLayout.removeAllTabs();
        for (int i = 0; i < max; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        // Every call with two or more banners adds one more callback next to any registered
        // earlier.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Folds the pager position back onto a dot. With 3 banners, position 3001 selects
                // dot 1.
                int realPos = position % max;
                tabLayout.selectTab(tabLayout.getTabAt(realPos));
            }
        });
    }

    public void hide() {
        // A size of zero by zero keeps the holder in the parent list but takes no space;
        // bindAnnounces restores full width and wrapped height.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }
}
