package app.home.actions

import com.ralremex.passenger.ui.main.home.HomeViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * The doFinally counterpart of [HomeViewModelConsumer] for the home requests (same kinds): it
 * ends what the consumer started, as [HomeViewModelRunnable] does.
 */
class HomeViewModelAction(private val viewModel: HomeViewModel, private val kind: Int) : Action {

    override fun run() {
        HomeViewModelRunnable(viewModel, kind).run()
    }
}
