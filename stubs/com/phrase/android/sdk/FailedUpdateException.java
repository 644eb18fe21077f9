// Stand-in for the Phrase over-the-air translations SDK's failed-update exception (com.phrase.android:ota-sdk).
package com.phrase.android.sdk;

public class FailedUpdateException extends Exception {

    public FailedUpdateException() {
        super("Failed to update translations");
    }
}
