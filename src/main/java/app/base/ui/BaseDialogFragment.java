/*
 * Base for data-bound dialogs: onViewCreated makes the window background transparent and
 * showProgress overlays a ProgressView on the root view. observeViewModel feeds the loading, error
 * and logout LiveData into showProgress, a message display and the LogoutCallback that onCreate
 * captures from the activity.
 */
package app.base.ui;

import app.callbacks.LogoutCallback;
import app.core.MessageDisplay;
import observers.LiveDataObserver;
import app.util.ApiResponse;

import com.selvetia.totogaming.base.view.widgets.ProgressView;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends AppCompatDialogFragment {

    protected T binding;
    private ProgressView progressView;
    private LogoutCallback listener;

    // Dialog window size
    private int getWidthParam() {
        // The dialog is full width and wraps its content's height; both getters are private, so
        // subclasses cannot change the size.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private int getHeightParam() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    // Observers
    private void applyLoading(Boolean isLoading) {
        if (isLoading != null) {
            showProgress(isLoading);
        }
    }

    private void onLogoutRequested(Boolean logout) {
        // Boolean.TRUE.equals treats a null value as false.
        if (Boolean.TRUE.equals(logout) && listener != null) {
            listener.onLogout();
        }
    }

    private void showMessage(ApiResponse response) {
        FragmentActivity activity = getActivity();
        // Rebuilds the response with a fixed status and the original code, message, result code
        // and error message; nothing is shown while the dialog is detached.
        if (activity == null) {
            return;
        }

        MessageDisplay.showMessage(activity, ApiResponse.newBuilder()
                .withStatus(8)
                .withCode(response.getCode())
                .withMessage(response.getMessage())
                .withResultCode(response.getResultCode())
                .withErrorMessage(response.getErrorMessage()).build());
    }

    // Utilities
    protected void hideKeyboard() {
        // Needs both a view for the window token and an activity for the service.
        if (getView() == null || getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    // Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof LogoutCallback) {
            listener = (LogoutCallback) activity;
        }
    }

    public void show(FragmentManager manager) {
        // Tags the transaction with the fully qualified class name.
        show(manager, getClass().getName());
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // A transparent window background leaves visible only what the layout itself draws.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The size is applied on each onResume call, so window size follows the width and
            // height getters.
            dialog.getWindow().setLayout(getWidthParam(), getHeightParam());
        }
    }

    // Loading View
    public void showProgress(boolean show) {
        if (getView() == null) {
            return;
        }
        // The ProgressView is created lazily on the root view, and repeated show calls reuse it.
        // Hiding discards it, so the next show builds a new one. Before the view exists, or after
        // it is gone, the call does nothing.
        if (progressView == null) {
            progressView = new ProgressView(getContext(), (ViewGroup) getView().getRootView());
        }
        if (show) {
            progressView.show();
        } else {
            progressView.hide();
            progressView = null;
        }
    }

    // ViewModel binding
    protected void observeViewModel(BaseViewModel viewModel) {
        // Observed with the fragment as lifecycle owner, so registration lasts until onDestroy.
        viewModel.getLoadingLiveData().observe(this, this::applyLoading);
        viewModel.getErrorLiveData().observe(this, new LiveDataObserver<>(this::showMessage));
        viewModel.getLogoutLiveData().observe(this, this::onLogoutRequested);
    }
}
