package android.support.v4.media.session;

import android.os.Parcel;

/**
 * MediaSessionCompat.ResultReceiverWrapper is package-private in androidx.media; the app's shared
 * creator (android.support.v4.media.MediaParcelCreator, type 5) reaches its CREATOR through here.
 */
public final class ResultReceiverWrapperCreator {
    private ResultReceiverWrapperCreator() {
    }

    public static Object createFromParcel(Parcel parcel) {
        return MediaSessionCompat.ResultReceiverWrapper.CREATOR.createFromParcel(parcel);
    }

    public static Object[] newArray(int size) {
        return MediaSessionCompat.ResultReceiverWrapper.CREATOR.newArray(size);
    }
}
