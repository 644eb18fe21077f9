package zi;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The shared FirebaseAnalytics instance and its lock, as the
 * analytics Kotlin extension (Firebase.analytics) keeps them privately. AnalyticsProvider creates
 * the instance once, under the lock.
 */
public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {
    }
}
