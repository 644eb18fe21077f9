// Stand-in for Firebase Crashlytics' settings-cache behaviour (com.google.firebase:firebase-crashlytics).
package com.google.firebase.crashlytics.internal.settings;

public enum SettingsCacheBehavior {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION
}
