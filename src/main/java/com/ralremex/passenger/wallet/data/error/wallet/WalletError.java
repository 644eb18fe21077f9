/*
 * Wallet error types built on AppError. The base constructor uses a bit mask to pick the cause and
 * the string resource, and passes the same values both to the superclass and to its own fields.
 * DefaultWalletError wraps a required cause with the short generic message. WalletNotFoundError
 * has no cause and always ends up with the generic message.
 */
package com.ralremex.passenger.wallet.data.error.wallet;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;
public abstract class WalletError extends AppError {
    /**
     * Subclasses declare their own cause field, and their getCause returns that field instead of
     * this one.
     */
    public final Throwable cause;
    public final String readableMessage;
    public final int readableMessageRes;

    // Bit 1 of mask drops the cause, bit 4 falls back to the generic error message.
    public WalletError(Throwable cause, int readableMessageRes, int mask) {
        // The mask tests are repeated below so that the superclass and these fields get the same
        // values. Bit 2 is not tested here.
        super((mask & 1) != 0 ? null : cause, null,
                Integer.valueOf((mask & 4) != 0 ? R.string.error_generic : readableMessageRes));
        this.cause = (mask & 1) != 0 ? null : cause;
        // This constructor always leaves the readable message null, so callers get text only
        // through the resource id.
        readableMessage = null;
        this.readableMessageRes = (mask & 4) != 0 ? R.string.error_generic : readableMessageRes;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public final String getReadableMessage() {
        return readableMessage;
    }

    @Override
    public final Integer getReadableMessageRes() {
        return readableMessageRes;
    }

    public static final class DefaultWalletError extends WalletError {
        public final Throwable cause;

        public DefaultWalletError(Throwable cause) {
            // Mask 2 leaves bits 1 and 4 clear, so the cause is kept and the message is
            // R.string.error_generic_short.
            super(cause, R.string.error_generic_short, 2);
            // This check runs after super, so a null cause throws here instead of being stored.
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefaultWalletError)) {
                return false;
            }
            // Equality and the hash depend only on the cause, so two wrappers of the same
            // throwable are equal.
            return Intrinsics.areEqual(this.cause, ((DefaultWalletError) other).cause);
        }

        @Override
        public final Throwable getCause() {
            return cause;
        }

        @Override
        public final String toString() {
            return o1_2.l(new StringBuilder("DefaultWalletError(cause="), cause, ')');
        }

        @Override
        public final int hashCode() {
            return cause.hashCode();
        }
    }

    public static final class WalletNotFoundError extends WalletError {
        public final Throwable cause = null;

        public WalletNotFoundError() {
            this(0);
        }

        public WalletNotFoundError(int marker) {
            // Mask 6 sets bit 4, so the resource passed as 0 is replaced by
            // R.string.error_generic.
            super(null, 0, 6);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WalletNotFoundError)) {
                return false;
            }
            // The cause here is always null, so any two instances are equal and hash to 0.
            return Intrinsics.areEqual(this.cause, ((WalletNotFoundError) other).cause);
        }

        @Override
        public final Throwable getCause() {
            return cause;
        }

        @Override
        public final String toString() {
            return o1_2.l(new StringBuilder("WalletNotFoundError(cause="), cause, ')');
        }

        @Override
        public final int hashCode() {
            return cause == null ? 0 : cause.hashCode();
        }
    }
}
