/*
 * Writes SDK log lines to the Android log under one tag and drops any severity whose numeric a
 * value is below that of Info. debug and error are shortcuts to log with a fixed severity. A
 * throwable's stack trace is appended to the message, or used alone when there is no message, and
 * "<null>" is logged when both are missing. Any failure while logging is caught and printed to
 * standard output instead of being thrown.
 */
package app.context.mapping;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.phrase.android.sdk.Severity;

import runtime.Result;
import kotlin.Unit;

import app.util2.ErrorReport;
import app.util2.FailureRecord;

public abstract class PhraseLogger {
    public static final Severity minSeverity = Severity.Info;

    public static void debug(String message, Throwable throwable) {
        log(Severity.Debug, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        log(Severity.Error, message, throwable);
    }

    public static void log(Severity severity, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(severity, "severity");
        // The same a value serves both as the filter key and as the priority passed to
        // Log.println.
        if (severity.a >= minSeverity.a) {
            Object result;
            try {
                if (message != null && throwable != null) {
                    message = message + "\n" + ErrorReport.stackTraceOf(throwable);
                } else if (message == null) {
                    if (throwable != null) {
                        message = ErrorReport.stackTraceOf(throwable);
                    } else {
                        message = "<null>";
                    }
                }
                Log.println(severity.a, "Phrase OTA", message);
                result = Unit.INSTANCE;
            } catch (Throwable logError) {
                // The failure is captured as a result value and unpacked by
                // Result.exceptionOrNull, so the caller never sees an exception from logging.
                result = FailureRecord.createFailure(logError);
            }
            Throwable failure = Result.exceptionOrNull(result);
            if (failure != null) {
                System.out.println((Object) ("[Phrase OTA Logger] Error while invoking the actual Logger\n" + ErrorReport.stackTraceOf(failure)));
            }
        }
    }
}
