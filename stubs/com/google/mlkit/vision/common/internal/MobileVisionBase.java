/*
 * Stand-in for com.google.mlkit.vision.common.internal.MobileVisionBase (ML Kit's detector base
 * class; ML Kit needs the Google Play services runtime, which the JVM lacks). Only the members the
 * app reads: the class's logger (e), with its tag and message format, and the detector task b that
 * the app's task bucket (b_2 kind 9) runs.
 */
package com.google.mlkit.vision.common.internal;

public abstract class MobileVisionBase<T> {
    public static final Logger e = new Logger("MobileVisionBase", "");

    public final Detector b;

    protected MobileVisionBase(Detector detector) {
        this.b = detector;
    }

    /** Runs detection on one input. */
    public interface Detector {
        Object detect(Object input) throws Exception;
    }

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
