/*
 * Models ticket and payment failures as AppError subclasses. Each subclass forwards a cause, a
 * readable message or null, and a string resource to the base constructor, then keeps its own
 * copies, which its getters, toString, equals and hashCode read. The KPlus errors,
 * OnHoldTicketError, and FailedTicketError with flag bit 1 build their own new RuntimeException as
 * cause. Because Throwable equality is by identity, two such objects created separately never
 * compare equal. FailedTicketError is the only case whose message resource can be switched to 0 by
 * its flags.
 */
package com.ralremex.passenger.common.data.error.ticket;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.AppError;
import kotlin.jvm.internal.Intrinsics;

public abstract class TicketError extends AppError {

  /**
   * A plain pass-through: unlike the session and storage bases, subclasses here choose all three
   * values, including a readable message.
   */
  public TicketError(Throwable cause, String readableMessage, int readableMessageRes) {
    super(cause, readableMessage, readableMessageRes);
  }

  /**
   * Carries a caller-supplied message beside the generic resource. Equality covers cause, message
   * and ticketId, and cause is compared null-safely.
   */
  public static final class UnKnownError extends TicketError {
    public final Throwable cause;
    public final String readableMessage;
    /**
     * This is fixed to the empty string for every instance, so it never makes two UnKnownErrors
     * differ in equals or hashCode.
     */
    public final String ticketId = "";

    public UnKnownError(Throwable cause, String readableMessage) {
      super(cause, readableMessage, R.string.error_generic);
      this.cause = cause;
      this.readableMessage = readableMessage;
    }

    @Override
    public String getReadableMessage() {
      return readableMessage;
    }

    @Override
    public Throwable getCause() {
      return cause;
    }

