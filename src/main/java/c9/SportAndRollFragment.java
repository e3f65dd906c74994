/*
 * Everything except the toolbar title comes from PromoWebFragment.
 */
package c9;

import android.os.Bundle;
import android.view.View;

import com.Jambobet.sport.R;

import app.promo.PromoWebFragment;

/**
 * The Sport and Roll promo screen: the promo web screen (whose layout is the Sport and Roll one)
 * under its own title.
 */
public final class SportAndRollFragment extends PromoWebFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super.onViewCreated, so it replaces any title the base class sets there.
        binding.toolbar.setTitle(R.string.menu_title_sport_and_roll);
    }
}
