/*
 * Receives a tapped notification together with its current adapter position.
 */
package com.selvetia.totogaming.application.notification;

import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

interface NotificationItemListener {
  void onNotificationClick(int position, NotificationModel item);
}
