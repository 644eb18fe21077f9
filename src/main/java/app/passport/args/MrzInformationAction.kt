/*
 * Runs one of several fragment actions, chosen by the step index fixed at construction, so each
 * instance works as a reusable no-argument callback. Steps 1 and 2 build a DatePickedHandler with
 * kind 0 or 1. The picked date then flows back into the matching input field and into
 * viewModel.mrzInput. Any step other than 0, 1 or 2 subscribes to the parcel stream on the io
 * scheduler and observes it on the main thread. It hands each value to ScanAlroLioConsumer and
 * keeps the subscription in the fragment's disposables.
 */
package app.passport.args

import androidx.camera.core.c_2
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.lib.util.mlkit.MrzInfo
import com.ralremex.passenger.ui.signup.ekyc.mrz.PassportMrzInformationFragment
import app.consumers.ScanAlroLioConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Class representing the actions of the [PassportMrzInformationFragment], selected by [step].
 */
internal class MrzInformationAction(
    private val fragment: PassportMrzInformationFragment,
    private val step: Int
): Function0<Unit> {
    /**
     * Delegates to execute, so the action can be passed wherever a () -> Unit callback is
     * expected.
     */
    override fun invoke() {
        execute()
    }

    /**
     * Executes the action selected by the specified step.
     */
    fun execute() {
        when (step) {
            0 -> { // Navigate to the care indicator screen
                fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
            }

            1 -> { // Display a date picker dialog to select the date of birth
                with(fragment) {
                    // Kind 0 makes the handler write to the date-of-birth field and call
                    // setDateOfBirth, while step 2 uses kind 1 for the expiry field.
                    val applyActionListener = DatePickedHandler(
                        fragment = fragment,
                        kind = 0
                    )
                    // Reads the current parcel's MRZ date of birth as epoch milliseconds. The !!
                    // requires the parcel to hold a value, and when MrzInfo.getDate returns null
                    // the value passed on is -1L.
                    val birthDate = viewModel.state.scanAlroLioParcel.value!!.mrzInfo.run {
                        MrzInfo.getDate(dateOfBirth)?.time ?: -1L
                    }
                    c_2.i(
                        requireContext(),
                        jodaTimeWrapper,
                        birthDate,
                        true,
                        "dd MMM yyyy",
                        false,
                        applyActionListener,
                        40
                    )
                }
            }

            2 -> { // Display a date picker dialog to select the date of expiry
                with(fragment) {
                    val applyActionListener = DatePickedHandler(
                        fragment = fragment,
                        kind = 1
                    )
                    // Same lookup for the expiry date, again falling back to -1L when
                    // MrzInfo.getDate returns null.
                    val expiryDate = viewModel.state.scanAlroLioParcel.value!!.mrzInfo.run {
                        MrzInfo.getDate(dateOfExpiry)?.time ?: -1L
                    }
                    c_2.i(
                        requireContext(),
                        jodaTimeWrapper,
                        expiryDate,
                        false,
                        "dd MMM yyyy",
                        false,
                        applyActionListener,
                        44
                    )
                }
            }

            else -> { // Pass the current scan passport NFC parcel to the document navigator
                with(fragment) {
                    val scanAlroLioParcel = viewModel.state.scanAlroLioParcel
                    schedulersProvider
                    val scheduled = scanAlroLioParcel.subscribeOn(Schedulers.io())
                    schedulersProvider
                    // Observing on the main thread means the consumer receives the parcel on the
                    // UI thread. The returned subscription is added to the fragment's disposables
                    // rather than dropped.
                    scheduled
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ScanAlroLioConsumer(documentNavigator, 1)
                        ).also { disposables.add(it) }
                }
            }
        }
    }
}
