/*
 * Turns a cause into an error that hands the superclass that cause, no text message and the
 * generic error string resource. Its only concrete variant keeps the cause in its own field and
 * derives toString, equals and hashCode solely from it, so two variants wrapping equal causes are
 * interchangeable as map keys or in comparisons.
 */
package com.ralremex.passenger.wallet.data.error.bankaccount;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;
public abstract class LinkBankAccountError extends AppError {
    public LinkBankAccountError(Throwable cause) {
        super(cause, null, Integer.valueOf(R.string.error_generic));
    }

    public static final class DefaultLinkBankAccountError extends LinkBankAccountError {
        /**
         * Guaranteed non-null after the constructor's check, so hashCode dereferences it directly.
         */
        public final Throwable cause;

        public DefaultLinkBankAccountError(Throwable cause) {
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
            return o1_2.l(new StringBuilder("DefaultLinkBankAccountError(cause="), this.cause, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefaultLinkBankAccountError)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, ((DefaultLinkBankAccountError) other).cause);
        }

        @Override
        public final int hashCode() {
            return this.cause.hashCode();
        }
    }
}
