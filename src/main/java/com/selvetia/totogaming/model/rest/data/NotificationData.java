/*
 * Immutable holder filled once from a push message's values. Its getters only hand back what the
 * constructor got, and none of the five strings is checked, so any of them may be null and readers
 * must allow for that.
 */
package com.selvetia.totogaming.model.rest.data;

/**
 * Data of a received push message, kept until the main screen handles its navigation.
 */
public final class NotificationData {

    private final String notificationId;
    private final String clientId;
    private final String notificationType;
    private final String notificationValue;
    private final String url;

    /**
     * Arguments go in the order id, client id, type, value, url. Swapping two strings still
     * compiles, so callers must keep this order.
     */
    public NotificationData(String notificationId, String clientId, String notificationType,
                            String notificationValue, String url) {
        this.notificationId = notificationId;
        this.clientId = clientId;
        this.notificationType = notificationType;
        this.notificationValue = notificationValue;
        this.url = url;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getNotificationValue() {
        return notificationValue;
    }

    public String getUrl() {
        return url;
    }
}
