package checkrate

import app.binding.AdvancedCheckRateBinding
import com.ralremex.passenger.ui.checkrate.advanced.BaseAdvancedCheckRateFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * The settled text of a check-rate amount field, chosen by kind (R8 merged the lambdas): 0, the
 * send amount, asks the view model for a new quotation of that amount; 1, the receive amount,
 * has no request of its own in the view model and is left as typed.
 */
class AmountInputConsumer(
    private val fragment: BaseAdvancedCheckRateFragment<*>,
    private val binding: AdvancedCheckRateBinding,
    private val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        if (kind == 0) fragment.viewModel.formState().requestQuote(value.toString())
    }
}
