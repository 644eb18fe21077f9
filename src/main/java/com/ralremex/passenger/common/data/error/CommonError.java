/*
 * Builds the app's common error types on top of AppError. Each subclass passes its cause, message
 * and message resource id through a bit mask that can null the cause or message or swap in the
 * generic resource. Nested final classes pick fixed mask values. The ones that carry a cause
 * define equality and hashing from the cause alone.
 */
package com.ralremex.passenger.common.data.error;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents any error that may happen internally or during executing user requests.
 */
public abstract class CommonError extends AppError {
  // Bits of i2: 1 drops the cause, 2 drops the message, 4 uses the generic message resource.
  public CommonError(Throwable cause, String str, int i, int i2) {
    // Example: GetError passes 2, so the cause stays, the message becomes null and
    // error_generic_short is kept; NotFoundConsentError passes 7, so all three are overridden and
    // its 0 resource is ignored.
    super((i2 & 1) != 0 ? null : cause, (i2 & 2) != 0 ? null : str, Integer.valueOf((i2 & 4) != 0 ? R.string.error_generic : i));
  }

  public static final class GetError extends CommonError {
    public final Throwable cause;

    public GetError(Throwable cause) {
      super(cause, null, R.string.error_generic_short, 2);
      // Runs after super because Java requires the super call first; a null cause throws here,
      // which lets hashCode and equals below dereference the field directly.
      Intrinsics.checkNotNullParameter(cause, "cause");
      this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
      return this.cause;
    }

    @Override
    public final String toString() {
      return o1_2.l(new StringBuilder("GetError(cause="), this.cause, ')');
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
      if (!(obj instanceof GetError)) {
        return false;
      }
      if (Intrinsics.areEqual(this.cause, ((GetError) obj).cause)) {
        return true;
      }
      return false;
    }
  }

  public static final class NotFoundConsentError extends CommonError {
    static {
      new NotFoundConsentError();
    }

    private NotFoundConsentError() {
      super(null, null, 0, 7);
    }
  }

  public static final class UpdateError extends CommonError {
    protected UpdateError() {
      super(null, null, 0, 0);
    }

    @Override
    public final Throwable getCause() {
      return null;
    }

    @Override
    public final String toString() {
      return "UpdateError(cause=null)";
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
      if (!(obj instanceof UpdateError)) {
        return false;
      }
      // getCause is final and always returns null, so any two UpdateError instances are equal, and
      // the constant hashCode of 0 stays consistent with that.
      if (!Intrinsics.areEqual(null, ((UpdateError) obj).getCause())) {
        return false;
      }
      return true;
    }
  }
}
