/*
 * Inflates a screen with a toolbar, two buttons and a tappable text view, after checking that
 * thirteen child views exist. It routes the system back press, both toolbar buttons, both buttons
 * and the text to ScanPassportNoMrzDetectedActions objects, each built with this fragment and an
 * integer code. The codes are 0 for back, 1 for the toolbar's right button, 2 for both the
 * toolbar's left button and the try-again button, 3 for the manual-entry button and 4 for the
 * text. Click streams are throttled and each subscription is handed to addDisposable.
 */
package com.ralremex.passenger.ui.signup.ekyc.mrz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import androidx.navigation.fragment.navArgs
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import dagger.hilt.android.AndroidEntryPoint
import databinding.ScanPassportNoMrzDetectedBinding
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator
import app.passport.args.ScanPassportNoMrzDetectedActions
import app.passport.args.ScanPassportNoMrzDetectedFragmentArgs
import viewutil.findChildView
import viewutil.setOnBackPressed

@AndroidEntryPoint
class ScanPassportNoMrzDetectedFragment :
    Hilt_ScanPassportNoMrzDetectedFragment<ScanPassportNoMrzDetectedBinding>() {

    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    /**
     * The arguments are read lazily on first access, so that access must come after they are set.
     */
    val navArgs by navArgs<ScanPassportNoMrzDetectedFragmentArgs>()

    override fun isLightStatusBar(): Boolean = false

    /**
     * The thirteen lookups are nested in this order: toolbar, bottom bar, two buttons, two images,
     * three spaces and four text views. Only the toolbar, the two buttons and the continue text
     * are stored in the binding.
     */
    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): ScanPassportNoMrzDetectedBinding {
        // attachToRoot is false, so the container only supplies layout parameters and the
        // binding's owner attaches the view.
        val view = layoutInflater.inflate(R.layout.fragment_scan_passport_no_mrz_detected, container, false)
        // Id of the child view checked last, reported when it is missing
        var missingId = R.id.atScanPassportNoMrzDetected
        val toolbar = findChildView<AppToolbar>(R.id.atScanPassportNoMrzDetected, view)
        if (toolbar != null) {
            missingId = R.id.bottomBarNFC
            if (findChildView<OneDocKycBottomBar>(R.id.bottomBarNFC, view) != null) {
                missingId = R.id.btScanPassportNoMrzDetectedManuallyEnter
                val button = findChildView<AppCompatButton>(R.id.btScanPassportNoMrzDetectedManuallyEnter, view)
                if (button != null) {
                    missingId = R.id.btScanPassportNoMrzDetectedTryAgain
                    val button1 = findChildView<AppCompatButton>(R.id.btScanPassportNoMrzDetectedTryAgain, view)
                    if (button1 != null) {
                        missingId = R.id.ivScanPassportNoMrzDetectedBanner
                        if (findChildView<AppCompatImageView>(R.id.ivScanPassportNoMrzDetectedBanner, view) != null) {
                            missingId = R.id.ivScanPassportNoMrzDetectedHeaderBg
                            if (findChildView<AppCompatImageView>(R.id.ivScanPassportNoMrzDetectedHeaderBg, view) != null) {
                                missingId = R.id.space1
                                if (findChildView<Space>(R.id.space1, view) != null) {
                                    missingId = R.id.space2
                                    if (findChildView<Space>(R.id.space2, view) != null) {
                                        missingId = R.id.space3
                                        if (findChildView<Space>(R.id.space3, view) != null) {
                                            missingId = R.id.tvScanPassportNoMrzDetectedContinueWithoutScanning
                                            val continueWithoutScanning = findChildView<AppCompatTextView>(
                                                R.id.tvScanPassportNoMrzDetectedContinueWithoutScanning,
                                                view,
                                            )
                                            if (continueWithoutScanning != null) {
                                                missingId = R.id.tvScanPassportNoMrzDetectedDescription
                                                if (findChildView<AppCompatTextView>(
                                                        R.id.tvScanPassportNoMrzDetectedDescription,
                                                        view,
                                                    ) != null
                                                ) {
                                                    missingId = R.id.tvScanPassportNoMrzDetectedLicense
                                                    if (findChildView<TextView>(
                                                            R.id.tvScanPassportNoMrzDetectedLicense,
                                                            view,
                                                        ) != null
                                                    ) {
                                                        missingId = R.id.tvScanPassportNoMrzDetectedTitle
                                                        if (findChildView<AppCompatTextView>(
                                                                R.id.tvScanPassportNoMrzDetectedTitle,
                                                                view,
                                                            ) != null
                                                        ) {
                                                            // The root must be a ConstraintLayout for this cast
                                                            // to hold; the other nine views only had to exist.
                                                            return ScanPassportNoMrzDetectedBinding(
                                                                view as ConstraintLayout,
                                                                toolbar,
                                                                button,
                                                                button1,
                                                                continueWithoutScanning,
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to space2 exists but space3 does not, missingId holds
        // R.id.space3 and the exception names it.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system back press uses code 0, unlike the toolbar's left button, which uses 2.
        setOnBackPressed(ScanPassportNoMrzDetectedActions(this, 0))
        with(binding) {
            // The left toolbar button and the try-again button share code 2, so both lead to the
            // same action.
            atScanPassportNoMrzDetected.leftButtonListener = ScanPassportNoMrzDetectedActions(this@ScanPassportNoMrzDetectedFragment, 2)
            atScanPassportNoMrzDetected.rightButtonListener = ScanPassportNoMrzDetectedActions(this@ScanPassportNoMrzDetectedFragment, 1)

            addDisposable(
                btScanPassportNoMrzDetectedTryAgain.throttleClicks(
                    ScanPassportNoMrzDetectedActions(this@ScanPassportNoMrzDetectedFragment, 2)
                )
            )
            addDisposable(
                btScanPassportNoMrzDetectedManuallyEnter.throttleClicks(
                    ScanPassportNoMrzDetectedActions(this@ScanPassportNoMrzDetectedFragment, 3)
                )
            )
            // The text view receives throttled clicks in the same way as the buttons, with code 4.
            addDisposable(
                tvScanPassportNoMrzDetectedContinueWithoutScanning.throttleClicks(
                    ScanPassportNoMrzDetectedActions(this@ScanPassportNoMrzDetectedFragment, 4)
                )
            )
        }
    }
}
