// Stand-in for the Phrase over-the-air translations SDK's log severity (com.phrase.android:ota-sdk),
// which the registry does not serve.
package com.phrase.android.sdk;

public enum Severity {
    Verbose(2),
    Debug(3),
    Info(4),
    Warning(5),
    Error(6);

    // The android.util.Log priority of the severity, as the callers read it.
    public final int a;

    Severity(int priority) {
        this.a = priority;
    }
}
