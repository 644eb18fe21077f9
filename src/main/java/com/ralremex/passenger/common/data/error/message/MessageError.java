/*
 * Defines message errors for AppError, each built from a cause, a message resource id and a mask
 * that can drop the cause or force the generic resource. Subclasses cover a wrapped cause, a
 * cause-less get failure, a payment request failure carrying its own resource field, and a timeout
 * singleton. Equality and hashing come from the cause or, for the payment case, from the resource
 * id.
 */
package com.ralremex.passenger.common.data.error.message;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageError extends AppError {
    // Bits of i2: 1 drops the cause, 4 uses the generic message resource instead of i.
    public MessageError(Throwable cause, int i, int i2) {
        // Bit 2 is not read. Example: RequestTimeoutMessageError passes 3, so the cause is nulled
        // but bit 4 is clear and its timeout resource is kept.
        super((i2 & 1) != 0 ? null : cause, null, Integer.valueOf((i2 & 4) != 0 ? R.string.error_generic : i));
    }

    public static final class DefaultMessageError extends MessageError {
        public final Throwable cause;

        public DefaultMessageError(Throwable cause) {
            // 6 keeps the cause and uses error_generic; the 0 resource is ignored.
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
            return o1_2.l(new StringBuilder("DefaultMessageError(cause="), this.cause, ')');
        }

        @Override
        public final int hashCode() {
            return this.cause.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DefaultMessageError)) {
                return false;
            }
            if (Intrinsics.areEqual(this.cause, ((DefaultMessageError) obj).cause)) {
                return true;
            }
            return false;
        }
    }

    public static final class GetMessageError extends MessageError {
        protected GetMessageError() {
            // Mask 0 passes a null cause and resource id 0 through unchanged.
            super(null, 0, 0);
        }

        @Override
        public final Throwable getCause() {
            return null;
        }

        @Override
        public final String toString() {
            return "GetMessageError(cause=null)";
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof GetMessageError)) {
                        return false;
                    }
                    // getCause is final and returns null, so every GetMessageError equals every
                    // other one, matching the constant hashCode of 0.
                    if (!Intrinsics.areEqual(null, ((GetMessageError) obj).getCause())) {
                        return false;
                    }
                    return true;
                }
    }

    public static final class SendKPlusPaymentRequestMessageError extends MessageError {
        public final int readableMessageRes;

        public SendKPlusPaymentRequestMessageError() {
            // Delegates to the int constructor, which sets the resource field.
            this(0);
        }

        @Override
        public final Integer getReadableMessageRes() {
            // Boxes the field on each call; toString, hashCode and equals below all read it
            // through this method.
            return Integer.valueOf(this.readableMessageRes);
        }

        public SendKPlusPaymentRequestMessageError(int i) {
            // Mask 2 keeps the null cause and the payment failure resource, the same id the field
            // below holds.
            super(null, R.string.error_payment_option_send_kplus_payment_request_failed, 2);
            this.readableMessageRes = R.string.error_payment_option_send_kplus_payment_request_failed;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("SendKPlusPaymentRequestMessageError(readableMessageRes=");
            builder.append(getReadableMessageRes().intValue());
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final int hashCode() {
            return getReadableMessageRes().hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendKPlusPaymentRequestMessageError)) {
                return false;
            }
            // Compares unboxed ints; since both constructors store the same resource id, any two
            // instances are equal.
            if (getReadableMessageRes().intValue() == ((SendKPlusPaymentRequestMessageError) obj).getReadableMessageRes().intValue()) {
                return true;
            }
            return false;
        }
    }

    public static final class RequestTimeoutMessageError extends MessageError {
        public static final RequestTimeoutMessageError INSTANCE = new RequestTimeoutMessageError();

        private RequestTimeoutMessageError() {
            // Only one instance exists, since the constructor is private and INSTANCE holds it.
            super(null, R.string.error_payment_option_message_timeout, 3);
        }
    }
}
