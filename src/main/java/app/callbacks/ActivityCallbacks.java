/*
 * Lets code drive an activity's loading state and message display through one interface, with
 * showLoadingOverlay also taking a ViewGroup container.
 */
package app.callbacks;

import android.view.ViewGroup;

import app.util.ApiResponse;

/**
 * State handling every GeneralActivity offers: the loading overlay and response messages.
 */
public interface ActivityCallbacks {

    void showLoading(boolean visible);

    void showResponse(ApiResponse message);

    void showLoadingOverlay(boolean showLoading, ViewGroup container);
}
