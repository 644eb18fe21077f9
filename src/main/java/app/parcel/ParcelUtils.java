/*
 * Writes an IInterface into a Parcel as its binder, for the binder proxies' calls.
 */
package app.parcel;

import android.os.IInterface;
import android.os.Parcel;

/* Parcel helpers of the binder proxies. */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder instead of calling asBinder on null.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
