/*
 * Runs one of two navigation steps from the settings screen, chosen by caseIndex: 0 navigates
 * back, and any other index opens consent management. Both go through the fragment's
 * viewModelFactory, cast to the navigator type that branch needs.
 */
package app.setting.callbacks

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.actions.NavigationHelper
import app.onboarding.navigation.TransactionNavigator
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.main.more.setting.SettingFragment

internal class SettingFragmentNavigation(val settingFragment: SettingFragment, val caseIndex: Int) : Function0<Unit> {
  final override fun invoke() {
    // Each cast throws ClassCastException if viewModelFactory does not implement the interface
    // that branch expects.
    when (this.caseIndex) {
      0 -> {
        (settingFragment.viewModelFactory as NavigationHelper).navigateBack()
      }
      else -> (settingFragment.viewModelFactory as TransactionNavigator).navigate(
        ActionOnlyNavDirections(R.id.action_SettingFragment_to_ConsentManagementFragment),
        R.id.settingFragment)
    }
  }
}
