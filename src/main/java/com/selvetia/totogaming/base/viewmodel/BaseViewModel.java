/*
 * Base Android ViewModel with lazily created LiveData channels for loading, container loading,
 * errors, logout and navigation; it also runs RxJava Single calls with their results delivered on
 * the main thread. Subscriptions made through execute, subscribeWithErrors or addDisposable are
 * collected in one CompositeDisposable, which onCleared clears. Errors become ApiResponse values
 * wrapped in Event and posted to the error channel, and handleError also switches loading off.
 */
package com.selvetia.totogaming.base.viewmodel;

import app.core.AppConfig;

import android.app.Application;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.util.ApiResponse;
import app.util.DebugLog;

import java.net.UnknownHostException;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import event.Event;

public class BaseViewModel extends AndroidViewModel {

    /**
     * clear() disposes the held subscriptions but, unlike dispose(), leaves the container able to
     * take new ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private MutableLiveData<Boolean> loadingLiveData;
    private MutableLiveData<Pair<Boolean, ViewGroup>> containerLoadingLiveData;
    private MutableLiveData<Event<ApiResponse>> errorLiveData;
    private MutableLiveData<Boolean> logoutLiveData;
    private MutableLiveData<Integer> navigationLiveData;

    public BaseViewModel(Application application) {
        super(application);
    }

    /**
     * Default error consumer for execute: loading is switched off before the message is shown.
     */
    protected void handleError(Throwable throwable) {
        setLoading(false);
        DebugLog.debug("Api Error: " + throwable.getMessage());
        showError(throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Clears the container only if isDisposed() reports it is not already disposed.
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
    }

    /**
     * Each getter creates its channel on first call, so callers and removeObservers share one
     * instance per ViewModel.
     */
    public MutableLiveData<Boolean> getLogoutLiveData() {
        if (logoutLiveData == null) {
            logoutLiveData = new MutableLiveData<>();
        }

        return logoutLiveData;
    }

    public MutableLiveData<Event<ApiResponse>> getErrorLiveData() {
        if (errorLiveData == null) {
            errorLiveData = new MutableLiveData<>();
        }

        return errorLiveData;
    }

    public MutableLiveData<Integer> getNavigationLiveData() {
        if (navigationLiveData == null) {
            navigationLiveData = new MutableLiveData<>();
        }

        return navigationLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        if (loadingLiveData == null) {
            loadingLiveData = new MutableLiveData<>();
        }

        return loadingLiveData;
    }

    public MutableLiveData<Pair<Boolean, ViewGroup>> getContainerLoadingLiveData() {
        if (containerLoadingLiveData == null) {
            containerLoadingLiveData = new MutableLiveData<>();
        }

        return containerLoadingLiveData;
    }

    protected void showError(String message) {
        String translated = AppConfig.getInstance().translate(message);

        // The translated text is posted with status 8, whereas handleApiError posts 6 for host
        // lookup failures.
        postResult(ApiResponse.newBuilder().withStatus(8).withMessage(translated).build());

        DebugLog.debug("Error:" + translated);
        // The exception is built only to print a stack trace and is not thrown.
        Exception e = new Exception(String.format("%s (%s)", message, translated));
        e.printStackTrace();
    }

    /**
     * An UnknownHostException posts status 6 with the endpoint as title and the input as data, and
     * no message; any other error goes through showError. Loading is not changed here.
     */
    protected void handleApiError(Throwable throwable, String endpoint, Object input) {
        if (throwable instanceof UnknownHostException) {
            postResult(ApiResponse.newBuilder().withStatus(6).withTitle(endpoint).withData(input).build());
        } else {
            showError(throwable.getMessage());
        }
    }

    protected <T> void execute(Single<T> call, Consumer<? super T> success) {
        subscribeWithErrors(call, success, this::handleError);
    }

    protected <T> void subscribeWithErrors(Single<T> call, Consumer<? super T> success, Consumer<? super Throwable> error) {
        // This replaces the process-wide RxJava error handler on every call, so undeliverable
        // errors from any stream go to DebugLog.logObject.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(DebugLog::logObject);

        // Results and errors arrive on the Android main thread; no subscribeOn is applied, so
        // where the call itself runs depends on the Single passed in.
        disposables.add(call.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(success, error));
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Observers tied to this owner are removed from these channels; the container loading channel
     * is left out.
     */
    public void removeObservers(LifecycleOwner lifecycleOwner) {
        getLoadingLiveData().removeObservers(lifecycleOwner);
        getErrorLiveData().removeObservers(lifecycleOwner);
        getLogoutLiveData().removeObservers(lifecycleOwner);
        getNavigationLiveData().removeObservers(lifecycleOwner);
    }

    /**
     * postValue can be called from any thread, but several posts before the main thread runs
     * deliver only the last value.
     */
    protected void postResult(ApiResponse apiResponse) {
        getErrorLiveData().postValue(new Event<>(apiResponse));
    }

    /**
     * Posted rather than set, so a quick false then true can reach observers as true alone.
     */
    protected void setLoading(boolean isLoading) {
        getLoadingLiveData().postValue(isLoading);
    }
}
