/*
 * Stand-in for androidx.camera.core.impl.Quirk (CameraX is not served at the version the app
 * calls): the marker interface of a device quirk; ValueHolder finds a quirk in a list by its class.
 */
package androidx.camera.core.impl;

public interface Quirk {
}
