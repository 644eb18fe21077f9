package support;

/** Added: a callback type of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks; it declares no members the bucket overrides. */
public interface SupportCallback {
}
