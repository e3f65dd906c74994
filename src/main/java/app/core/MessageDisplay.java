/*
 * Shows an ApiResponse to the user in a form chosen by its status: an error dialog, a plain or
 * custom snackbar, a toast, or an in-app notification. The custom snackbar sits at the top of the
 * screen with its own inflated layout, an optional icon and an optional action button. A static
 * flag allows only one custom snackbar at a time; it is set when one is shown and cleared by the
 * snackbar's dismiss callback.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.Jambobet.sport.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import app.util.ApiResponse;
import util.InAppNotification;

import app.binding.SnackbarBinding;

@SuppressLint("SwitchIntDef")
public final class MessageDisplay {

    public interface ActionListener {
        /**
         * Called when action is performed.
         */
        void onAction();
    }

    /**
     * Static and shared by all activities, so a custom snackbar open in one activity suppresses
     * new ones anywhere until it is dismissed.
     */
    private static boolean messageShowing;

    static void setMessageShowing(boolean messageShowing) {
        MessageDisplay.messageShowing = messageShowing;
    }

    public static void showMessage(Activity activity, ApiResponse apiResponse) {
        if (apiResponse == null) {
            return;
        }

        // The dialog, plain snackbar and toast branches use getCode() as a string resource id.
        final int messageId = apiResponse.getCode();
        // Status 1 opens a dialog, 2 and 3 a plain snackbar, 4, 7 and 8 the custom top snackbar, 0
        // a toast, and 6 an in-app notification; any other value shows nothing.
        switch (apiResponse.getStatus()) {
            case 1:
                showErrorDialog(activity, messageId);
                break;
            case 2:
            case 3:
                showSnackbarResource(activity, apiResponse, messageId);
                break;
            case 4:
            case 7:
            case 8:
                showSnackbarMessage(activity, apiResponse);
                break;
            case 0:
                // The text message takes priority over the resource id when both exist.
                if (apiResponse.getMessage() != null) {
                    Toast.makeText(activity, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, messageId, Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                InAppNotification.show(activity.getWindow().getDecorView().findViewById(android.R.id.content), apiResponse.getTitle(), apiResponse.getData());
                break;
            default:
                break;
        }
    }

    /**
     * The title is the fixed text "Error" and the body is the string resource messageId; the
     * button handlers do nothing further, so either button just closes the dialog.
     */
    public static void showErrorDialog(Context context, int messageId) {
        new MaterialAlertDialogBuilder(context, R.style.DarkDialogTheme)
                .setTitle("Error")
                .setMessage(messageId)
                .setPositiveButton(android.R.string.yes, (DialogInterface dialog, int which) -> onDialogPositiveClicked(dialog, which))
                .setNegativeButton(android.R.string.no, (DialogInterface dialog, int which) -> onDialogNegativeClicked(dialog, which))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    private static void onDialogPositiveClicked(DialogInterface dialog, int which) {

    }

    private static void onDialogNegativeClicked(DialogInterface dialog, int which) {
    }

    /**
     * Shows nothing when the content view is missing; otherwise shows a long snackbar tinted with
     * the primary color, preferring the text message over the resource id.
     */
    private static void showSnackbarResource(Activity activity, ApiResponse apiResponse, int messageId) {
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (view != null) {
            int color = ContextCompat.getColor(activity, R.color.colorPrimary);

            Snackbar snackbar;
            if (apiResponse.getMessage() != null) {
                snackbar = Snackbar.make(view, apiResponse.getMessage(), Snackbar.LENGTH_LONG);
            } else {
                snackbar = Snackbar.make(view, messageId, Snackbar.LENGTH_LONG);
            }
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(color);
            snackbar.setTextColor(ContextCompat.getColor(activity, R.color.input_text_color));
            snackbar.show();
        }
    }

    private static void showSnackbarMessage(Activity activity, ApiResponse apiResponse) {
        // Returns at once while another custom snackbar is up, so the newer response is dropped
        // rather than queued.
        if (messageShowing) {
            return;
        }
        messageShowing = true;

        String title;
        String message;

        // Each text uses the resource id when it is non-zero, else the raw string. For example,
        // code 0 with message "Saved" shows "Saved", and a resultCode of 0 falls back to
        // getErrorMessage() for the title.
        int messageRes = apiResponse.getCode();
        message = messageRes != 0 ? activity.getString(messageRes) : apiResponse.getMessage();

        messageRes = apiResponse.getResultCode();
        title = messageRes != 0 ? activity.getString(messageRes) : apiResponse.getErrorMessage();

        // Anchors the snackbar to R.id.layout_message when the activity has that view, else to the
        // window content view.
        ViewGroup view = (ViewGroup) activity.findViewById(R.id.layout_message);

        if (view == null) {
            view = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        // getType() supplies the duration; when an action is shown, the duration is forced to
        // LENGTH_LONG.
        final Snackbar snackbar = Snackbar.make(view, "", apiResponse.getType());
        final SnackbarBinding binding = SnackbarBinding.inflate(LayoutInflater.from(activity), null, false);

        int action = apiResponse.getExtra();
        ActionListener listener = apiResponse.getSource();
        // The button appears only when both an action text resource from getExtra and a listener
        // from getSource are present.
        if (action != 0 && listener != null) {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.setActionText(activity.getString(action));
            binding.setActionListener((View v) -> onSnackbarActionClicked(listener, snackbar, v));
            snackbar.setDuration(Snackbar.LENGTH_LONG);
        }

        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Top gravity is applied only for FrameLayout or CoordinatorLayout parents; other parents
        // keep the default placement.
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
        } else if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP;
        }
        binding.titleView.setText(title);
        binding.messageView.setText(message);
        // The default snackbar children and background are removed, so only the inflated layout
        // shows.
        layout.removeAllViews();
        layout.setBackground(null);
        layout.setLayoutParams(params);
        layout.addView(binding.getRoot(), 0);

        // Status 4 shows the success icon, 8 shows the error icon and 2 hides the icon; status 7
        // leaves the icon as the layout inflates it.
        switch (apiResponse.getStatus()) {
            case 4:
                binding.iconView.setVisibility(View.VISIBLE);
                binding.iconView.setImageResource(R.drawable.ic_message_success);
                break;
            case 8:
                binding.iconView.setVisibility(View.VISIBLE);
                binding.iconView.setImageResource(R.drawable.ic_message_error);
                break;
            case 2:
                binding.iconView.setVisibility(View.GONE);
                binding.iconView.setImageResource(0);
                break;
        }

        snackbar.addCallback(new Snackbar.Callback() {

            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                // Clearing the flag here, whatever the cause of dismissal, allows later custom
                // snackbars to show.
                setMessageShowing(false);
            }

            @Override
            public void onShown(Snackbar transientBottomBar) {
                super.onShown(transientBottomBar);
            }
        });
        snackbar.show();
    }

    /**
     * The listener runs before the snackbar is dismissed, and the dismissal then clears the
     * showing flag through the callback.
     */
    private static void onSnackbarActionClicked(ActionListener listener, Snackbar snackbar, View view) {
        listener.onAction();
        snackbar.dismiss();
    }
}
