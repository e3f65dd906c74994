package app.base.ui;

import app.callbacks.LogoutCallback;
import app.core.MessageDisplay;
import app.observers.EventObserver;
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
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private int getHeightParam() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    // Observers
    private void observeLoading(Boolean isLoading) {
        if (isLoading != null) {
            showProgress(isLoading);
        }
    }

    private void handleRefresh(Boolean shouldRefresh) {
        // Only an explicit TRUE triggers logout; null and false are ignored.
        if (Boolean.TRUE.equals(shouldRefresh) && listener != null) {
            listener.onLogout();
        }
    }

    private void showMessage(ApiResponse response) {
        FragmentActivity activity = P1();
        if (activity == null) {
            return;
        }

        // Fields are remapped: the response code becomes the type, its message the data and its
        // result code the title.
        MessageDisplay.showMessage(activity, ApiResponse.newBuilder()
                .setCode(8)
                .setType(response.getCode())
                .setData(response.getMessage())
                .setTitle(response.getResultCode())
                .setErrorMessage(response.getErrorMessage()).build());
    }

    // Utilities
    protected void hideKeyboard() {
        // Both a view and a host activity are needed to get a window token and the input service.
        if (z2() == null || P1() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) P1().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(z2().getWindowToken(), 0);
        }
    }

    // Lifecycle
    @Override
    public void V2(Bundle savedInstanceState) {
        super.V2(savedInstanceState);
        FragmentActivity activity = P1();
        // The logout listener is kept only when the host activity implements it.
        if (activity instanceof LogoutCallback) {
            listener = (LogoutCallback) activity;
        }
    }

    public void show(FragmentManager manager) {
        N4(manager, getClass().getName());
    }

    @Override
    public void c3() {
        if (binding != null) {
            binding.m0();
            binding = null;
        }
        super.c3();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = D4();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // A transparent window background lets the layout's own background show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void q3() {
        super.q3();
        Dialog dialog = D4();
        if (dialog != null && dialog.getWindow() != null) {
            // The size is applied on each q3 call, so window size follows the width and height
            // getters.
            dialog.getWindow().setLayout(getWidthParam(), getHeightParam());
        }
    }

    // Loading View
    public void showProgress(boolean show) {
        if (z2() == null) {
            return;
        }
        if (progressView == null) {
            // The progress view is created lazily and attached to the root view of this fragment's
            // view.
            progressView = new ProgressView(V1(), (ViewGroup) z2().getRootView());
        }
        if (show) {
            progressView.show();
        } else {
            progressView.hide();
            // Hiding discards the view, so the next show creates a fresh one.
            progressView = null;
        }
    }

    // ViewModel binding
    protected void observeViewModel(BaseViewModel viewModel) {
        viewModel.getLoadingLiveData().observe(this, this::observeLoading);
        // Errors are wrapped in EventObserver so each error event reaches showMessage once.
        viewModel.getErrorLiveData().observe(this, new EventObserver<>(this::showMessage));
        viewModel.getDialogLiveData().observe(this, this::handleRefresh);
    }
}
