/*
 * Runs one of two fragment actions, chosen by caseIndex, each time it is invoked as a no-argument
 * function.
 */
package onhold.intro.lambdas

import com.ralremex.passenger.ui.transaction.introduction.OnHoldIntroductionFragment

/**
 * caseIndex 0 posts the coordinator's BrinoZa phone resource; every other index opens the main
 * activity.
 */
class OnHoldIntroductionAction(
    private val fragment: OnHoldIntroductionFragment,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val model = fragment.viewModel.inputs
                val config = model.coordinator
                // With a null coordinator the action does nothing, so no phone event is emitted
                // until it has been set.
                if (config != null) {
                    model.uiEvents.onNext(config.phone)
                }
            }
            else -> {
                fragment.mainNavigator.showMainActivity()
            }
        }
    }
}
