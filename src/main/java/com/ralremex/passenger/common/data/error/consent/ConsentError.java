/*
 * Defines consent errors for AppError, mapping each case to a cause and a message resource id
 * while never passing a message string. The constructor mask lets subclasses drop the cause or
 * fall back to the generic resource. The get and update subclasses require a cause and compare and
 * hash by it, each with its own resource.
 */
package com.ralremex.passenger.common.data.error.consent;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConsentError extends AppError {
    // Bits of i2: 1 drops the cause, 4 uses the generic message resource instead of i.
    public ConsentError(Throwable cause, int i, int i2) {
        // Example: passing i2 = 2 leaves bits 1 and 4 clear, so the cause and the given resource i
        // both reach AppError; 7 sets both, giving a null cause and error_generic whatever i was.
        super((i2 & 1) != 0 ? null : cause, null, Integer.valueOf((i2 & 4) != 0 ? R.string.error_generic : i));
    }

    public static final class GetConsentsError extends ConsentError {
        public final Throwable cause;

        public GetConsentsError(Throwable cause) {
            // Mask 2 keeps the cause and the short generic resource.
            super(cause, R.string.error_generic_short, 2);
            // A null cause throws here, after super, so the field, hashCode and equals can rely on
            // it being non-null.
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public final String toString() {
            return o1_2.l(new StringBuilder("GetConsentsError(cause="), this.cause, ')');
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
            if (!(obj instanceof GetConsentsError)) {
                return false;
            }
            if (Intrinsics.areEqual(this.cause, ((GetConsentsError) obj).cause)) {
                return true;
            }
            return false;
        }
    }

    public static final class NotFoundConsentError extends ConsentError {
        static {
            new NotFoundConsentError();
        }

        private NotFoundConsentError() {
            // 7 nulls the cause and replaces the 0 resource with error_generic.
            super(null, 0, 7);
        }
    }

    public static final class UpdateConsentError extends ConsentError {
        public final Throwable cause;

        public UpdateConsentError(Throwable cause) {
            // Same mask as GetConsentsError, but with the request-failed resource.
            super(cause, R.string.error_generic_request_failed, 2);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public final String toString() {
            return o1_2.l(new StringBuilder("UpdateConsentError(cause="), this.cause, ')');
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
            if (!(obj instanceof UpdateConsentError)) {
                return false;
            }
            if (Intrinsics.areEqual(this.cause, ((UpdateConsentError) obj).cause)) {
                return true;
            }
            return false;
        }
    }
}
