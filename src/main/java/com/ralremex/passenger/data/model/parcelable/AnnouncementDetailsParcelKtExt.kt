@file:JvmName("AnnouncementDetailsParcelKtExt")

package com.ralremex.passenger.data.model.parcelable

import app.model.notification.AnnouncementNotificationUiModel

// Kotlin extension forms of the static functions of AnnouncementDetailsParcelKt (its Java facade), under the
// names the Kotlin callers import.
fun AnnouncementNotificationUiModel?.toAnnouncementDetailsParcel() = AnnouncementDetailsParcelKt.toAnnouncementDetailsParcel(this)
