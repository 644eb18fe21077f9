/*
 * Builds an AnnouncementDetailsParcel from announcement data by copying its title and content,
 * passing the picture through, and adding the current time together with the "dd MMM - HH:mm"
 * pattern.
 */
package com.ralremex.passenger.data.model.data;

import com.ralremex.passenger.data.model.parcelable.AnnouncementDetailsParcel;
import com.google.android.play.core.appupdate.m_2;

import jodatime.DefaultJodaTimeWrapper;

import time.JodaTimeWrapper;

public final class AnnouncementAdditionalDataKt {
    /**
     * The wrapper must be a DefaultJodaTimeWrapper, because it is cast to that class and any other
     * implementation throws ClassCastException.
     */
    public static final AnnouncementDetailsParcel toAnnouncementDetailsParcel(AnnouncementAdditionalData data,
            JodaTimeWrapper jodaTimeWrapper, String bigPicture) {
        return new AnnouncementDetailsParcel(
                data.getTitle(),
                m_2.d(((DefaultJodaTimeWrapper) jodaTimeWrapper).currentDateTime(), "dd MMM - HH:mm"),
                bigPicture,
                data.getContent());
    }
}
