/*
 * Loads an account's push notification history, filtered by the two filter strings, page by page
 * for the paging library. loadInitial asks for page 1 and reports 2 as the next key; each
 * loadAfter asks for the page in its key and reports key + 1, so pages run 1, 2, 3 with ten items
 * each. Results are observed on the Android main thread, and request errors go to the onError
 * consumer given to the constructor.
 */
package app.notification.paging;

import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationHistoryModel;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import api.RemoteApiProvider;

import app.util.DebugLog;

import androidx.paging.PageKeyedDataSource;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

public final class NotificationPagingSource extends PageKeyedDataSource<Integer, NotificationModel> {

    private final Integer accountId;
    private final String filterFrom;
    private final String filterTo;
    /**
     * Receives failures of both the initial request and every later page request.
     */
    private final Consumer<? super Throwable> onError;

    public NotificationPagingSource(Integer accountId,
                                    String filterFrom,
                                    String filterTo,
                                    Consumer<? super Throwable> onError) {
        this.accountId = accountId;
        this.filterFrom = filterFrom;
        this.filterTo = filterTo;
        this.onError = onError;
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> loadParams,
                            PageKeyedDataSource.LoadInitialCallback<Integer, NotificationModel> loadInitialCallback) {
        // The previous key is reported as null, which tells the paging library there is nothing
        // before page 1.
        subscribe(RemoteApiProvider.getRemoteApi().getPushNotifications(new NotificationPayload(accountId, filterFrom, filterTo, 1, 10)),
                notificationHistoryModelResponseData -> onLoadInitialSuccess(loadInitialCallback, notificationHistoryModelResponseData),
                throwable -> onLoadInitialError(throwable));
    }

    /**
     * Left empty because backward paging is not started: the initial load passes no previous key.
     */
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, NotificationModel> loadCallback) {}

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> loadParams,
                          PageKeyedDataSource.LoadCallback<Integer, NotificationModel> loadCallback) {
        // Example: with key 3 this requests page 3 of size 10, and a successful result hands on
        // key 4.
        subscribe(RemoteApiProvider.getRemoteApi().getPushNotifications(new NotificationPayload(accountId, filterFrom, filterTo, loadParams.key.intValue(), 10)),
                notificationHistoryModelResponseData -> onLoadAfterSuccess(loadCallback, loadParams, notificationHistoryModelResponseData),
                throwable -> onLoadAfterError(throwable));
    }

    /**
     * Shared by both loads: runs the request and delivers its success or failure to the given
     * consumers on the main thread.
     */
    private <T> void subscribe(Single<T> apiCall,
                               Consumer<? super T> onNext,
                               Consumer<? super Throwable> onErrorCallback) {
        // Routes otherwise unhandled stream errors to the debug log.
        RxJavaPlugins
                .setErrorHandler(DebugLog::logObject);

        CompositeDisposable disposer = new CompositeDisposable();
        disposer.add(apiCall
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErrorCallback));
    }

    /**
     * Hands the items to the paging library only when both the response data and its item list are
     * non-null; otherwise no result is delivered for that load.
     */
    private static void onLoadInitialSuccess(PageKeyedDataSource.LoadInitialCallback<Integer, NotificationModel> loadInitialCallback, ResponseData<NotificationHistoryModel> notificationHistoryModelResponseData) {
        if (notificationHistoryModelResponseData.getData() != null && notificationHistoryModelResponseData.getData().getItems() != null) {
            loadInitialCallback.onResult(notificationHistoryModelResponseData.getData().getItems(), null, 2);
        }
    }

    /**
     * Declares Exception because Consumer.accept may throw it.
     */
    private void onLoadInitialError(Throwable throwable) throws Exception {
        onError.accept(throwable);
    }

    /**
     * Same null checks as the initial load; the next key is the current key plus one.
     */
    private static void onLoadAfterSuccess(PageKeyedDataSource.LoadCallback<Integer, NotificationModel> loadCallback,
                                           PageKeyedDataSource.LoadParams<Integer> loadParams,
                                           ResponseData<NotificationHistoryModel> notificationHistoryModelResponseData) {
        if (notificationHistoryModelResponseData.getData() != null && notificationHistoryModelResponseData.getData().getItems() != null) {
            loadCallback.onResult(notificationHistoryModelResponseData.getData().getItems(), loadParams.key.intValue() + 1);
        }
    }

    private void onLoadAfterError(Throwable throwable) throws Exception {
        onError.accept(throwable);
    }
}
