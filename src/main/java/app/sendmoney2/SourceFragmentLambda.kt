/*
 * Runs one of several fragment actions chosen by mode. Modes 0 and 1 navigate through the view
 * model factory and clear the payout method query, and mode 2 sets the bottom sheet state.
 */
package app.sendmoney2

import androidx.work.n_2
import com.ralremex.passenger.ui.main.sendmoney.source.SourceFragment
import kotlin.jvm.internal.Lambda
import app.sources.SourceAdapter

class SourceFragmentLambda(private val fragment: SourceFragment, private val mode: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0, 1 -> {
                fragment.viewModelFactory.navigate()
                fragment.viewModel.payoutMethodQuery.update("")
                return Unit
            }
            2 -> {
                fragment.standardBottomSheetBehavior.setState(4)
                return Unit
            }
            else -> return SourceAdapter(n_2(fragment, 25))
        }
    }

}
