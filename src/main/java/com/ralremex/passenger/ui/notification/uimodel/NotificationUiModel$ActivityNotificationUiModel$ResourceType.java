/*
 * Lists the resource kinds an activity notification can point to, TICKET or UNKNOWN, with one
 * shared companion instance.
 */
package com.ralremex.passenger.ui.notification.uimodel;

import notificationmodel.ResourceTypeCompanion;

public enum NotificationUiModel$ActivityNotificationUiModel$ResourceType {
    TICKET,
    UNKNOWN;

    public static final ResourceTypeCompanion Companion = new ResourceTypeCompanion();

    NotificationUiModel$ActivityNotificationUiModel$ResourceType() {
    }
}
