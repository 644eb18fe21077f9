/*
 * Routes a value from the More view model's streams by a fixed action id. Id 1 pushes an
 * AddressListEvent into stateSubject, and every other id casts the value to Throwable and forwards
 * it to errorSubject.
 */
package app.more

import app.core.AddressListEvent
import com.ralremex.passenger.ui.main.more.MoreOptionsViewModel

class MoreOptionsEventObserver(
    val viewModel: MoreOptionsViewModel,
    val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (actionId) {
            0 -> {
                handleError(param as Throwable)
            }

            1 -> {
                viewModel.stateSubject.onNext(param as AddressListEvent)
            }

            else -> {
                handleError(param as Throwable)
            }
        }
    }

    fun handleError(error: Throwable) {
        viewModel.errorSubject.onNext(error)
    }
}
