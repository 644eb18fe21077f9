/*
 * Field-less PaymentState used through its shared INSTANCE.
 */
package app.payment;

public final class KPlusPaymentType extends PaymentState {
    public static final KPlusPaymentType INSTANCE = new KPlusPaymentType();
}
