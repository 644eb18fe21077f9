// Stand-in for the Phrase over-the-air translations SDK's log severity (com.phrase.android:ota-sdk),
// which the registry does not serve.
package com.phrase.android.sdk;

public enum Severity {
    Verbose,
    Debug,
    Info,
    Warning,
    Error
}
