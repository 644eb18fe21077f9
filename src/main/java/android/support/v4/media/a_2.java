package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel creator under the name the parcelable models construct it with (new a_2(kind)); the
 * kinds and their reads are MediaParcelCreator's, which this hands every call to.
 */
public final class a_2 implements Parcelable.Creator {

    public final MediaParcelCreator creator;

    public a_2(int kind) {
        this.creator = new MediaParcelCreator(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return creator.createFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return creator.newArray(size);
    }
}
