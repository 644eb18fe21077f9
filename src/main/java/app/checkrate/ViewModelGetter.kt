package app.checkrate

import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel

internal class ViewModelGetter(private val model: AdvancedCheckRateViewModel) :
  Function0<AdvancedCheckRateViewModel> {
  override fun invoke(): AdvancedCheckRateViewModel {
    // Always returns the instance captured at construction.
    return model
  }
}
