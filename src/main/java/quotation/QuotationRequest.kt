package quotation

/**
 * The quotation input (destination, amounts, promo code) under the
 * name d1.DispatchLambda kind 18 reads it by; BelmeVoUseCase passes its RemittanceInput there.
 */
typealias QuotationRequest = RemittanceInput
