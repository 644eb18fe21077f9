/*
 * Performs one action on the More screen, chosen by a numeric id fixed at construction, whenever
 * the handler is invoked with no arguments. Ids 0 to 5 and 7 navigate through the fragment's
 * mainNavigator, cast to TransactionNavigator. Id 6 asks for sign-out confirmation in an alert
 * dialog. Any other id goes to the global onboarding graph. Because the id never changes, one
 * instance always performs the same action.
 */
package app.more

import androidx.navigation.ActionOnlyNavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.ui.main.more.MoreOptionsFragment
import app.main.navigation.ActionMainFragmentToAuthenticationFlow
import app.onboarding.navigation.TransactionNavigator
import alertdialog.showAlertDialog

class MoreOptionsActionHandler(val fragment: MoreOptionsFragment, val actionId: Int): () -> Unit {
    override fun invoke() {
        // Every navigate call except the onboarding fallback passes this main fragment id as its
        // second argument.
        val moreFragmentId = R.id.mainFragment
        val mFragment = fragment
        when(actionId) {
            0 -> {
                // The cast throws ClassCastException if mainNavigator is not a
                // TransactionNavigator, and every navigating branch repeats it.
                val navigator = mFragment.mainNavigator as TransactionNavigator
                navigator.navigate(ActionOnlyNavDirections(R.id.action_MainFragment_to_UserProfileFragment), moreFragmentId)
            }

            1 -> {
                val navigator = mFragment.mainNavigator as TransactionNavigator
                navigator.navigate(ActionOnlyNavDirections(R.id.action_MainFragment_to_SelectLanguageFragment), moreFragmentId)
            }

            2 -> {
                val navigator = mFragment.mainNavigator as TransactionNavigator
                // Id 2 uses no nav action and hands the default BrinoZa indicator to
                // navigateToBrinoZa instead.
                val parcel = BrinoZaIndicator.DEFAULT
                navigator.navigateToBrinoZa(parcel)
            }

            3 -> {
                val navigator = mFragment.mainNavigator as TransactionNavigator
                navigator.navigate(ActionOnlyNavDirections(R.id.action_MainFragment_to_AboutUsFragment), moreFragmentId)
            }

            4 -> {
                val navigator = mFragment.mainNavigator as TransactionNavigator
                navigator.navigate(ActionOnlyNavDirections(R.id.action_MainFragment_to_ArchiveFragment), moreFragmentId)
            }

            5 -> {
                val navigator = mFragment.mainNavigator as TransactionNavigator
                navigator.navigate(ActionOnlyNavDirections(R.id.action_MainFragment_to_SettingFragment), moreFragmentId)
            }

            6 -> {
                val context = mFragment.requireContext()
                val message = mFragment.getString(R.string.more_options_sign_out_confirm_message)
                val yes = mFragment.getString(R.string.action_yes)
                val no = mFragment.getString(R.string.action_no)
                // The dialog gets an empty title and, as its callback, a LogOutAction bound to the
                // view model's selfRef.
                val callback = LogOutAction(mFragment.moreOptionsViewModel.selfRef)
                showAlertDialog(context, message, "", yes, no, callback)
            }

            7 -> {
                val navigator = mFragment.mainNavigator as TransactionNavigator
                // Id 7 opens the authentication flow in sign-in mode.
                val action = ActionMainFragmentToAuthenticationFlow(OnboardingFlowIndicator.SIGN_IN)
                navigator.navigate(action, moreFragmentId)
            }

            else -> {
                val navigator = mFragment.mainNavigator as TransactionNavigator
                // Any unlisted id, negative ones included, navigates by the global onboarding
                // action without the main fragment id.
                navigator.navigate(ActionOnlyNavDirections(R.id.action_global_onboarding_graph))
            }
        }
    }
}
