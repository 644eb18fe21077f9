/*
 * Declares an error with no cause, no text message and a message resource of 0 passed to the
 * superclass. Its single variant has only the default no-argument constructor, so every instance
 * reports a null cause and any two instances are equal.
 */
package com.ralremex.passenger.wallet.data.error.document;

import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;
public abstract class UploadBankBookError extends AppError {
    protected UploadBankBookError() {
        super((Throwable) null, (String) null, 0);
    }

    public static final class DefaultUploadBankBookError extends UploadBankBookError {
        @Override
        public final Throwable getCause() {
            return null;
        }

        @Override
        public final String toString() {
            return "DefaultUploadBankBookError(cause=null)";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefaultUploadBankBookError)) {
                return false;
            }
            // Both sides return null here, so this check succeeds for any pair of instances, which
            // matches the constant hash code below.
            return Intrinsics.areEqual(getCause(), ((DefaultUploadBankBookError) other).getCause());
        }

        @Override
        public final int hashCode() {
            // The cause is always null
            return 0;
        }
    }
}
