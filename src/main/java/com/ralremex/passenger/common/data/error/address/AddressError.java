/*
 * Defines address errors for AppError, built from a cause and a bit mask that can drop the cause
 * or switch to the generic message resource; no message string is ever passed. One subclass wraps
 * a required cause with cause-based equality, and two are shared singletons with no cause.
 */
package com.ralremex.passenger.common.data.error.address;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;

public abstract class AddressError extends AppError {
    // Bits of i: 1 drops the cause, 4 uses the generic message resource.
    public AddressError(Throwable cause, int i) {
        // Bit 2 has no effect here. Without bit 4 the resource passed is 0; every subclass shown
        // sets bit 4, so all of them get error_generic.
        super((i & 1) != 0 ? null : cause, null, Integer.valueOf((i & 4) != 0 ? R.string.error_generic : 0));
    }

    public static final class DefaultAddressError extends AddressError {
        public final Throwable cause;

        public DefaultAddressError(Throwable cause) {
            // 6 keeps the cause (bit 1 clear) and selects the generic resource (bit 4 set).
            super(cause, 6);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public final String toString() {
            return o1_2.l(new StringBuilder("DefaultAddressError(cause="), this.cause, ')');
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
            if (!(obj instanceof DefaultAddressError)) {
                return false;
            }
            if (Intrinsics.areEqual(this.cause, ((DefaultAddressError) obj).cause)) {
                return true;
            }
            return false;
        }
    }

    public static final class NotFoundAddressError extends AddressError {
        public static final NotFoundAddressError INSTANCE = new NotFoundAddressError();

        private NotFoundAddressError() {
            // 7 drops the cause, which is null anyway, and selects the generic resource.
            super(null, 7);
        }
    }

    public static final class UpdateAddressError extends AddressError {
        public static final UpdateAddressError INSTANCE = new UpdateAddressError();

        private UpdateAddressError() {
            super(null, 7);
        }
    }
}
