/*
 * Wraps quotation failures as errors that carry a cause and a string resource, both handed to the
 * superclass. The base resolves these through a bitmask constructor, then each of the three
 * variants stores its own copies in same-named fields and overrides the getters to read them. The
 * variants differ in their message: one takes it from the caller together with amount details, one
 * fixes it to the check-rate string, and one forces the generic string. Each variant builds equals
 * and hashCode only from its own fields.
 */
package com.ralremex.passenger.wallet.data.error.quotation;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.entity.QuotationErrorEntity;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;
public abstract class TopUpQuotationError extends AppError {
    /**
     * Set once from the masked arguments. Every variant overrides getCause to return its own field
     * instead, though with the masks passed below both fields hold the same value.
     */
    public final Throwable cause;
    /**
     * Only ever assigned null, so getReadableMessage returns null for every instance.
     */
    public final String readableMessage;
    /**
     * DefaultTopUpQuotationError does not override getReadableMessageRes, so for that variant this
     * field is the value callers see.
     */
    public final int readableMessageRes;

    private TopUpQuotationError(Throwable cause, int readableMessageRes) {
        super(cause, null, Integer.valueOf(readableMessageRes));
        this.cause = cause;
        this.readableMessage = null;
        this.readableMessageRes = readableMessageRes;
    }

    // Bit 1 of defaults drops the cause, bit 4 falls back to the generic message
    public TopUpQuotationError(Throwable cause, int readableMessageRes, int defaults) {
        // For example, defaults 6 has bits 2 and 4 set. Bit 4 replaces the passed resource with
        // the generic one, and bit 1 is clear, so the cause is kept. Defaults 2 sets neither
        // tested bit, so both arguments pass through unchanged.
        this((defaults & 1) != 0 ? null : cause, (defaults & 4) != 0 ? R.string.error_generic : readableMessageRes);
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getReadableMessage() {
        return this.readableMessage;
    }

    @Override
    public Integer getReadableMessageRes() {
        return Integer.valueOf(this.readableMessageRes);
    }

    public static final class GetTopUpQuotationError extends TopUpQuotationError {
        /**
         * May be null; equals uses a null-aware comparison and hashCode substitutes 0 for it.
         */
        public final QuotationErrorEntity.AmountError amountError;
        public final Throwable cause;
        public final boolean isMinimumAmountError;
        /**
         * Always true for this variant, so it never separates two instances in equals or hashCode.
         */
        public final boolean isSendAmountError;
        public final int readableMessageRes;

        public GetTopUpQuotationError(Throwable cause, int readableMessageRes, QuotationErrorEntity.AmountError amountError, boolean isMinimumAmountError) {
            // Mask 2 leaves both the cause and the caller's resource untouched in the base fields.
            super(cause, readableMessageRes, 2);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
            this.readableMessageRes = readableMessageRes;
            this.amountError = amountError;
            this.isSendAmountError = true;
            this.isMinimumAmountError = isMinimumAmountError;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public final Integer getReadableMessageRes() {
            return Integer.valueOf(this.readableMessageRes);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("GetTopUpQuotationError(cause=");
            sb.append(this.cause);
            sb.append(", readableMessageRes=");
            sb.append(getReadableMessageRes().intValue());
            sb.append(", amountError=");
            sb.append(this.amountError);
            sb.append(", isSendAmountError=");
            sb.append(this.isSendAmountError);
            sb.append(", isMinimumAmountError=");
            sb.append(this.isMinimumAmountError);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetTopUpQuotationError)) {
                return false;
            }
            GetTopUpQuotationError getTopUpQuotationError = (GetTopUpQuotationError) other;
            if (!Intrinsics.areEqual(this.cause, getTopUpQuotationError.cause)) {
                return false;
            }
            if (getReadableMessageRes().intValue() != getTopUpQuotationError.getReadableMessageRes().intValue()) {
                return false;
            }
            if (!Intrinsics.areEqual(this.amountError, getTopUpQuotationError.amountError)) {
                return false;
            }
            if (this.isSendAmountError != getTopUpQuotationError.isSendAmountError) {
                return false;
            }
            return this.isMinimumAmountError == getTopUpQuotationError.isMinimumAmountError;
        }

        @Override
        public final int hashCode() {
            // Each field is folded in with a factor of 31, and booleans add 1 or 0. With cause
            // hash h, resource r, a null amountError, true and false, the result is
            // (((h*31+r)*31+0)*31+1)*31+0, wrapping on overflow.
            int result = ((this.cause.hashCode() * 31) + getReadableMessageRes().hashCode()) * 31;
            QuotationErrorEntity.AmountError amountError = this.amountError;
            result = (result + (amountError == null ? 0 : amountError.hashCode())) * 31;
            result = (result + (this.isSendAmountError ? 1 : 0)) * 31;
            return result + (this.isMinimumAmountError ? 1 : 0);
        }
    }

    public static final class GetQuotationError extends TopUpQuotationError {
        public final Throwable cause;
        public final int readableMessageRes;

        public GetQuotationError(Throwable cause) {
            // The message is fixed to the check-rate string, so instances differ only by cause.
            super(cause, R.string.error_check_rate, 2);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
            this.readableMessageRes = R.string.error_check_rate;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public final Integer getReadableMessageRes() {
            return Integer.valueOf(this.readableMessageRes);
        }

        @Override
        public final String toString() {
            return "GetQuotationError(cause=" + this.cause + ", readableMessageRes=" + getReadableMessageRes().intValue() + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetQuotationError)) {
                return false;
            }
            GetQuotationError getQuotationError = (GetQuotationError) other;
            if (!Intrinsics.areEqual(this.cause, getQuotationError.cause)) {
                return false;
            }
            return getReadableMessageRes().intValue() == getQuotationError.getReadableMessageRes().intValue();
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode is the int value itself, so this equals cause hash times 31 plus
            // the resource id.
            return (this.cause.hashCode() * 31) + getReadableMessageRes().hashCode();
        }
    }

    public static final class DefaultTopUpQuotationError extends TopUpQuotationError {
        public final Throwable cause;

        public DefaultTopUpQuotationError(Throwable cause) {
            // The 0 never reaches a field: mask bit 4 swaps it for the generic resource before the
            // private constructor runs.
            super(cause, 0, 6);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public final String toString() {
            return o1_2.l(new StringBuilder("DefaultTopUpQuotationError(cause="), this.cause, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefaultTopUpQuotationError)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, ((DefaultTopUpQuotationError) other).cause);
        }

        @Override
        public final int hashCode() {
            return this.cause.hashCode();
        }
    }
}
