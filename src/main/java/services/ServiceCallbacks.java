package services;

/**
 * Adds nothing to ConnectionCallbacks; only gives it this name.
 */
public interface ServiceCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
}
