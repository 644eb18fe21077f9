/*
 * Defines the abstract error type for user-facing failures, which always hands AppError the
 * wrapped throwable, a null second argument and the generic error string resource.
 * DefaultUserError is the one concrete case shown: it keeps the throwable in its own field and
 * bases getCause, equality, hashing and toString on that field alone.
 */
package com.ralremex.passenger.common.data.error.user;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserError extends AppError {
    /**
     * Every subclass gets the same message resource, R.string.error_generic, boxed as an Integer,
     * and the second AppError argument is always null here.
     */
    public UserError(Throwable th) {
        super(th, null, Integer.valueOf(R.string.error_generic));
    }

    public static final class DefaultUserError extends UserError {
        public final Throwable cause;

        public DefaultUserError(Throwable cause) {
            super(cause);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefaultUserError)) {
                return false;
            }
            Throwable otherCause = ((DefaultUserError) other).cause;
            if (!Intrinsics.areEqual(this.cause, otherCause)) {
                return false;
            }
            return true;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public final String toString() {
            return o1_2.l(new StringBuilder("DefaultUserError(cause="), this.cause, ')');
        }

        @Override
        public final int hashCode() {
            return this.cause.hashCode();
        }
    }
}
