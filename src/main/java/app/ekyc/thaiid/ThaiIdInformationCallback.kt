package app.ekyc.thaiid

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.actions.NavigationHelper
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationFragment
import app.ekyc.openBrinoZa

public class ThaiIdInformationCallback(
  private val fragment: ThaiIdInformationFragment,
  private val id: Int
) : Function0<Any> {
  /**
   * Id 0 opens BrinoZa and id 1 returns a dialog config. Any other id navigates only when
   * resumeDestination is non-null. Every id except 1 returns Unit.
   */
  override public fun invoke(): Any = when(id) {
      0 -> {
        fragment.documentNavigator.openBrinoZa(BrinoZaIndicator.E_KYC)
        Unit
      }
      1 -> LoadingProgressDialogFragment.DialogConfig(false)
    else -> {
        if (fragment.navArgs.resumeDestination != null) {
          NavigationHelper.navigate(fragment.documentNavigator, ActionOnlyNavDirections(R.id.action_ThaiIdInformationFragment_to_ThaiIdInstructionFragment),
            R.id.thaiIdInformationFragment, null, 4)
        }
        Unit
      }
  }
}
