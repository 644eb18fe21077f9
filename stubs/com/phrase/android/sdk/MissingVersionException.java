// Stand-in for the Phrase over-the-air translations SDK's missing-version exception (com.phrase.android:ota-sdk).
package com.phrase.android.sdk;

public class MissingVersionException extends Exception {

    public MissingVersionException() {
        super("The translations have no version");
    }
}
