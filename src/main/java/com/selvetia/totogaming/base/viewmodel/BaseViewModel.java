package com.selvetia.totogaming.base.viewmodel;

import app.core.AppConfig;

import android.app.Application;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.s_2;

import app.util.ApiResponse;
import app.util.DebugLog;

import java.net.UnknownHostException;

import nj.l_2;

import qj.a_2;
import qj.b_2;

import tj.d_2;

import app.event.Event;

/**
 * Base view model that owns the Rx subscriptions and creates its LiveData channels on first use.
 */
public class BaseViewModel extends AndroidViewModel {

    private final a_2 disposables = new a_2();

    private s_2<Boolean> loadingLiveData;
    private s_2<Pair<Boolean, ViewGroup>> bannerLiveData;
    private s_2<Event<ApiResponse>> errorLiveData;
    private s_2<Boolean> dialogLiveData;
    private s_2<Integer> countLiveData;

    public BaseViewModel(Application application) {
        super(application);
    }

    private void handleError(Throwable throwable) {
        setLoading(false);
        DebugLog.debug("Api Error: " + throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Clears the container only if h reports it is not already disposed.
        if (!disposables.h()) {
            disposables.c();
        }
    }

    public s_2<Boolean> getDialogLiveData() {
        if (dialogLiveData == null) {
            dialogLiveData = new s_2<>();
        }

        return dialogLiveData;
    }

    public s_2<Event<ApiResponse>> getErrorLiveData() {
        if (errorLiveData == null) {
            errorLiveData = new s_2<>();
        }

        return errorLiveData;
    }

    public s_2<Integer> getCountLiveData() {
        if (countLiveData == null) {
            countLiveData = new s_2<>();
        }

        return countLiveData;
    }

    public s_2<Boolean> getLoadingLiveData() {
        if (loadingLiveData == null) {
            loadingLiveData = new s_2<>();
        }

        return loadingLiveData;
    }

    public s_2<Pair<Boolean, ViewGroup>> getBannerLiveData() {
        if (bannerLiveData == null) {
            bannerLiveData = new s_2<>();
        }

        return bannerLiveData;
    }

    protected void showError(String message) {
        String translated = AppConfig.getInstance().translate(message);

        // Code 8 marks a plain error message, already translated, that is posted on the error
        // channel.
        postResult(ApiResponse.newBuilder().setCode(8).setData(translated).build());

        DebugLog.debug("Error:" + translated);
        Exception e = new Exception(String.format("%s (%s)", message, translated));
        e.printStackTrace();
    }

    protected void handleApiError(Throwable throwable, String endpoint, Object input) {
        if (throwable instanceof UnknownHostException) {
            // A host that cannot be resolved is reported with code 6, together with the endpoint
            // and input, instead of the message text.
            postResult(ApiResponse.newBuilder().setCode(6).setTitle(endpoint).setExtra(input).build());
        } else {
            showError(throwable.getMessage());
        }
    }

    protected <T> void execute(l_2<T> call, d_2<? super T> success) {
        subscribeWithErrors(call, success, this::handleError);
    }

    /**
     * Every subscription is added to disposables so that onCleared ends it. Calls without their
     * own error handler go through handleError, which also clears loading.
     */
    protected <T> void subscribeWithErrors(l_2<T> call, d_2<? super T> success, d_2<? super Throwable> error) {
        ik.a_2.w(DebugLog::logObject);

        disposables.b(call.i(pj.a_2.a()).k(success, error));
    }

    protected void addDisposable(b_2 disposable) {
        disposables.b(disposable);
    }

    /**
     * Observers tied to this owner are removed from these channels; the banner channel is left
     * out.
     */
    public void observeLiveData(LifecycleOwner lifecycleOwner) {
        getLoadingLiveData().q(lifecycleOwner);
        getErrorLiveData().q(lifecycleOwner);
        getDialogLiveData().q(lifecycleOwner);
        getCountLiveData().q(lifecycleOwner);
    }

    protected void postResult(ApiResponse apiResponse) {
        getErrorLiveData().o(new Event<>(apiResponse));
    }

    protected void setLoading(boolean isLoading) {
        getLoadingLiveData().o(isLoading);
    }
}
