/*
 * Turns one value into an emission on a view model stream. Mode 0 pushes it as a Throwable to
 * sourceRelay; any other mode pushes it as a SendMoneyOptionUiModel to sourceState, then returns
 * Unit.
 */
package app.sendmoney2

import com.ralremex.passenger.data.model.uimodel.SendMoneyOptionUiModel
import com.ralremex.passenger.ui.main.sendmoney.source.SourceViewModel
import kotlin.jvm.internal.Lambda
class SourceViewModelLambda(private val viewModel: SourceViewModel, private val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                viewModel.sourceRelay.onNext(p1 as Throwable)
            }
            else -> {
                viewModel.sourceState.onNext(p1 as SendMoneyOptionUiModel)
            }
        }
        return Unit
    }

}
