package app.payment2;

/**
 * Fragment-component injector of the payment option screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface PaymentFragmentInjector extends paymentoption.PaymentOptionComponent, transferpayment.TransferPaymentComponent {
}
