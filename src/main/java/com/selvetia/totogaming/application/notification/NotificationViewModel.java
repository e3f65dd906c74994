/*
 * Backs the notification list with a paged LiveData built from one data source factory, and sends
 * read requests to the remote API. Filter changes and successful read responses invalidate the
 * current data source, so the list reloads.
 */
package com.selvetia.totogaming.application.notification;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationReadPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import java.util.concurrent.Executors;

import api.RemoteApiProvider;

public final class NotificationViewModel extends BaseViewModel {

  /**
   * Errors from any paging source go to the base class error handler.
   */
  private final NotificationDataSourceFactory filters = new NotificationDataSourceFactory(this::handleError);

  public NotificationViewModel(Application application) {
    super(application);
  }

  private void handleReadAllResponse(ResponseData<Boolean> data) {
    setLoading(false);
    // Reloads only when the platform reports success and the response data is true.
    if (data.isSuccessPlatform() && data.getData()) {
      filters.invalidateSource();
    }
  }

  private void handleReadOneResponse(ResponseData<Boolean> data) {
    if (data.isSuccessPlatform() && data.getData()) {
      filters.invalidateSource();
    }
  }

  /**
   * Each call builds a new LiveData; pages hold 10 items, with placeholders for rows not yet
   * loaded.
   */
  public LiveData<PagedList<NotificationModel>> getNotifications() {
    PagedList.Config config = new PagedList.Config.Builder()
        .setEnablePlaceholders(true)
        .setPageSize(10)
        .build();

    return new LivePagedListBuilder<>(filters, config)
        .setFetchExecutor(Executors.newFixedThreadPool(5))
        .build();
  }

  void markAllRead() {
    // The source is invalidated before the request and again on success, so the list reloads both
    // times.
    filters.invalidateSource();
    setLoading(true);
    NotificationReadPayload data = new NotificationReadPayload(true);
    execute(RemoteApiProvider.getRemoteApi().markPushNotificationsRead(data), this::handleReadAllResponse);
  }

  void markRead(int id) {
    NotificationReadPayload data = new NotificationReadPayload(id);
    execute(RemoteApiProvider.getRemoteApi().markPushNotificationsRead(data), this::handleReadOneResponse);
  }

  public void applyFilter(int type, String startDate, String endDate) {
    filters.setFilter(type, startDate, endDate);
  }
}
