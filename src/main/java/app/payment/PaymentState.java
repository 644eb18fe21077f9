package app.payment;

/**
 * How a created transfer is paid: through a bank app's deep link (SCB, K PLUS) or a QR code
 * (EMVCo). Each subtype in this package carries what its way of paying needs.
 */
public abstract class PaymentState {
}
