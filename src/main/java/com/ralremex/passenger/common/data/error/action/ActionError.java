/*
 * Defines action errors as AppError subclasses that always pass the generic message resource and
 * no message, keeping only the cause. DefaultActionError stores a non-null cause and derives its
 * string, hash and equality from it.
 */
package com.ralremex.passenger.common.data.error.action;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionError extends AppError {
    public ActionError(Throwable cause) {
        super(cause, null, Integer.valueOf(R.string.error_generic));
    }

    public static final class DefaultActionError extends ActionError {
        public final Throwable cause;

        public DefaultActionError(Throwable cause) {
            super(cause);
            // Checked after super has already received the cause; a null cause throws, so the
            // field is never null and hashCode can call it directly.
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public final String toString() {
            return o1_2.l(new StringBuilder("DefaultActionError(cause="), this.cause, ')');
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
            if (!(obj instanceof DefaultActionError)) {
                return false;
            }
            // Intrinsics.areEqual tolerates null, but here both causes are non-null by
            // construction.
            if (Intrinsics.areEqual(this.cause, ((DefaultActionError) obj).cause)) {
                return true;
            }
            return false;
        }
    }
}
