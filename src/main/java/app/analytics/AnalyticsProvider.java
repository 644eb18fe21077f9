/*
 * Gives every instance the single FirebaseAnalytics built from the default FirebaseApp, creating
 * it on first construction and reusing it afterwards.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.FirebaseApp;

public final class AnalyticsProvider {
    public final FirebaseAnalytics analytics;

    public AnalyticsProvider() {
        // Lazily creates the shared FirebaseAnalytics instance under a lock.
        if (zi.a_2.a == null) {
            synchronized (zi.a_2.b) {
                // Checked again inside the lock, so a thread that waited does not replace an
                // instance another thread just stored.
                if (zi.a_2.a == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    app.ensureActive();
                    zi.a_2.a = FirebaseAnalytics.getInstance(app.getApplicationContext());
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = zi.a_2.a;
        kotlin.jvm.internal.Intrinsics.checkNotNull(firebaseAnalytics);
        this.analytics = firebaseAnalytics;
    }
}
