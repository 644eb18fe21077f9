package payment;

/**
 * The payment helper the receipt screen has injected (from the
 * application component's settings module). The app calls none of its members.
 */
public final class PaymentHelper {
}
