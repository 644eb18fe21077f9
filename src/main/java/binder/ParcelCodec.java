package binder;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: the class loader the parcel helpers read parcelables with. */
public final class ParcelCodec {
    public static final ClassLoader initMarker = ParcelCodec.class.getClassLoader();

    private ParcelCodec() {
    }
}
