package app.util2;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The error-report record that SdkRegistry registers an encoder for;
 * PhraseLogger also takes a throwable's stack trace text from it.
 */
public final class ErrorReport {

    public static String stackTraceOf(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
