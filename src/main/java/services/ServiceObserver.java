package services;

/**
 * Adds nothing to OnConnectionFailedListener; only gives it this name.
 */
public interface ServiceObserver extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
}
