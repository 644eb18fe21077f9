/*
 * Represents quotation failures as errors holding a cause and a string resource that are also
 * passed to the superclass. A bitmask constructor in the base decides which cause and resource are
 * stored. Each of the three variants then keeps its own same-named copies and overrides the
 * getters to return them. One variant adds caller-supplied amount details and message, one always
 * uses the check-rate string, and one always uses the generic string. Each variant compares and
 * hashes only its own fields.
 */
package com.ralremex.passenger.wallet.data.error.quotation;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.entity.QuotationErrorEntity;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;
public abstract class WithdrawQuotationError extends AppError {
    /**
     * Filled once from the masked arguments. All variants override getCause with their own field,
     * which holds the same reference under the masks they pass.
     */
    public final Throwable cause;
    /**
     * Never assigned anything but null, so getReadableMessage, which is final, always yields null.
     */
    public final String readableMessage;
    /**
     * DefaultWithdrawQuotationError leaves getReadableMessageRes to the base, so for that variant
     * callers read this field.
     */
    public final int readableMessageRes;

    private WithdrawQuotationError(Throwable cause, int readableMessageRes) {
        super(cause, null, Integer.valueOf(readableMessageRes));
        this.cause = cause;
        this.readableMessage = null;
        this.readableMessageRes = readableMessageRes;
    }

    // Bit 1 of defaults drops the cause, bit 4 falls back to the generic message
    public WithdrawQuotationError(Throwable cause, int readableMessageRes, int defaults) {
        // Worked case: defaults 6 sets bits 2 and 4, so the resource becomes the generic string
        // while the cause survives because bit 1 is clear. Defaults 2 tests false on both bits, so
        // the cause and resource are stored as given.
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

    public static final class GetWithdrawQuotationError extends WithdrawQuotationError {
        /**
         * Nullable. Equality compares it null-safely, and the hash counts a null as 0.
         */
        public final QuotationErrorEntity.AmountError amountError;
        public final Throwable cause;
        public final boolean isMinimumAmountError;
        /**
         * Hard-wired to true in the constructor, so its comparison and hash term are the same for
         * every instance.
         */
        public final boolean isSendAmountError;
        public final int readableMessageRes;

        public GetWithdrawQuotationError(Throwable cause, int readableMessageRes, QuotationErrorEntity.AmountError amountError, boolean isMinimumAmountError) {
            // Passing mask 2 keeps the base copies equal to the cause and resource given here.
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
            sb.append("GetWithdrawQuotationError(cause=");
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
            if (!(other instanceof GetWithdrawQuotationError)) {
                return false;
            }
            GetWithdrawQuotationError getWithdrawQuotationError = (GetWithdrawQuotationError) other;
            if (!Intrinsics.areEqual(this.cause, getWithdrawQuotationError.cause)) {
                return false;
            }
            if (getReadableMessageRes().intValue() != getWithdrawQuotationError.getReadableMessageRes().intValue()) {
                return false;
            }
            if (!Intrinsics.areEqual(this.amountError, getWithdrawQuotationError.amountError)) {
                return false;
            }
            if (this.isSendAmountError != getWithdrawQuotationError.isSendAmountError) {
                return false;
            }
            return this.isMinimumAmountError == getWithdrawQuotationError.isMinimumAmountError;
        }

        @Override
        public final int hashCode() {
            // Fields are combined by repeated multiply-by-31-and-add, with booleans counting as 1
            // or 0. For cause hash h, resource r, a non-null amountError hashing to a, true and
            // true, it gives (((h*31+r)*31+a)*31+1)*31+1, with int overflow wrapping silently.
            int result = ((this.cause.hashCode() * 31) + getReadableMessageRes().hashCode()) * 31;
            QuotationErrorEntity.AmountError amountError = this.amountError;
            result = (result + (amountError == null ? 0 : amountError.hashCode())) * 31;
            result = (result + (this.isSendAmountError ? 1 : 0)) * 31;
            return result + (this.isMinimumAmountError ? 1 : 0);
        }
    }

    public static final class GetQuotationError extends WithdrawQuotationError {
        public final Throwable cause;
        public final int readableMessageRes;

        public GetQuotationError(Throwable cause) {
            // Uses a fixed check-rate resource, so only the cause distinguishes instances.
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
            // The resource's Integer hash is its own value, giving cause hash times 31 plus the
            // resource id.
            return (this.cause.hashCode() * 31) + getReadableMessageRes().hashCode();
        }
    }

    public static final class DefaultWithdrawQuotationError extends WithdrawQuotationError {
        public final Throwable cause;

        public DefaultWithdrawQuotationError(Throwable cause) {
            // The 0 resource is discarded, because mask bit 4 substitutes the generic string.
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
            return o1_2.l(new StringBuilder("DefaultWithdrawQuotationError(cause="), this.cause, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefaultWithdrawQuotationError)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, ((DefaultWithdrawQuotationError) other).cause);
        }

        @Override
        public final int hashCode() {
            return this.cause.hashCode();
        }
    }
}
