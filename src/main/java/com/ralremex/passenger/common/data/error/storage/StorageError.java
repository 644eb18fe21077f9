/*
 * Models storage failures as AppError values with no readable text and a message resource picked
 * per failure. Three fixed failures (saving a file, a temporary file and a temporary receipt)
 * exist only as shared eager instances with a null cause. DefaultStorageError instead wraps any
 * given cause behind the generic message and is compared by that cause.
 */
package com.ralremex.passenger.common.data.error.storage;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;

public abstract class StorageError extends AppError {

    /**
     * Readable text is always null here, so the resource argument is the only message this base
     * passes on to AppError.
     */
    public StorageError(Throwable cause, int readableMessageRes) {
        super(cause, null, readableMessageRes);
    }

    public static final class SaveFileStorageError extends StorageError {
        /**
         * The private constructor makes this field the sole instance. These singletons do not
         * override equals, so callers can match them by identity, and the same holds for the two
         * singletons below.
         */
        public static final SaveFileStorageError instance = new SaveFileStorageError();

        private SaveFileStorageError() {
            super(null, R.string.error_invoice_write_file_to_storage);
        }
    }

    public static final class SaveTemporaryFileStorageError extends StorageError {
        public static final SaveTemporaryFileStorageError instance = new SaveTemporaryFileStorageError();
        private SaveTemporaryFileStorageError() {
            super(null, R.string.error_generic);
        }
    }

    public static final class SaveTemporaryReceiptStorageError extends StorageError {
        public static final SaveTemporaryReceiptStorageError instance = new SaveTemporaryReceiptStorageError();
        private SaveTemporaryReceiptStorageError() {
            super(null, R.string.error_slip_file_to_storage);
        }
    }

    public static final class DefaultStorageError extends StorageError {
        public final Throwable cause;

        /**
         * Unlike the singletons, this keeps its own copy of the cause so that getCause, toString,
         * equals and hashCode can read it.
         */
        public DefaultStorageError(Throwable cause) {
            super(cause, R.string.error_generic);
            this.cause = cause;
        }

        @Override
        public Throwable getCause() {
            return cause;
        }

        @Override
        public String toString() {
            return "DefaultStorageError(cause=" + cause + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DefaultStorageError)) return false;
            DefaultStorageError other = (DefaultStorageError) o;
            if (!Intrinsics.areEqual(getCause(), other.getCause())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Equals tolerates a null cause through Intrinsics.areEqual, but this line
            // dereferences it, so a DefaultStorageError needs a non-null cause before it goes into
            // a hash-based collection.
            return cause.hashCode();
        }
    }
}
