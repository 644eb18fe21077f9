package app.recipient.profile

import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse
import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Success step of a recipient-profile request; kind 1: the destination's requirements were
 * loaded (ObbeRexAction kind 0), so destinationDetails emits them.
 */
class ViewModelConsumer(
    private val viewModel: ObbeRexViewModel,
    private val kind: Int,
) : Consumer<DestinationRequirementResponse> {
    override fun accept(value: DestinationRequirementResponse) {
        if (kind == 1) {
            viewModel.destinationDetails.onNext(value)
        }
    }
}
