package app.navigation.qrpayment;

/**
 * Fragment-component injector of the QR payment screens. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface QrPaymentFragmentInjector extends qrpayment.QrPaymentOptionComponent, bravorio.QrCodeInstructionComponent {
}
