package rate;

/**
 * The type WalletTermsAndConditionsViewModel holds its terms use case under (its rateMapper field);
 * the view model factory passes a terms.TermsUseCase.
 */
public abstract class RateMapper {
}
