/*
 * Full-screen fragment whose web view loads one image URL; it keeps no state, and newInstance
 * takes no arguments.
 */
package refresh;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.ui.BaseFragment;
import app.binding.MaintenanceBinding;
import app.util.UrlProvider;

/**
 * Shown over the sign-in screens while the platform reports maintenance (or answers 502/503): the
 * maintenance picture for the current language.
 */
public final class RefreshFragment extends BaseFragment<MaintenanceBinding> {

    public static RefreshFragment newInstance() {
        return new RefreshFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created before the view is returned, and onViewCreated depends on that.
        binding = MaintenanceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The URL is read each time the view is created, so a recreated fragment picks up the
        // current value; an empty or null URL leaves the web view blank.
        final String imageUrl = UrlProvider.maintenanceImageUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.webView.loadUrl(imageUrl);
        }
    }
}
