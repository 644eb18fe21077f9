package home

import com.ralremex.passenger.ui.main.MainViewModel
import com.ralremex.passenger.ui.main.Screen

/**
 * Actions run on the main screen after leaving a receipt.
 * Kind 1 runs the action it wraps; kind 2 asks the main screen to show the home tab.
 */
class HomeAction(
    private val receiver: Any?,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (this.kind) {
            1 -> (this.receiver as () -> Any?).invoke()
            else -> (this.receiver as MainViewModel).switchToTab.onNext(Screen.HOME)
        }
    }
}
