/*
 * Wraps a cause in an error whose base passes the superclass that cause, no text message and the
 * generic error string resource. The single concrete variant stores the cause again in its own
 * field, and its equality, hash code and text form depend on nothing else, so variants built from
 * equal causes are equal.
 */
package com.ralremex.passenger.wallet.data.error;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;
public abstract class ContractError extends AppError {
    public ContractError(Throwable cause) {
        super(cause, null, Integer.valueOf(R.string.error_generic));
    }

    public static final class DefaultContractError extends ContractError {
        /**
         * Checked non-null in the constructor, so hashCode below cannot fail on it and stays
         * consistent with equals.
         */
        public final Throwable cause;

        public DefaultContractError(Throwable cause) {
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
            return o1_2.l(new StringBuilder("DefaultContractError(cause="), this.cause, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefaultContractError)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, ((DefaultContractError) other).cause);
        }

        @Override
        public final int hashCode() {
            return this.cause.hashCode();
        }
    }
}
