/*
 * Carries the one announcement argument for the announcement details screen and rebuilds it from a
 * navigation Bundle in fromBundle. fromBundle first runs a key check. It then makes sure the
 * parcel type can live in a Bundle and casts the stored value, or yields args holding null when
 * the check fails. equals, hashCode and toString depend only on that single field, so two
 * instances built from equal parcels compare equal and hash alike.
 */
package app.announcement;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.AnnouncementDetailsParcel;

import app.ui.dispatch.NavArgs;

import java.io.Serializable;

public final class AnnouncementDetailsFragmentArgs implements NavArgs {

    public final AnnouncementDetailsParcel announcementDetailsParcel;

    public AnnouncementDetailsFragmentArgs(
        AnnouncementDetailsParcel announcementDetailsParcel
    ) {
        this.announcementDetailsParcel = announcementDetailsParcel;
    }

    public static final AnnouncementDetailsFragmentArgs fromBundle(Bundle bundle) {
        AnnouncementDetailsParcel announcementDetailsParcel;
        // The value is read only when this check on the bundle and key passes; otherwise the field
        // falls back to null below.
        if (o1_2.w(bundle, "bundle", AnnouncementDetailsFragmentArgs.class, "announcementDetailsParcel")) {
            // This throws only when the parcel type is neither Parcelable nor Serializable, since
            // such a value could not have been stored in a Bundle.
            if (!Parcelable.class.isAssignableFrom(AnnouncementDetailsParcel.class) &&
                !Serializable.class.isAssignableFrom(AnnouncementDetailsParcel.class)) {
                throw new UnsupportedOperationException(
                    AnnouncementDetailsParcel.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
                );
            }
            // A value of another type stored under this key makes the cast throw
            // ClassCastException; a null stored value passes through as null.
            announcementDetailsParcel = (AnnouncementDetailsParcel) bundle.get("announcementDetailsParcel");
        } else {
            announcementDetailsParcel = null;
        }
        return new AnnouncementDetailsFragmentArgs(announcementDetailsParcel);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AnnouncementDetailsFragmentArgs that = (AnnouncementDetailsFragmentArgs) object;
        // Null-safe comparison: two null parcels count as equal, while a null and a non-null
        // parcel do not.
        if (announcementDetailsParcel != null ? !announcementDetailsParcel.equals(that.announcementDetailsParcel) : that.announcementDetailsParcel != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // With one field and a start of 0, the result is just the parcel's hash, or 0 when it is
        // null; a parcel hashing to 7 gives 31 * 0 + 7 = 7.
        result = 31 * result +(
            announcementDetailsParcel != null ? announcementDetailsParcel.hashCode() : 0 
        );
        return result;
    }

    @Override
    public final String toString() {
        return "AnnouncementDetailsFragmentArgs(announcementDetailsParcel=" + announcementDetailsParcel + ")";
    }

    /** The announcement to show, under the name AnnouncementDetailsFragment reads. */
    public final AnnouncementDetailsParcel getAnnouncementDetails() {
        return announcementDetailsParcel;
    }
}
