package lambdas

import app.main.navigation.ActionMainFragmentToAwarenessQuestionnairesFragment
import app.navigation.actions.NavigationHelper
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.uimodel.QuestionnaireUiModel
import com.ralremex.passenger.ui.main.home.HomeFragment
import com.ralremex.passenger.ui.main.home.HomeViewModel
import navigationext.navigateTo

/**
 * Home callbacks that carry a value, chosen by kind (R8 merged the lambdas): kind 3 opens the
 * awareness questionnaire (target a HomeFragment, payload the questionnaire); kind 4 reports the
 * favourite recipient (payload) whose payout method passed the check to the home view model
 * (target), whose payout events open sending money to it.
 */
class DispatchLambda(private val target: Any, private val kind: Int, private val payload: Any?) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> navigateTo(
                (target as HomeFragment).mainNavigator as NavigationHelper,
                ActionMainFragmentToAwarenessQuestionnairesFragment(payload as QuestionnaireUiModel),
                R.id.mainFragment
            )
            else -> (target as HomeViewModel).payoutEvents.onNext(payload!!)
        }
    }
}
