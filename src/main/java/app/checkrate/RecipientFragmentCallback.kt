package app.checkrate

import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateFragmentWithRecipient

internal class RecipientFragmentCallback(
  private val recipient: AdvancedCheckRateFragmentWithRecipient,
  // Selects which of the two actions this callback runs.
  private val index: Int
) : Function0<Unit> {
  override fun invoke() {
    // Only 0 runs the primary action; every other value runs the secondary.
    when (index) {
      // The handler is fetched again on each call and is not cached.
      0 -> recipient.actionHandler().onPrimaryAction()
      else -> recipient.actionHandler().onSecondaryAction()
    }
  }
}
