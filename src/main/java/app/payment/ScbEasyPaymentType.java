/*
 * Stateless PaymentState reached through its shared INSTANCE field.
 */
package app.payment;

public final class ScbEasyPaymentType extends PaymentState {
    public static final ScbEasyPaymentType INSTANCE = new ScbEasyPaymentType();
}
