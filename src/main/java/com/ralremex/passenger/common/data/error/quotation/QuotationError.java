/*
 * Models quotation failures as AppError values, each pairing a Throwable cause with either a
 * readable text message or an Android string resource id for display. The abstract base takes a
 * bit mask that swaps the given cause, message and resource for null, null and
 * R.string.error_generic. It stores the results in its own fields and passes the same values to
 * the AppError constructor. Each nested subclass keeps its own cause field plus any extra data,
 * overrides the getters it needs, and implements value-style equals, hashCode and toString over
 * those fields. As a result, two errors built from equal inputs compare equal.
 */
package com.ralremex.passenger.common.data.error.quotation;

import androidx.fragment.app.o1_2;


import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.entity.QuotationErrorEntity;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses pick a mask to choose which parts come from their arguments and which fall back to
 * defaults; getters left un-overridden return the masked values kept here.
 */
public abstract class QuotationError extends AppError {
    /**
     * Cause after masking; null when bit 1 is set, which none of the nested subclasses do.
     */
    public final Throwable errorCause;
    /**
     * Text after masking; null for every subclass built with mask 2 or 6.
     */
    public final String errorReadableMessage;
    /**
     * Resource id after masking; R.string.error_generic whenever bit 4 is set, otherwise the
     * caller's value unchanged.
     */
    public final int errorReadableMessageRes;

    // Bits 1, 2 and 4 of the mask replace cause, readable message and message resource with their defaults
    public QuotationError(Throwable cause, String readableMessage, int readableMessageRes, int mask) {
        // The same three tests feed both AppError and the fields below, so they agree. For
        // example, mask 6 (2|4) keeps the cause, passes a null message and passes
        // R.string.error_generic, so whatever readableMessageRes was given is ignored.
        super((mask & 1) != 0 ? null : cause, (mask & 2) != 0 ? null : readableMessage, Integer.valueOf((mask & 4) != 0 ? R.string.error_generic : readableMessageRes));
        this.errorCause = (mask & 1) != 0 ? null : cause;
        this.errorReadableMessage = (mask & 2) != 0 ? null : readableMessage;
        this.errorReadableMessageRes = (mask & 4) != 0 ? R.string.error_generic : readableMessageRes;
    }

    @Override
    public Throwable getCause() {
        // Every nested subclass overrides this again to return its own cause field, so this body
        // applies only to subclasses not shown.
        return this.errorCause;
    }

    @Override // com.ralremex.passenger.common.data.error.AppError
    public String getReadableMessage() {
        return this.errorReadableMessage;
    }

    @Override // com.ralremex.passenger.common.data.error.AppError
    public Integer getReadableMessageRes() {
        // Boxed on each call; for subclasses built with mask 4 or 6 that do not override it, the
        // result is R.string.error_generic.
        return Integer.valueOf(this.errorReadableMessageRes);
    }

    /**
     * Failure that carries only a cause. Mask 6 makes the inherited getReadableMessage return null
     * and getReadableMessageRes return R.string.error_generic.
     */
    public static final class DefaultQuotationError extends QuotationError {
        public final Throwable cause;

