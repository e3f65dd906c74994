/*
 * Builds paging data sources for notifications from the current type and date filter, and keeps
 * the latest one so it can be invalidated. Changing the filter or calling invalidateSource
 * invalidates that source, which makes paging call create() again with the current values.
 */
package com.selvetia.totogaming.application.notification;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import app.notification.paging.NotificationPagingSource;

import io.reactivex.functions.Consumer;

final class NotificationDataSourceFactory extends DataSource.Factory<Integer, NotificationModel> {

  /**
   * Holds the last source created; getValue can still return an older source until the posted
   * value reaches the main thread.
   */
  private final MutableLiveData<NotificationPagingSource> currentSource = new MutableLiveData<>();

  private Integer type;
  private String startDate;
  private String endDate;

  private final Consumer<? super Throwable> onError;

  NotificationDataSourceFactory(Consumer<? super Throwable> onError) {
    this.onError = onError;
  }

  @NonNull
  @Override
  public DataSource<Integer, NotificationModel> create() {
    NotificationPagingSource source = new NotificationPagingSource(type, startDate, endDate, onError);
    // create() runs on the fetch executor, so the value is posted
    currentSource.postValue(source);
    return source;
  }

  public void invalidateSource() {
    NotificationPagingSource source = currentSource.getValue();
    if (source != null) {
      source.invalidate();
    }
  }

  public void setFilter(int type, String startDate, String endDate) {
    // Type 0 means no type filter
    if (type == 0) {
      this.type = null;
    } else {
      this.type = type;
    }

    // The fields are set before invalidating, so the next create() reads the new filter.
    this.endDate = endDate;
    this.startDate = startDate;

    invalidateSource();
  }
}
