package support;

/** A callback type of the SDK-internal bucket app.ui3.ValueHolder; it declares no members the bucket overrides. */
public interface SupportCallback {
}
