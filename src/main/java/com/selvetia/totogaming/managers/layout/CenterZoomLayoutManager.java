/*
 * Lays out RecyclerView items in a line, shrinking and fading each one by how far its centre sits
 * from the middle along the scroll axis. updateItemScales runs after each layout pass and before
 * each scroll step in the list's own orientation. applyScale turns each child's distance factor
 * into scale and alpha.
 */
package com.selvetia.totogaming.managers.layout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterZoomLayoutManager extends LinearLayoutManager {

    public CenterZoomLayoutManager(Context context) {
        super(context);
    }

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    // масштаб дочерних view уменьшается линейно от 1.0 в центре до 0.85 на расстоянии 90% половины размера
    private void updateItemScales() {
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            float mid = getWidth() / 2.0f;
            float d0 = 0.0f;
            float d1 = 0.9f * mid;
            float s0 = 1.0f;
            float s1 = 0.85f;

            for (int i = 0; i < getChildCount(); ++i) {
                View child = getChildAt(i);

                if (child == null) continue;

                float childMid = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0f;
                // Distance is capped at d1, so the factor never falls below 0.85. Example: width
                // 1000 gives mid 500 and d1 450; a child centred at 725 is 225 away, giving 1 +
                // 225 × (−0.15) / 450 = 0.925.
                float dist = Math.min(d1, Math.abs(mid - childMid));

                applyScale(child, (((dist - d0) * (s1 - s0)) / (d1 - d0)) + s0);
            }
        } else {
            float mid = getHeight() / 2.0f;
            float d0 = 0.0f;
            float d1 = 0.9f * mid;
            float s0 = 1.0f;
            float s1 = 0.85f;

            for (int i = 0; i < getChildCount(); ++i) {
                View child = getChildAt(i);

                if (child == null) continue;

                float childMid = (getDecoratedBottom(child) + getDecoratedTop(child)) / 2.0f;
                float dist = Math.min(d1, Math.abs(mid - childMid));
                applyScale(child, (((dist - d0) * (s1 - s0)) / (d1 - d0)) + s0);
            }
        }
    }

    private void applyScale(View child, float value) {
        // Width is boosted by 1.1 and capped at 1, so items keep full width until the factor drops
        // below about 0.909. At 0.925, scaleX stays 1 while scaleY is 0.925.
        float scaleX = value * 1.1f;
        child.setScaleX(scaleX < 1.f ? scaleX : 1.f);
        child.setScaleY(value);
        // Alpha drops sharply once the factor goes below 0.95: 0.925 gives 0.6475, while 0.95
        // keeps 0.95.
        child.setAlpha(value < 0.95 ? value * 0.7f : value);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            // Scales are computed from child positions before this step's dx is applied.
            updateItemScales();
            return super.scrollHorizontallyBy(dx, recycler, state);
        }
        return 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == RecyclerView.VERTICAL) {
            updateItemScales();
            return super.scrollVerticallyBy(dy, recycler, state);
        }
        return 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Scaling right after super's layout means newly placed children show their scale before
        // any scroll happens.
        updateItemScales();
    }
}
