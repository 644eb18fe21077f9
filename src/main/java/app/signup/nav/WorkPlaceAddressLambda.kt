/*
 * Adapts a one-argument callback to the workplace address fragment, reading and writing that
 * fragment's view model, arguments, navigator and redirect flag. The continue path picks one of
 * three navigator calls from the flow indicator.
 */
package app.signup.nav

import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.signup.address.workplace.WorkPlaceAddressFragment
import kotlin.jvm.internal.Lambda
import rxbinding.textview.a_2
import rxbinding.textview.b
import com.ralremex.passenger.ui.signup.address.navigator

// Index 0 and 1 forward text changes to the view model; any other index handles the continue action.
class WorkPlaceAddressLambda(
    val index: Int,
    val fragment: WorkPlaceAddressFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * For index 0 and 1 the argument must be an a_2, or the cast throws. For any other index the
     * argument is ignored.
     */
    override fun invoke(p1: Any?): Unit = when (index) {
        0 -> onTextChanged(p1 as a_2)
                    1 -> onTextChanged(p1 as a_2)
                    else -> {
                        onClick()
                    }
    }

    fun onTextChanged(event: a_2): Unit = with(fragment){
                viewModel.addressInput.updateText(event.b.toString())
                            }

    fun onClick(): Unit = with(fragment){
                    // The flag lives on the fragment and is set before navigating. Nothing here
                    // clears it, so after the first call, later calls do nothing.
                    if (!hasRedirected) {
                            hasRedirected = true
                            // DEFAULT forwards the indicator, ADDRESS_REVIEW navigates without
                            // arguments, and every other value resumes at UPLOAD_SELFIE with the
                            // indicator passed on.
                            when (args.flowIndicator) {
                                EKycIndicator.DEFAULT -> {
                                    navigator.navigateToDefault(args.flowIndicator)
                                }
                                EKycIndicator.ADDRESS_REVIEW -> {
                                    navigator.navigateToAddressReview()
                                }
                                else -> {
                                    navigator.navigateToResume(
                                        resumeDestination = ResumeDestination.UPLOAD_SELFIE,
                                        flowIndicator = args.flowIndicator
                                    )
                                }
                            }
                        }
                }
}
