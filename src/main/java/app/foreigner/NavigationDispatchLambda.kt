/*
 * Single callable that performs one of many unrelated actions on an untyped target, chosen by the
 * integer kind fixed at construction. invoke casts target to the type that kind expects. It then
 * either triggers navigation or an event, or builds and returns a value such as a shader, a frame
 * interval, a hash string or a resources object. A kind with no branch returns target unchanged,
 * and a target of the wrong type makes the cast throw.
 */
package app.foreigner

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.n2_2
import androidx.camera.core.c_2

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.ui.signup.ekyc.foreigner.BranoDexTypeSelectionFragment
import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationViewModel
import com.ralremex.passenger.ui.signup.ekyc.instruction.BaseInstructionFragment
import com.ralremex.passenger.ui.signup.ekyc.nationality.NationalitySelectionViewModel
import com.ralremex.passenger.ui.signup.ekyc.tertiary.TertiaryDocumentTypeSelectionFragment
import com.ralremex.passenger.ui.signup.introduction.IntroductionViewModel
import com.ralremex.passenger.ui.signup.passport.LaserNumberInformationFragment
import com.ralremex.passenger.ui.splash.SplashFragment
import com.ralremex.passenger.ui.transaction.history.TransactionHistoryFragment
import com.ralremex.passenger.wallet.ui.paymentoption.PaymentOptionsViewModel
import com.ralremex.passenger.wallet.ui.payout.SelectBillerCountryFragment
import com.ralremex.passenger.wallet.ui.reciept.BaseReceiptFragment
import com.ralremex.passenger.wallet.ui.reciept.ReceiptViewModel

import app.nav.visa.OnboardingCallback
import transaction.history.adapter.TransactionHistoryAdapter
import app.skeleton.SkeletonSwitcher
import app.context.mapping.LocaleBundle
import wrappers.ResourcesProvider
import preview.GradientSpec

import java.security.MessageDigest

/** Zero-argument callback whose action on [target] is selected by [kind]. */
class NavigationDispatchLambda(
    val target: Any?,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as BranoDexTypeSelectionFragment)
                .documentNavigator
                .navigateToCareIndicator(BrinoZaIndicator.E_KYC)
            1 -> (target as ThaiIdInformationViewModel).navigateToNextStep.call(Unit)
            2 -> {
                val fragment = target as BaseInstructionFragment<*>
                // requireContext throws if the fragment has no context when this runs.
                val intent = c_2.b(fragment.requireContext())
                fragment.request.launch(intent)
            }
            3 -> (target as NationalitySelectionViewModel).nationalityState.call(Unit)
            4 -> (target as TertiaryDocumentTypeSelectionFragment)
                .documentNavigator
                .navigateToCareIndicator(BrinoZaIndicator.E_KYC)
            5 -> (target as IntroductionViewModel).eventChannel.call(Unit)
            6 -> (target as LaserNumberInformationFragment).authenticationNavigator.navigateBack()
            7 -> (target as SplashFragment).requireActivity().finish()
            // This branch returns a new adapter instead of acting. Its callback gets the same
            // target and the fixed number 9.
            8 -> TransactionHistoryAdapter(app.nav.visa.OnboardingCallback(target as TransactionHistoryFragment, 9))
            9 -> (target as PaymentOptionsViewModel).errorEvents.call(Unit)
            10 -> (target as SelectBillerCountryFragment).navigator.navigateBack()
            // Status-bar lightness comes from the receipt fragment, and the dialog config pairs it
            // with the downloading message string.
            11 -> LoadingProgressDialogFragment.DialogConfig(
                (target as BaseReceiptFragment<*>).isLightStatusBar(),
                R.string.transaction_receipt_invoice_downloading
            )
            12 -> (target as ReceiptViewModel).navigationEvents.call(Unit)
            14 -> {
                val l = target as GradientSpec
                // The angle is read in degrees. For example, angle 90 with length 100 puts the
                // gradient end near (0, 100), and angle 0 puts it at (100, 0).
                val radians = Math.toRadians(l.angle.toDouble()).toFloat().toDouble()
                LinearGradient(
                    0f, 0f,
                    l.length * Math.cos(radians).toFloat(),
                    l.length * Math.sin(radians).toFloat(),
                    intArrayOf(l.startColor, l.endColor, l.startColor),
                    null,
                    Shader.TileMode.CLAMP
                )
            }
            13 -> {
                // Frame interval in milliseconds, slightly shorter than one display refresh period
                val windowManager = (target as View).context
                    .getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                // Falls back to 60 Hz when the window service or display is unavailable. At 60 Hz
                // the result is 1000 / 60 × 0.9 = 15 ms after truncation to Long.
                val refreshRate = windowManager?.defaultDisplay?.refreshRate ?: 60.0f
                (1000.0f / refreshRate * 0.9f).toLong()
            }
            15 -> (target as SkeletonSwitcher).controller.update()
            16 -> (target as LocaleBundle)
                .let {
                    // The three fields are joined with hyphens, so a change in any one of them
                    // changes the hash.
                    val layer1 = "${it.distribution}-${it.environment}-${it.localeCode}"
                    val layer2 = MessageDigest.getInstance("SHA-512")
                    layer2.digest(layer1.toByteArray(Charsets.UTF_8))
                        .joinToString("") { "%02x".format(it) }
                }
            // An existing n2_2 instance is returned as is, and any other resources object is
            // passed to the n2_2 constructor.
            17 -> when (val r = (target as ResourcesProvider).resources) {
                is n2_2 -> r
                else -> n2_2(r)
            }
            else -> target
        }
    }
}
