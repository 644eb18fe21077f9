/*
 * Routes a value to one of ObbeRexViewModel's subjects, chosen by the kind fixed at construction.
 * If the value has the wrong type for its kind, the cast fails with ClassCastException.
 */
package app.recipient.profile

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse
import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModel
import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel

class ObbeRexCallbacks(
    private val viewModel: ObbeRexViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(param1: Any?) {
        when (kind) {
            0 -> {
                val error = param1 as Throwable
                viewModel.errorSubject.onNext(error)
            }

            // Kind 0 expects a Throwable, kind 1 a ObbeRexUiModel, and any other kind a
            // BeneficiaryResponse.
            1 -> {
                val state = param1 as ObbeRexUiModel
                viewModel.stateSubject.onNext(state)
            }

            else -> {
                // Only the response's isFavorite flag is forwarded, and it goes to loadingSubject.
                val response = param1 as BeneficiaryResponse
                val isFavorite = response.isFavorite
                viewModel.loadingSubject.onNext(isFavorite)
            }
        }
    }
}
