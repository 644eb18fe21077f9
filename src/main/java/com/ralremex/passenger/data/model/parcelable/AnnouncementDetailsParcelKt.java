/*
 * Copies an announcement UI model's title, details date, image URL and details content, in that
 * order, into a new AnnouncementDetailsParcel.
 */
package com.ralremex.passenger.data.model.parcelable;

import app.model.notification.AnnouncementNotificationUiModel;

public final class AnnouncementDetailsParcelKt {

    public static final AnnouncementDetailsParcel toAnnouncementDetailsParcel(AnnouncementNotificationUiModel model) {
        return new AnnouncementDetailsParcel(model.title, model.detailsDate, model.imageUrl, model.detailsContent);
    }
}
