package paymentoptions;

/**
 * The view-model type of the wallet payment-options screen. PaymentOptionsViewModel is the
 * only implementation and the screen calls it directly, so the type declares no members.
 */
public interface PaymentOptionsViewModelType {
}
