/*
 * Describes one navigation action from the notification list to the announcement details screen,
 * carrying a single announcement parcel. getActionId gives the navigation resource id, and
 * toBundle packs the parcel as the destination's argument. Two actions are equal, and hash alike,
 * exactly when their parcels are equal.
 */
package app.notification.list;

import android.os.Bundle;
import android.os.Parcelable;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.parcelable.AnnouncementDetailsParcel;

import navigation.DestinationDirections;

import java.io.Serializable;

public final class ActionNotificationToAnnouncementDetails implements DestinationDirections {
    public final AnnouncementDetailsParcel announcementDetailsParcel;

    public ActionNotificationToAnnouncementDetails(AnnouncementDetailsParcel announcementDetailsParcel) {
        this.announcementDetailsParcel = announcementDetailsParcel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionNotificationToAnnouncementDetails)) {
            return false;
        }
        // Intrinsics.areEqual accepts nulls on either side, so two actions that both hold a null
        // parcel compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.announcementDetailsParcel, ((ActionNotificationToAnnouncementDetails) obj).announcementDetailsParcel)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_NotificationListFragment_to_AnnouncementDetailsFragment;
    }

    @Override
    public int hashCode() {
        AnnouncementDetailsParcel announcementDetailsParcel = this.announcementDetailsParcel;
        // A null parcel hashes to 0, which matches the null-tolerant equals above.
        if (announcementDetailsParcel == null) {
            return 0;
        }
        return announcementDetailsParcel.hashCode();
    }

    @Override
    public String toString() {
        return "ActionNotificationListFragmentToAnnouncementDetailsFragment(announcementDetailsParcel=" + this.announcementDetailsParcel + ')';
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The Parcelable test is tried first. The Serializable branch only runs for a type that is
        // not Parcelable, and a type that is neither leaves the bundle without the
        // "announcementDetailsParcel" key.
        if (Parcelable.class.isAssignableFrom(AnnouncementDetailsParcel.class)) {
            bundle.putParcelable("announcementDetailsParcel", this.announcementDetailsParcel);
        } else if (Serializable.class.isAssignableFrom(AnnouncementDetailsParcel.class)) {
            bundle.putSerializable("announcementDetailsParcel", (Serializable) (Object) this.announcementDetailsParcel);
        }
        return bundle;
    }
}
