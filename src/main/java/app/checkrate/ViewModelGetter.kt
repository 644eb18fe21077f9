package app.checkrate

import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel

internal class ViewModelGetter(private val model: AdvancedCheckRateViewModel) :
  Function0<AdvancedCheckRateViewModel> {
  /** The view model builds one getter per role (0 form, 1 rate); both give back the model itself. */
  constructor(model: AdvancedCheckRateViewModel, @Suppress("UNUSED_PARAMETER") index: Int) : this(model)

  override fun invoke(): AdvancedCheckRateViewModel {
    // Always returns the instance captured at construction.
    return model
  }
}
