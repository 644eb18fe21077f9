/*
 * Wraps a cause in an error that passes the superclass that cause, no text message and the generic
 * error string resource. The one concrete variant keeps its own copy of the cause and builds
 * toString, equals and hashCode from it alone, so two instances that wrap equal causes compare
 * equal and hash alike.
 */
package com.ralremex.passenger.wallet.data.error;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;
public abstract class ConstantError extends AppError {
    public ConstantError(Throwable cause) {
        super(cause, null, Integer.valueOf(R.string.error_generic));
    }

    public static final class DefaultConstantError extends ConstantError {
        /**
         * Never null once the constructor returns, which is why hashCode can call it without a
         * null check.
         */
        public final Throwable cause;

        public DefaultConstantError(Throwable cause) {
            super(cause);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public final String toString() {
            return o1_2.l(new StringBuilder("DefaultConstantError(cause="), this.cause, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefaultConstantError)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, ((DefaultConstantError) other).cause);
        }

        @Override
        public final int hashCode() {
            return this.cause.hashCode();
        }
    }
}
