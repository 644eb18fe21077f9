package app.home.actions

import com.ralremex.passenger.ui.main.home.HomeViewModel

/**
 * Results of the home view model's requests, chosen by kind: kind 1 takes the questionnaire
 * response (handled as [HomeViewModelLambda] kind 6 does); a Throwable, as kind 8 gets from the
 * recipient-detail request, goes to the error relay.
 */
class HomeViewModelCallback(private val viewModel: HomeViewModel, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when {
            value is Throwable -> RelayConsumer(viewModel.errorRelay, kind).invoke(value)
            kind == 1 -> HomeViewModelLambda(viewModel, 6).invoke(value)
        }
    }
}
