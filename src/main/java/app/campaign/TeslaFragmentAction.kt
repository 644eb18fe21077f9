/*
 * Runs one of three actions on the campaign fragment, chosen by mode: go back, go to BrinoZa with
 * the CLOSE indicator, or pass the winner page URL from string resources to q_2.D.
 */
package app.campaign

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.ui.campaign.TeslaFragment
import app.onboarding.navigation.TransactionNavigator
import com.google.android.gms.internal.mlkit_common.q_2

class TeslaFragmentAction(private val teslaFragment: TeslaFragment, private val mode: Int) : () -> Unit {

    override fun invoke() {
        when (mode) {
            // Modes 0 and 1 both cast the fragment's navigator to TransactionNavigator, so a
            // navigator of another type throws ClassCastException here.
            0 -> (teslaFragment.navigator as TransactionNavigator).navigateBack()
            1 -> (teslaFragment.navigator as TransactionNavigator).navigateToBrinoZa(BrinoZaIndicator.CLOSE)
            else -> {
                // Open the winner announcement page
                val context = teslaFragment.requireContext()
                val url = teslaFragment.getString(R.string.url_owndee_winner)
                q_2.D(context, url)
            }
        }
    }
}
