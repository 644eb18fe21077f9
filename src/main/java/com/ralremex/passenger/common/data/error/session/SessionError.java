/*
 * Wraps a session-level failure as an AppError with no readable text and the generic error string
 * resource. DefaultSessionError keeps the given cause, returns it from getCause, and compares
 * instances by that cause.
 */
package com.ralremex.passenger.common.data.error.session;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;

public abstract class SessionError extends AppError {

    public SessionError(Throwable cause) {
        super(cause, null, R.string.error_generic);
    }

    public static final class DefaultSessionError extends SessionError {
        public final Throwable cause;

        public DefaultSessionError(Throwable cause) {
            super(cause);
            this.cause = cause;
        }

        @Override
        public Throwable getCause() {
            return cause;
        }

        @Override
        public String toString() {
            return "DefaultSessionError(cause=" + cause + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DefaultSessionError)) return false;
            DefaultSessionError other = (DefaultSessionError) o;
            if (!Intrinsics.areEqual(getCause(), other.getCause())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Unlike equals, which compares causes null-safely through Intrinsics.areEqual, this
            // reads cause directly, so an instance built with a null cause cannot be hashed.
            return cause.hashCode();
        }
    }
}
