@file:JvmName("AnnouncementAdditionalDataKtExt")

package com.ralremex.passenger.data.model.data

import time.JodaTimeWrapper

// Kotlin extension forms of the static functions of AnnouncementAdditionalDataKt (its Java facade), under the
// names the Kotlin callers import.
fun AnnouncementAdditionalData?.toAnnouncementDetailsParcel(jodaTimeWrapper: JodaTimeWrapper?, bigPicture: String?) = AnnouncementAdditionalDataKt.toAnnouncementDetailsParcel(this, jodaTimeWrapper, bigPicture)
