package consent.error

import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel

/**
 * The input of the consent batch update (terms.TermsUseCase.execute),
 * the consents that are created in one request (DataPrivacyActions kind 0, TermsActionLambda kind 0).
 */
data class ConsentBatchUpdate(val consents: List<CyvoTraModel>)