        public DefaultQuotationError(Throwable cause) {
            super(cause, null, 0, 6);
            // Java requires the super call first, so this check runs after the base has already
            // stored the cause; a null cause throws here.
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DefaultQuotationError)) {
                return false;
            }
            // Equality rests on the cause alone; Intrinsics.areEqual treats two nulls as equal and
            // a null against a non-null as unequal.
            return Intrinsics.areEqual(getCause(), ((DefaultQuotationError) obj).getCause());
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Matches equals by hashing only the cause, which the constructor check guarantees is
            // non-null.
            return getCause().hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return o1_2.l(new StringBuilder("DefaultQuotationError(cause="), getCause(), ')');
        }
    }

    /**
     * Failure with caller-supplied text. Mask 4 keeps the cause and message in the base but sets
     * the resource to R.string.error_generic, and this class does not override
     * getReadableMessageRes.
     */
    public static final class DefaultQuotationReadableMessageError extends QuotationError {
        public final Throwable cause;
        public final String readableMessage;

        public DefaultQuotationReadableMessageError(Throwable cause, String readableMessage) {
            super(cause, readableMessage, 0, 4);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
            // The message may be null; equals, hashCode and toString all accept that.
            this.readableMessage = readableMessage;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override // com.ralremex.passenger.common.data.error.AppError
        public final String getReadableMessage() {
            return this.readableMessage;
        }

        /** The readable message under the name the payment option screen reads. */
        public final String getReadableMessage2() {
            // Reads the same field as getReadableMessage, so the two always return the same value.
            return readableMessage;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DefaultQuotationReadableMessageError)) {
                return false;
            }
            DefaultQuotationReadableMessageError defaultQuotationReadableMessageError = (DefaultQuotationReadableMessageError) obj;
            // The cause is compared first; a mismatch returns false before the message is looked
            // at.
            if (!Intrinsics.areEqual(getCause(), defaultQuotationReadableMessageError.getCause())) {
                return false;
            }
            // Null messages on both sides count as equal.
            return Intrinsics.areEqual(getReadableMessage(), defaultQuotationReadableMessageError.getReadableMessage());
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // A null message adds 0. For example, a cause hash of 5 with a null message gives
            // 5*31+0 = 155.
            return (getCause().hashCode() * 31) + (getReadableMessage() == null ? 0 : getReadableMessage().hashCode());
        }

        @Override // java.lang.Object
        public final String toString() {
            return o1_2.l(new StringBuilder("DefaultQuotationReadableMessageError(cause=").append(getCause()).append(", readableMessage="), getReadableMessage(), ')');
        }
    }

    /**
     * Failure with a fixed resource, R.string.error_check_rate. Mask 2 clears the message but
     * keeps that resource in the base.
     */
    public static final class GetQuotationError extends QuotationError {
        public final Throwable cause;
        public final int readableMessageRes;

        public GetQuotationError(Throwable cause) {
            super(cause, null, R.string.error_check_rate, 2);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
            // Set to the same constant passed to super, so the override below and the base field
            // report the same id.
            this.readableMessageRes = R.string.error_check_rate;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override // com.ralremex.passenger.common.data.error.AppError
        public final Integer getReadableMessageRes() {
            return Integer.valueOf(this.readableMessageRes);
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetQuotationError)) {
                return false;
            }
            GetQuotationError getQuotationError = (GetQuotationError) obj;
            // Both sides always hold the same constant resource, so in practice the result depends
            // only on the cause.
            return Intrinsics.areEqual(getCause(), getQuotationError.getCause()) && getReadableMessageRes().intValue() == getQuotationError.getReadableMessageRes().intValue();
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Integer.hashCode is the int value itself, so this is the resource id plus 31 times
            // the cause's hash.
            return getReadableMessageRes().hashCode() + (getCause().hashCode() * 31);
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder builder = new StringBuilder("GetQuotationError(cause=");
            builder.append(getCause());
            builder.append(", readableMessageRes=");
            // Appends the raw resource id number, not the text it resolves to.
            builder.append(getReadableMessageRes().intValue());
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Failure on the receive side with a caller-chosen resource, an optional AmountError and two
     * caller-set flags. Mask 2 passes the given resource to the base unchanged.
     */
    public static final class GetReceiveQuotationError extends QuotationError {
        public final QuotationErrorEntity.AmountError amountError;
        public final Throwable cause;
        public final boolean isMinimumAmountError;
        public final boolean isReceiveAmountError;
        /**
         * Holds the same id given to super, returned by the override below.
         */
        public final int readableMessageRes;

        public GetReceiveQuotationError(Throwable cause, int readableMessageRes, QuotationErrorEntity.AmountError amountError, boolean isReceiveAmountError, boolean isMinimumAmountError) {
            super(cause, null, readableMessageRes, 2);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
            this.readableMessageRes = readableMessageRes;
            // May be null; equals compares it with Intrinsics.areEqual and hashCode maps null to
            // 0.
            this.amountError = amountError;
            this.isReceiveAmountError = isReceiveAmountError;
            this.isMinimumAmountError = isMinimumAmountError;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override // com.ralremex.passenger.common.data.error.AppError
        public final Integer getReadableMessageRes() {
            return Integer.valueOf(this.readableMessageRes);
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetReceiveQuotationError)) {
                return false;
            }
            GetReceiveQuotationError getReceiveQuotationError = (GetReceiveQuotationError) obj;
            // All five fields must match; the chain stops at the first difference and returns
            // false.
            if (!Intrinsics.areEqual(getCause(), getReceiveQuotationError.getCause()) || getReadableMessageRes().intValue() != getReceiveQuotationError.getReadableMessageRes().intValue() || !Intrinsics.areEqual(this.amountError, getReceiveQuotationError.amountError) || this.isReceiveAmountError != getReceiveQuotationError.isReceiveAmountError || this.isMinimumAmountError != getReceiveQuotationError.isMinimumAmountError) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            int hashCode = (((((getCause().hashCode() * 31) + getReadableMessageRes().hashCode()) * 31) + (this.amountError == null ? 0 : this.amountError.hashCode())) * 31) + (this.isReceiveAmountError ? 1 : 0);
            boolean minimum = this.isMinimumAmountError;
            return (hashCode * 31) + (minimum ? 1 : 0);
        }

        @Override // java.lang.Object
        public final String toString() {
            return o1_2.l(new StringBuilder("GetReceiveQuotationError(cause=").append(getCause())
                    .append(", readableMessageRes=").append(getReadableMessageRes().intValue()).append(", amountError=")
                    .append(this.amountError).append(", isReceiveAmountError=").append(this.isReceiveAmountError)
                    .append(", isMinimumAmountError="), this.isMinimumAmountError, ')');
        }
    }

    /**
     * Failure on the send side with a caller-chosen resource, an optional AmountError and a
     * minimum-amount flag. Mask 2 passes the resource through to the base.
     */
    public static final class GetSendQuotationError extends QuotationError {
        public final QuotationErrorEntity.AmountError amountError;
        public final Throwable cause;
        public final boolean isMinimumAmountError;
        public final boolean isSendAmountError;
        public final int readableMessageRes;

        public GetSendQuotationError(Throwable cause, int readableMessageRes, QuotationErrorEntity.AmountError amountError, boolean isMinimumAmountError) {
            super(cause, null, readableMessageRes, 2);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
            this.readableMessageRes = readableMessageRes;
            this.amountError = amountError;
            // No constructor argument sets this, so every instance reports true.
            this.isSendAmountError = true;
            this.isMinimumAmountError = isMinimumAmountError;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override // com.ralremex.passenger.common.data.error.AppError
        public final Integer getReadableMessageRes() {
            return Integer.valueOf(this.readableMessageRes);
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetSendQuotationError)) {
                return false;
            }
            GetSendQuotationError getSendQuotationError = (GetSendQuotationError) obj;
            // Since isSendAmountError is true on every instance, that test never decides the
            // result; the other four fields do.
            if (!Intrinsics.areEqual(getCause(), getSendQuotationError.getCause()) || getReadableMessageRes().intValue() != getSendQuotationError.getReadableMessageRes().intValue() || !Intrinsics.areEqual(this.amountError, getSendQuotationError.amountError) || this.isSendAmountError != getSendQuotationError.isSendAmountError || this.isMinimumAmountError != getSendQuotationError.isMinimumAmountError) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // The isSendAmountError term always adds 1, so it shifts every hash by the same amount
            // without telling instances apart.
            int hashCode = (((((getCause().hashCode() * 31) + getReadableMessageRes().hashCode()) * 31) + (this.amountError == null ? 0 : this.amountError.hashCode())) * 31) + (this.isSendAmountError ? 1 : 0);
            boolean minimum = this.isMinimumAmountError;
            return (hashCode * 31) + (minimum ? 1 : 0);
        }

        @Override // java.lang.Object
        public final String toString() {
            return o1_2.l(new StringBuilder("GetSendQuotationError(cause=").append(getCause())
                    .append(", readableMessageRes=").append(getReadableMessageRes().intValue()).append(", amountError=")
                    .append(this.amountError).append(", isSendAmountError=").append(this.isSendAmountError)
                    .append(", isMinimumAmountError="), this.isMinimumAmountError, ')');
        }
    }

    /**
     * Carries only a cause. Mask 6 gives it the inherited null message and the
     * R.string.error_generic resource.
     */
    public static final class InsufficientBalanceError extends QuotationError {
        public final Throwable cause;

        public InsufficientBalanceError(Throwable cause) {
            super(cause, null, 0, 6);
            this.cause = cause;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InsufficientBalanceError)) {
                return false;
            }
            // Compared by cause alone, as in DefaultQuotationError.
            return Intrinsics.areEqual(getCause(), ((InsufficientBalanceError) obj).getCause());
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Hashes the cause only, consistent with equals.
            return getCause().hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return o1_2.l(new StringBuilder("InsufficientBalanceError(cause="), getCause(), ')');
        }
    }

    /**
     * Promo-code failure with the fixed resource R.string.error_promo_code_condition_not_met. It
     * carries a caller-supplied AmountError and promo code, and both flags are set to false.
     */
    public static final class PromoCodeConditionNotMetError extends QuotationError {
        public final QuotationErrorEntity.AmountError amountError;
        public final Throwable cause;
        public final boolean isMinimumAmountError;
        public final boolean isReceiveAmountError;
        public final String promoCode;
        public final int readableMessageRes;

        public PromoCodeConditionNotMetError(Throwable cause, QuotationErrorEntity.AmountError amountError, String promoCode) {
            super(cause, null, R.string.error_promo_code_condition_not_met, 2);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
            this.readableMessageRes = R.string.error_promo_code_condition_not_met;
            this.amountError = amountError;
            // The promo code may be null; hashCode maps null to 0 and equals accepts nulls on both
            // sides.
            this.promoCode = promoCode;
            this.isReceiveAmountError = false;
            // Both flags are false on every instance, so equals never differs on them and hashCode
            // always adds 0 for each.
            this.isMinimumAmountError = false;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override // com.ralremex.passenger.common.data.error.AppError
        public final Integer getReadableMessageRes() {
            return Integer.valueOf(this.readableMessageRes);
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PromoCodeConditionNotMetError)) {
                return false;
            }
            PromoCodeConditionNotMetError promoCodeConditionNotMetError = (PromoCodeConditionNotMetError) obj;
            // Six fields are compared in order; with the resource and flags fixed, the cause,
            // amountError and promoCode decide the outcome.
            if (!Intrinsics.areEqual(getCause(), promoCodeConditionNotMetError.getCause()) || getReadableMessageRes().intValue() != promoCodeConditionNotMetError.getReadableMessageRes().intValue() || !Intrinsics.areEqual(this.amountError, promoCodeConditionNotMetError.amountError) || !Intrinsics.areEqual(this.promoCode, promoCodeConditionNotMetError.promoCode) || this.isReceiveAmountError != promoCodeConditionNotMetError.isReceiveAmountError || this.isMinimumAmountError != promoCodeConditionNotMetError.isMinimumAmountError) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            int hashCode = (((getCause().hashCode() * 31) + getReadableMessageRes().hashCode()) * 31) + (this.amountError == null ? 0 : this.amountError.hashCode());
            String code = this.promoCode;
            // Continues the fold from the amountError term: promo-code hash, then the two flags,
            // each after a multiply by 31. With both flags false, the last two steps only
            // multiply.
            return (((((hashCode * 31) + (code != null ? code.hashCode() : 0)) * 31) + (this.isReceiveAmountError ? 1 : 0)) * 31) + (this.isMinimumAmountError ? 1 : 0);
        }

        @Override // java.lang.Object
        public final String toString() {
            return o1_2.l(new StringBuilder("PromoCodeConditionNotMetError(cause=").append(getCause())
                    .append(", readableMessageRes=").append(getReadableMessageRes().intValue()).append(", amountError=")
                    .append(this.amountError).append(", promoCode=").append(this.promoCode)
                    .append(", isReceiveAmountError=").append(this.isReceiveAmountError)
                    .append(", isMinimumAmountError="), this.isMinimumAmountError, ')');
        }
    }

    /**
     * Promo-code failure with the fixed resource R.string.error_promo_code_limit_reach. Only the
     * cause comes from the caller; amountError is null and both flags are false.
     */
    public static final class PromoCodeLimitReachError extends QuotationError {
        public final QuotationErrorEntity.AmountError amountError;
        public final Throwable cause;
        public final boolean isMinimumAmountError;
        public final boolean isReceiveAmountError;
        public final int readableMessageRes;

        public PromoCodeLimitReachError(Throwable cause) {
            super(cause, null, R.string.error_promo_code_limit_reach, 2);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
            this.readableMessageRes = R.string.error_promo_code_limit_reach;
            // Fixed to null here, so the amountError test in equals always passes between two
            // instances of this class.
            this.amountError = null;
            this.isReceiveAmountError = false;
            this.isMinimumAmountError = false;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override // com.ralremex.passenger.common.data.error.AppError
        public final Integer getReadableMessageRes() {
            return Integer.valueOf(this.readableMessageRes);
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PromoCodeLimitReachError)) {
                return false;
            }
            PromoCodeLimitReachError promoCodeLimitReachError = (PromoCodeLimitReachError) obj;
            // Every field except the cause is the same constant on all instances, so equality
            // reduces to comparing causes.
            if (!Intrinsics.areEqual(getCause(), promoCodeLimitReachError.getCause()) || getReadableMessageRes().intValue() != promoCodeLimitReachError.getReadableMessageRes().intValue() || !Intrinsics.areEqual(this.amountError, promoCodeLimitReachError.amountError) || this.isReceiveAmountError != promoCodeLimitReachError.isReceiveAmountError || this.isMinimumAmountError != promoCodeLimitReachError.isMinimumAmountError) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // The fixed fields add the same amount to every instance, so only the cause's hash
            // makes hashes differ.
            int hashCode = (((((getCause().hashCode() * 31) + getReadableMessageRes().hashCode()) * 31) + (this.amountError == null ? 0 : this.amountError.hashCode())) * 31) + (this.isReceiveAmountError ? 1 : 0);
            boolean minimum = this.isMinimumAmountError;
            return (hashCode * 31) + (minimum ? 1 : 0);
        }

        @Override // java.lang.Object
        public final String toString() {
            return o1_2.l(new StringBuilder("PromoCodeLimitReachError(cause=").append(getCause())
                    .append(", readableMessageRes=").append(getReadableMessageRes().intValue()).append(", amountError=")
                    .append(this.amountError).append(", isReceiveAmountError=").append(this.isReceiveAmountError)
                    .append(", isMinimumAmountError="), this.isMinimumAmountError, ')');
        }
    }

    /**
     * Promo-code failure with the fixed resource R.string.error_promo_code_invalid. It has the
     * same shape as PromoCodeLimitReachError: the caller supplies only the cause, and the other
     * fields are constants.
     */
    public static final class PromoCodeQuotationError extends QuotationError {
        public final QuotationErrorEntity.AmountError amountError;
        public final Throwable cause;
        public final boolean isMinimumAmountError;
        public final boolean isReceiveAmountError;
        public final int readableMessageRes;

        public PromoCodeQuotationError(Throwable cause) {
            super(cause, null, R.string.error_promo_code_invalid, 2);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
            this.readableMessageRes = R.string.error_promo_code_invalid;
            this.amountError = null;
            this.isReceiveAmountError = false;
            this.isMinimumAmountError = false;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override // com.ralremex.passenger.common.data.error.AppError
        public final Integer getReadableMessageRes() {
            return Integer.valueOf(this.readableMessageRes);
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PromoCodeQuotationError)) {
                return false;
            }
            PromoCodeQuotationError promoCodeQuotationError = (PromoCodeQuotationError) obj;
            // With the resource, amountError and flags fixed, equality between two instances
            // depends only on the cause.
            if (!Intrinsics.areEqual(getCause(), promoCodeQuotationError.getCause()) || getReadableMessageRes().intValue() != promoCodeQuotationError.getReadableMessageRes().intValue() || !Intrinsics.areEqual(this.amountError, promoCodeQuotationError.amountError) || this.isReceiveAmountError != promoCodeQuotationError.isReceiveAmountError || this.isMinimumAmountError != promoCodeQuotationError.isMinimumAmountError) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Same fold as the other classes; with amountError null and flags false, those terms
            // add 0.
            int hashCode = (((((getCause().hashCode() * 31) + getReadableMessageRes().hashCode()) * 31) + (this.amountError == null ? 0 : this.amountError.hashCode())) * 31) + (this.isReceiveAmountError ? 1 : 0);
            boolean minimum = this.isMinimumAmountError;
            return (hashCode * 31) + (minimum ? 1 : 0);
        }

        @Override // java.lang.Object
        public final String toString() {
            return o1_2.l(new StringBuilder("PromoCodeQuotationError(cause=").append(getCause())
                    .append(", readableMessageRes=").append(getReadableMessageRes().intValue()).append(", amountError=")
                    .append(this.amountError).append(", isReceiveAmountError=").append(this.isReceiveAmountError)
                    .append(", isMinimumAmountError="), this.isMinimumAmountError, ')');
        }
    }

    /**
     * Carries only a cause. Mask 6 leaves the inherited message null and the resource
     * R.string.error_generic.
     */
    public static final class TransferPerTransactionMaxLimitError extends QuotationError {
        public final Throwable cause;

        public TransferPerTransactionMaxLimitError(Throwable cause) {
            super(cause, null, 0, 6);
            this.cause = cause;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransferPerTransactionMaxLimitError)) {
                return false;
            }
            // Compared by cause alone; Intrinsics.areEqual accepts null on either side.
            return Intrinsics.areEqual(getCause(), ((TransferPerTransactionMaxLimitError) obj).getCause());
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Hashes the cause only, consistent with equals.
            return getCause().hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return o1_2.l(new StringBuilder("TransferPerTransactionMaxLimitError(cause="), getCause(), ')');
        }
    }
}
