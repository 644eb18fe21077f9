/*
 * Stand-in for com.google.mlkit.vision.common.internal.MobileVisionBase (ML Kit's detector base
 * class; ML Kit needs the Google Play services runtime, which the JVM lacks). Only the member the
 * app reads: the class's logger, under the name the app uses (e), with its tag and message format.
 */
package com.google.mlkit.vision.common.internal;

public class MobileVisionBase {
    public static final Logger e = new Logger("MobileVisionBase", "");

    /** The logger: a tag and a prefix put before each message. */
    public static final class Logger {
        public final Object tag;
        private final String prefix;

        public Logger(String tag, String prefix) {
            this.tag = tag;
            this.prefix = prefix;
        }

        public String formatMessage(String message) {
            return prefix.isEmpty() ? message : prefix.concat(message);
        }
    }
}
