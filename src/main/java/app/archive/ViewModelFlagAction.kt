/*
 * Sets the archived transaction view model's loading flags by mode. Modes 0 to 3 switch a single
 * flag on or off. Mode 4 switches the filter and total flags on together, and any other mode
 * switches both off.
 */
package app.archive

import com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionViewModel

class ViewModelFlagAction(
    private val viewModel: ArchivedTransactionViewModel,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        viewModel.apply{
            when (mode) {
                0 -> this.filterState.onNext(true)
                1 -> this.filterState.onNext(false)
                2 -> this.refreshState.onNext(true)
                3 -> this.refreshState.onNext(false)
                4 -> {
                    this.filterState.onNext(true)
                    this.totalState.onNext(true)
                }
                else -> {
                    this.filterState.onNext(false)
                    this.totalState.onNext(false)
                }
            }
        }
    }

}
