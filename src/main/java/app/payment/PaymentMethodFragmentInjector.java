package app.payment;

/**
 * Fragment-component injector of the payment method screens. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface PaymentMethodFragmentInjector extends paymentoptions.PaymentOptionsFragment_GeneratedInjector {
}
