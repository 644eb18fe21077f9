package binder;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: the class loader the parcel helpers read parcelables with. */
public final class ParcelCodec {
    public static final ClassLoader initMarker = ParcelCodec.class.getClassLoader();

    private ParcelCodec() {
    }
}
