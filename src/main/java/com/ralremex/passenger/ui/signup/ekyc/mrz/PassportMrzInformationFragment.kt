/*
 * Shows the passport MRZ data passed in the navigation arguments in three input fields and keeps
 * the view model's copy in step with them. createViewBinding checks that eight views exist and
 * binds the three input layouts, the toolbar and the next button. onViewCreated locks both date
 * fields against typing, fills all three fields from the parcel's mrzInfo and copies the same
 * values into the view model. The toolbar, taps on the date inputs and the next button each map to
 * a MrzInformationAction with its own step. The next button's enabled state follows
 * enableNextButtonSubject, and every subscription goes into disposables.
 */
package com.ralremex.passenger.ui.signup.ekyc.mrz

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import address.ButtonEnabledConsumer
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.lib.util.mlkit.MrzInfo
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import com.google.android.play.core.assetpacks.l0_2
import concurrency.SchedulersProvider
import dagger.hilt.android.AndroidEntryPoint
import databinding.PassportMrzInformationBinding
import app.consumers.UiEventConsumer
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator
import app.passport.args.MrzInformationAction
import app.passport.args.NavigateBackAction
import app.passport.args.PassportMrzInformationFragmentArgs
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import time.JodaTimeWrapper
import viewutil.findChildView

@Suppress("MagicNumbers")
@AndroidEntryPoint
class PassportMrzInformationFragment :
    Hilt_PassportMrzInformationFragment<PassportMrzInformationBinding>() {

    /**
     * Used only to turn the two raw MRZ dates into display text.
     */
    @Inject
    lateinit var jodaTimeWrapper: JodaTimeWrapper

    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    /**
     * Supplies the io scheduler for the enable-button stream and is also passed along with the
     * passport-number text field.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Fragment-scoped view model; its SavedStateHandle is seeded from this fragment's arguments,
     * which is where its "scanAlroLioParcel" entry comes from.
     */
    val viewModel by viewModels<PassportMrzInformationViewModel>()
    /**
     * Read lazily, so the fragment's arguments must be set before onViewCreated first touches it.
     */
    private val navArgs by navArgs<PassportMrzInformationFragmentArgs>()

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun isLightStatusBar(): Boolean = false

    /**
     * Nested checks stop at the first missing view and leave its id in missingId. The bottom bar,
     * header image and license text are only checked and never stored in the binding.
     */
    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): PassportMrzInformationBinding {
        val view = layoutInflater.inflate(R.layout.fragment_passport_mrz_information, container, false)
        // Id of the child view checked last, reported when it is missing
        var missingId = R.id.aetilPassportMrzInformationDateOfBirth
        val dateOfBirth = findChildView<AppEditTextInputLayout>(R.id.aetilPassportMrzInformationDateOfBirth, view)
        if (dateOfBirth != null) {
            missingId = R.id.aetilPassportMrzInformationDateOfExpiry
            val dateOfExpiry = findChildView<AppEditTextInputLayout>(R.id.aetilPassportMrzInformationDateOfExpiry, view)
            if (dateOfExpiry != null) {
                missingId = R.id.aetilPassportMrzInformationPassportNumber
                val passportNumber =
                    findChildView<AppEditTextInputLayout>(R.id.aetilPassportMrzInformationPassportNumber, view)
                if (passportNumber != null) {
                    missingId = R.id.atPassportMrzInformation
                    val toolbar = findChildView<AppToolbar>(R.id.atPassportMrzInformation, view)
                    if (toolbar != null) {
                        missingId = R.id.bottomBarNFC
                        if (findChildView<OneDocKycBottomBar>(R.id.bottomBarNFC, view) != null) {
                            missingId = R.id.btPassportMrzInformationNext
                            val button = findChildView<Button>(R.id.btPassportMrzInformationNext, view)
                            if (button != null) {
                                missingId = R.id.ivPassportMrzInformationHeader
                                if (findChildView<AppCompatImageView>(R.id.ivPassportMrzInformationHeader, view) != null) {
                                    missingId = R.id.tvPassportMrzInformationLicense
                                    if (findChildView<TextView>(R.id.tvPassportMrzInformationLicense, view) != null) {
                                        // Arguments must follow the binding constructor's order:
                                        // root, date of birth, date of expiry, passport number,
                                        // toolbar, next button.
                                        return PassportMrzInformationBinding(
                                            view as ConstraintLayout,
                                            dateOfBirth,
                                            dateOfExpiry,
                                            passportNumber,
                                            toolbar,
                                            button,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to the toolbar exists but bottomBarNFC does not, missingId is
        // R.id.bottomBarNFC and the NullPointerException names it.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With focus disabled and TYPE_NULL as the input type, no keyboard input reaches these
        // fields, so they change only through the tap actions bound below.
        listOf(binding.dateOfBirth, binding.dateOfExpiry).forEach {
            with(it) {
                isFocusable = false
                inputType = InputType.TYPE_NULL
            }
        }

        // The fields are filled from the arguments first, and then the same values are written to
        // the view model, one parcel copy per update call.
        navArgs.scanAlroLioParcel.mrzInfo.run {
            binding.passportNumber.setInput(documentNumber)
            binding.dateOfBirth.setInput(MrzInfo.formatMrzDate(dateOfBirth, jodaTimeWrapper))
            binding.dateOfExpiry.setInput(MrzInfo.formatMrzDate(dateOfExpiry, jodaTimeWrapper))
            viewModel.self.updateDocumentNumber(documentNumber)
            // parseMrzDate may return null, and then that date is left unchanged in the view
            // model; the document number above is written every time.
            MrzInfo.parseMrzDate(dateOfBirth)?.let(viewModel.self::updateDateOfBirth)
            MrzInfo.parseMrzDate(dateOfExpiry)?.let(viewModel.self::updateDateOfExpiry)
        }

        with(binding) {
            toolbar.leftButtonListener = NavigateBackAction(
                navigator = documentNavigator,
            )
            // Step 0 is the toolbar's right button, steps 1 and 2 are taps on the two date inputs,
            // and step 3 is the next button; each action receives this fragment.
            toolbar.rightButtonListener = MrzInformationAction(step = 0,
                fragment = this@PassportMrzInformationFragment,
            )
            disposables.add(
                dateOfBirth.etEditTextInput.throttleClicks(
                    MrzInformationAction(step = 1,
                        fragment = this@PassportMrzInformationFragment,
                    )
                )
            )
            disposables.add(
                dateOfExpiry.etEditTextInput.throttleClicks(
                    MrzInformationAction(step = 2,
                        fragment = this@PassportMrzInformationFragment,
                    )
                )
            )
            // The passport number's edit text is wrapped together with the schedulers provider,
            // and its events go to a UiEventConsumer built with this fragment and code 2.
            disposables.add(
                l0_2.f(passportNumber.etEditTextInput, schedulersProvider)
                    .subscribe(
                        UiEventConsumer(
                            this@PassportMrzInformationFragment, 2
                        )
                    )
            )
            disposables.add(
                button.throttleClicks(
                    MrzInformationAction(step = 3,
                        fragment = this@PassportMrzInformationFragment,
                    )
                )
            )
            // The subject starts at false, so the next button begins disabled until the view model
            // emits true. Values are observed on the main thread because the button can only be
            // changed there.
            disposables.add(
                viewModel.selfAlias.enableNextButtonSubject
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ButtonEnabledConsumer(button = binding.button))
            )
        }
    }
}
