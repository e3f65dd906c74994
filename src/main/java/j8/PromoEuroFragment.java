/*
 * Subclass that only replaces the toolbar title once the parent has set up its view.
 */
package j8;

import android.os.Bundle;
import android.view.View;

import com.Jambobet.sport.R;

import app.promo.PromoWebFragment;

/**
 * The group stage promo page; the page and its login links are the promo web screen's, under the
 * promo's own title.
 */
public final class PromoEuroFragment extends PromoWebFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so this title replaces any title the parent set.
        binding.toolbar.setTitle(R.string.menu_title_promo_euro);
    }
}
