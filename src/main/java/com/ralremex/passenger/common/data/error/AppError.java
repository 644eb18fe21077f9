package com.ralremex.passenger.common.data.error;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;
import app.util.Utils;

/**
 * Represents any error that may happen within the Application.
 */
public class AppError extends Throwable {

    private final Throwable cause;

    private final String readableMessage;

    private final Integer readableMessageRes;

    /**
     * Bit 2 of {@code i} drops the readable message; no string resource is set.
     */
    public AppError(Throwable cause, String readableMessage, int i) {
        // Only bit 2 is read, so i = 3 also drops the message while i = 1 keeps it.
        this(cause, (i & 2) != 0 ? null : readableMessage, null);
    }

    /**
     * Reads getCause() rather than the field, so subclasses that keep their own cause are still
     * seen. Yields the HTTP status only for a Retrofit HttpException; any other cause, or a null
     * one, gives null.
     */
    public final Integer getApiErrorCode() {
        HttpException httpException;
        Throwable cause = getCause();
        if ((cause instanceof HttpException)) {
            httpException = (HttpException) cause;
        } else {
            httpException = null;
        }
        if (httpException != null) {
            return Integer.valueOf(httpException.code());
        }
        return null;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public String getReadableMessage() {
        return this.readableMessage;
    }

    public Integer getReadableMessageRes() {
        return this.readableMessageRes;
    }

    /**
     * @param cause             The original caught cause.
     * @param readableMessage   A message that is readable from the User Interface.
     * @param readableMessageRes A string resource that is readable from the User Interface.
     */
    public AppError(Throwable cause, String readableMessage, Integer readableMessageRes) {
        // Passing the readable message to super also makes it the Throwable's getMessage() text.
        super(readableMessage, cause);
        this.cause = cause;
        this.readableMessage = readableMessage;
        this.readableMessageRes = readableMessageRes;
    }

    /**
     * The user is not authenticated.
     */
    public static final class UnAuthenticatedError extends CommonError {

        public final Throwable cause;

        public final String readableMessage;

        public UnAuthenticatedError(Throwable cause, String readableMessage) {
            // Flags 4 keep the cause and message and point the resource at the generic error text.
            super(cause, readableMessage, 0, 4);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
            this.readableMessage = readableMessage;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }


        @Override
        public final String getReadableMessage() {
            return this.readableMessage;
        }


        @Override
        public final String toString() {
            return Utils.appendStringChar(new StringBuilder("UnAuthenticatedError(cause=").append(this.cause).append(", readableMessage="), this.readableMessage, ')');
        }

        @Override
        public final int hashCode() {
            // A null message hashes as 0; the cause must be non-null here.
            return (this.readableMessage == null ? 0 : this.readableMessage.hashCode()) + (this.cause.hashCode() * 31);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnAuthenticatedError)) {
                return false;
            }
            UnAuthenticatedError unAuthenticatedError = (UnAuthenticatedError) obj;
            if (Intrinsics.areEqual(this.cause, unAuthenticatedError.cause) && Intrinsics.areEqual(this.readableMessage, unAuthenticatedError.readableMessage)) {
                return true;
            }
            return false;
        }
    }

}