    @Override
    public String toString() {
      return "UnKnownError(cause=" + cause + ", readableMessage=" + readableMessage + ", ticketId=" + ticketId + ")";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof UnKnownError)) return false;
      UnKnownError other = (UnKnownError) o;
      if (!Intrinsics.areEqual(getCause(), other.getCause()))
        return false;
      if (!Intrinsics.areEqual(readableMessage, other.readableMessage)) return false;
      if (!Intrinsics.areEqual(ticketId, other.ticketId)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      final int PRIME = 31;
      Throwable $cause = this.getCause();
      int result = $cause == null ? 0 : $cause.hashCode();
      // The message is dereferenced here, so hashing needs a non-null readableMessage even though
      // equals accepts null. Example: with a null cause and message "abc", result is 0, then
      // 0*31+96354=96354, then 96354*31+0 (the empty ticketId's hash) = 2986974.
      result = (result * PRIME) + readableMessage.hashCode();
      result = (result * PRIME) + ticketId.hashCode();
      return result;
    }
  }

  /**
   * Uses the generic resource with no readable text. Equality rests only on the cause.
   */
  public static final class GetTicketDetailError extends TicketError {
    public final Throwable cause;

    public GetTicketDetailError(Throwable cause) {
      super(cause, null, R.string.error_generic);
      this.cause = cause;
    }

    @Override
    public Throwable getCause() {
      return cause;
    }

    @Override
    public String toString() {
      return "GetTicketDetailError(cause=" + cause + ")";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof GetTicketDetailError)) return false;
      GetTicketDetailError other = (GetTicketDetailError) o;
      if (!Intrinsics.areEqual(getCause(), other.getCause()))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The cause is read directly, so a null cause makes hashing fail, although equals handles
      // null.
      return cause.hashCode();
    }
  }

  /**
   * Same shape as GetTicketDetailError, with a distinct type so callers can tell the two apart.
   */
  public static final class DefaultTicketError extends TicketError {
    public final Throwable cause;

    public DefaultTicketError(Throwable cause) {
      super(cause, null, R.string.error_generic);
      this.cause = cause;
    }

    @Override
    public Throwable getCause() {
      return cause;
    }

    @Override
    public String toString() {
      return "DefaultTicketError(cause=" + cause + ")";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof DefaultTicketError)) return false;
      DefaultTicketError other = (DefaultTicketError) o;
      if (!Intrinsics.areEqual(getCause(), other.getCause()))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      return cause.hashCode();
    }
  }

  public static final class MobileNotRegisteredWithKPlusError extends TicketError {

    public final Throwable cause;
    public final String readableMessage;
    /**
     * Holds the same resource this class passes to super. The getter returns this field boxed, and
     * equals and hashCode read it through that getter.
     */
    public final int readableMessageRes = R.string.error_payment_option_send_kplus_payment_request_failed;

    public MobileNotRegisteredWithKPlusError(String message) {
      // Every instance gets a new RuntimeException. Equals compares causes by identity, so two
      // errors built from the same message are unequal unless they are the same object.
      this(new RuntimeException("mobile not registered with kplus"), message);
    }

    /**
     * Private, so the only way in is the String constructor above, which always supplies the fixed
     * RuntimeException.
     */
    private MobileNotRegisteredWithKPlusError(RuntimeException cause, String message) {
      super(cause, message, R.string.error_payment_option_send_kplus_payment_request_failed);
      this.cause = cause;
      this.readableMessage = message;
    }

    @Override
    public String getReadableMessage() {
      return readableMessage;
    }

    @Override
    public Throwable getCause() {
      return cause;
    }

    @Override
    public Integer getReadableMessageRes() {
      return readableMessageRes;
    }

    @Override
    public String toString() {
      return "MobileNotRegisteredWithKPlusError(cause=" + cause + ", readableMessage=" + readableMessage + ", readableMessageRes="+ getReadableMessageRes() +")";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof MobileNotRegisteredWithKPlusError)) return false;
      MobileNotRegisteredWithKPlusError other = (MobileNotRegisteredWithKPlusError) o;
      if (!Intrinsics.areEqual(getCause(), other.getCause()))
        return false;
      if (!Intrinsics.areEqual(readableMessage, other.readableMessage)) return false;
      // Integer.equals compares by value. The resource is a constant, so this check never decides
      // the result on its own.
      if (!getReadableMessageRes().equals(other.getReadableMessageRes())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      final int PRIME = 31;
      Throwable $cause = this.getCause();
      int result = $cause == null ? 0 : $cause.hashCode();
      // Dereferences readableMessage, so a null message passed to the public constructor makes
      // hashing fail.
      result = (result * PRIME) + readableMessage.hashCode();
      result = (result * PRIME) + getReadableMessageRes().hashCode();
      return result;
    }
  }

  /**
   * Same structure and resource as MobileNotRegisteredWithKPlusError, but with its own cause text
   * and type, so equals never matches across the two.
   */
  public static final class UnableToProcessKPlusPayInError extends TicketError {
 public final Throwable cause;
  public final String readableMessage;
  public final int readableMessageRes = R.string.error_payment_option_send_kplus_payment_request_failed;

  public UnableToProcessKPlusPayInError(String message) {
    // As with the other KPlus error, a fresh exception per instance means equality effectively
    // reduces to identity.
    this(new RuntimeException("Unable to process KPlus payin "), message);
  }

  private UnableToProcessKPlusPayInError(RuntimeException cause, String message) {
    super(cause, message, R.string.error_payment_option_send_kplus_payment_request_failed);
    this.cause = cause;
    this.readableMessage = message;
  }

  @Override
  public String getReadableMessage() {
    return readableMessage;
  }

  @Override
  public Throwable getCause() {
    return cause;
  }

  @Override
  public Integer getReadableMessageRes() {
    return readableMessageRes;
  }

  @Override
  public String toString() {
    return "UnableToProcessKPlusPayInError(cause=" + cause + ", readableMessage=" + readableMessage + ", readableMessageRes=" + getReadableMessageRes() + ")";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof com.ralremex.passenger.common.data.error.ticket.TicketError.UnableToProcessKPlusPayInError)) return false;
    com.ralremex.passenger.common.data.error.ticket.TicketError.UnableToProcessKPlusPayInError other = (com.ralremex.passenger.common.data.error.ticket.TicketError.UnableToProcessKPlusPayInError) o;
    if (!Intrinsics.areEqual(getCause(), other.getCause()))
      return false;
    if (!Intrinsics.areEqual(readableMessage, other.readableMessage)) return false;
    if (!getReadableMessageRes().equals(other.getReadableMessageRes())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    Throwable $cause = this.getCause();
    int result = $cause == null ? 0 : $cause.hashCode();
    result = (result * PRIME) + readableMessage.hashCode();
    result = (result * PRIME) + getReadableMessageRes().hashCode();
    return result;
  }
  }


  /**
   * Its cause and resource are chosen through a flags value rather than passed directly, and the
   * resource may be 0.
   */
  public static final class FailedTicketError extends TicketError {
    public final Throwable cause;
    public final int readableMessageRes;

    public FailedTicketError() {
      // Flags 3 sets both bits. The cause becomes RuntimeException("Found activity state failed")
      // and the resource becomes error_ticket_detail_failed. The int literal makes this call
      // resolve to the public (Throwable, int) constructor.
      this(null,3);
    }

    // Bit 1 of flags replaces the cause with the default one, bit 2 selects the default message resource.
    public FailedTicketError(Throwable cause, int flags) {
      // Example: flags 2 with cause X keeps X and picks error_ticket_detail_failed. Flags 0 keeps
      // X and gives resource 0. Boxing with Integer.valueOf makes the call resolve to the private
      // (Throwable, Integer) constructor, not back into this one.
      this((flags & 1) != 0 ? new RuntimeException("Found activity state failed") : cause,
          Integer.valueOf((flags & 2) != 0 ? R.string.error_ticket_detail_failed : 0));
    }

    /**
     * The Integer is unboxed into the int field, so a null here would fail. The public constructor
     * always passes a non-null value.
     */
    private FailedTicketError(Throwable cause , Integer readableMessageRes) {
      super(cause, null, readableMessageRes);
      this.cause = cause;
      this.readableMessageRes = readableMessageRes;
    }

    @Override
    public Throwable getCause() {
      return cause;
    }

    @Override
    public Integer getReadableMessageRes() {
      return readableMessageRes;
    }

    @Override
    public String toString() {
      return "FailedTicketError(cause=" + cause + ", readableMessageRes="+ getReadableMessageRes() +")";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof FailedTicketError)) return false;
      FailedTicketError other = (FailedTicketError) o;
      if (!Intrinsics.areEqual(getCause(), other.getCause()))
        return false;
      if (!getReadableMessageRes().equals(other.getReadableMessageRes())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      final int PRIME = 31;
      Throwable $cause = this.getCause();
      int result = $cause == null ? 0 : $cause.hashCode();
      // Unlike the KPlus errors, the cause may be null here when flag bit 1 is clear. The hash
      // tolerates that by using 0 for it.
      result = (result * PRIME) + getReadableMessageRes().hashCode();
      return result;
    }
  }

  /**
   * Uses the on-hold message resource, which this class holds both in its field and in the value
   * passed to super.
   */
  public static final class OnHoldTicketError extends TicketError {
    public final Throwable cause;
    public final int readableMessageRes = R.string.error_ticket_detail_on_hold;

    public OnHoldTicketError() {
      this(0);
    }

    // The argument is not used.
    public OnHoldTicketError(int unused) {
      // Each call creates a new cause, so separately built OnHoldTicketErrors are never equal,
      // because Throwable equality is by identity.
      this(new RuntimeException("Found activity state on_hold"));
    }

    private OnHoldTicketError(Throwable cause) {
      super(cause, null, R.string.error_ticket_detail_on_hold);
      this.cause = cause;
    }

    @Override
    public Throwable getCause() {
      return cause;
    }

    @Override
    public Integer getReadableMessageRes() {
      return readableMessageRes;
    }

    @Override
    public String toString() {
      return "OnHoldTicketError(cause=" + cause + ", readableMessageRes="+ getReadableMessageRes() +")";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof OnHoldTicketError)) return false;
      OnHoldTicketError other = (OnHoldTicketError) o;
      if (!Intrinsics.areEqual(getCause(), other.getCause()))
        return false;
      if (!getReadableMessageRes().equals(other.getReadableMessageRes())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      final int PRIME = 31;
      Throwable $cause = this.getCause();
      int result = $cause == null ? 0 : $cause.hashCode();
      result = (result * PRIME) + getReadableMessageRes().hashCode();
      return result;
    }
  }

  /**
   * Pairs a caller-given cause with the ticket-detail-failed resource, the same one
   * FailedTicketError uses by default.
   */
  public static final class TransferMaxLimitError extends TicketError {
    public final Throwable cause;
    public final int readableMessageRes = R.string.error_ticket_detail_failed;

    public TransferMaxLimitError(Throwable cause) {
      super(cause, null, R.string.error_ticket_detail_failed);
      this.cause = cause;
    }

    @Override
    public Throwable getCause() {
      return cause;
    }

    @Override
    public Integer getReadableMessageRes() {
      return readableMessageRes;
    }

    @Override
    public String toString() {
      return "TransferMaxLimitError(cause=" + cause + ", readableMessageRes="+ getReadableMessageRes() +")";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof TicketError.TransferMaxLimitError)) return false;
      com.ralremex.passenger.common.data.error.ticket.TicketError.TransferMaxLimitError other = (com.ralremex.passenger.common.data.error.ticket.TicketError.TransferMaxLimitError) o;
      if (!Intrinsics.areEqual(getCause(), other.getCause()))
        return false;
      if (!getReadableMessageRes().equals(other.getReadableMessageRes())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      final int PRIME = 31;
      Throwable $cause = this.getCause();
      int result = $cause == null ? 0 : $cause.hashCode();
      result = (result * PRIME) + getReadableMessageRes().hashCode();
      return result;
    }
  }

  /**
   * Keeps only the cause and uses the generic resource; it has no field or getter override for the
   * resource.
   */
  public static final class TopUpMaxLimitError extends TicketError {
    public final Throwable cause;

    public TopUpMaxLimitError(Throwable cause) {
      super(cause, null, R.string.error_generic);
      this.cause = cause;
    }

    @Override
    public Throwable getCause() {
      return cause;
    }

    @Override
    public String toString() {
      return "TopUpMaxLimitError(cause=" + cause +")";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof TicketError.TopUpMaxLimitError)) return false;
      com.ralremex.passenger.common.data.error.ticket.TicketError.TopUpMaxLimitError other = (com.ralremex.passenger.common.data.error.ticket.TicketError.TopUpMaxLimitError) o;
      if (!Intrinsics.areEqual(getCause(), other.getCause()))
        return false;

      return true;
    }

    @Override
    public int hashCode() {
      Throwable $cause = this.getCause();
      // Unlike the other single-cause errors in this file, the hash here is null-safe and yields 0
      // for a null cause.
      int result = $cause == null ? 0 : $cause.hashCode();
      return result;
    }
  }
}
