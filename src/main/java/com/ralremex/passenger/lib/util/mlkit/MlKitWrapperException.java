/*
 * Defines the failure kinds of the text-scanning wrapper as checked exceptions. Each subclass is
 * stateless and exposes one shared instance, so callers tell failures apart by type rather than by
 * message.
 */
package com.ralremex.passenger.lib.util.mlkit;

public abstract class MlKitWrapperException extends Exception {
    private MlKitWrapperException() {
    }

    /**
     * The int is ignored. The constructor only delegates to the private one and exists so that the
     * nested subclasses can call super(0).
     */
    public MlKitWrapperException(int i) {
        this();
    }

    public static final class DefaultMlKitWrapperException extends MlKitWrapperException {
        /**
         * Created once when the class initializes. Its stack trace is captured then, not at the
         * point where it is later thrown.
         */
        public static final DefaultMlKitWrapperException instance = new DefaultMlKitWrapperException();

        private DefaultMlKitWrapperException() {
            super(0);
        }
    }

    public static final class FileNotFoundMlKitWrapperException extends MlKitWrapperException {
        public static final FileNotFoundMlKitWrapperException instance = new FileNotFoundMlKitWrapperException();

        private FileNotFoundMlKitWrapperException() {
            super(0);
        }
    }

    public static final class InvalidMrzMlKitWrapperException extends MlKitWrapperException {
        public static final InvalidMrzMlKitWrapperException instance = new InvalidMrzMlKitWrapperException();

        private InvalidMrzMlKitWrapperException() {
            super(0);
        }
    }

    public static final class MrzNotFoundMlKitWrapperException extends MlKitWrapperException {
        public static final MrzNotFoundMlKitWrapperException instance = new MrzNotFoundMlKitWrapperException();

        private MrzNotFoundMlKitWrapperException() {
            super(0);
        }
    }

    public static final class TextNotFoundMlKitWrapperException extends MlKitWrapperException {
        public static final TextNotFoundMlKitWrapperException instance = new TextNotFoundMlKitWrapperException();

        private TextNotFoundMlKitWrapperException() {
            super(0);
        }
    }

    public static final class TextNotRecognizedMlKitWrapperException extends MlKitWrapperException {
        public static final TextNotRecognizedMlKitWrapperException instance = new TextNotRecognizedMlKitWrapperException();

        private TextNotRecognizedMlKitWrapperException() {
            super(0);
        }
    }
}
