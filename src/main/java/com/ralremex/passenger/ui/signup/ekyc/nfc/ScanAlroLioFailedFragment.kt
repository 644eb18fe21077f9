/*
 * Shows the screen reached when an NFC document scan fails, with three ways forward. Repeating the
 * scan goes back, validating opens the NFC success destination, and continuing without scanning
 * starts the incomplete-scan journey. Both of the last two take this fragment's navigation args.
 * The binding is built by hand, checking that every required view exists first. Each button's
 * throttleClicks subscription is registered through addDisposable.
 */
package com.ralremex.passenger.ui.signup.ekyc.nfc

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
import databinding.FragmentScanPassportNfcFailedBinding
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator
import app.passport.nav.ScanAlroLioFailedFragmentArgs
import views.ViewFinder
import app.ekyc.back

class ScanAlroLioFailedFragment :
    Hilt_ScanAlroLioFailedFragment<FragmentScanPassportNfcFailedBinding>() {

    /**
     * Overrides the base class to report that this screen does not use a light status bar.
     */
    override fun isLightStatusBar(): Boolean {
        return false
    }

    @Inject
    internal lateinit var documentNavigator: OnboardingNavigator

    private val args: ScanAlroLioFailedFragmentArgs by navArgs()

    // The merged click actions (app.passport.nav.ScanAlroLioFailedActions) read the
    // arguments through a Lazy named viewModel.
    val viewModel: Lazy<ScanAlroLioFailedFragmentArgs> get() = lazyOf(args)

    /**
     * Checks thirteen child views in a fixed order, but only the toolbar, the two buttons and the
     * continue-without-scanning text are kept in the binding with the root. The bottom bar,
     * images, spaces, description, license and title are checked for presence only.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentScanPassportNfcFailedBinding {
        val view = layoutInflater.inflate(R.layout.fragment_scan_passport_nfc_failed, container, false)
        // id is moved to each view just before its lookup, so the failure names the first missing
        // one. For example, if the toolbar and bottom bar exist but btScanAlroLioFailedRepeatScan
        // does not, id is btScanAlroLioFailedRepeatScan at the throw.
        var id = R.id.atScanAlroLioFailed
        val toolbar = ViewFinder.findChildViewById(R.id.atScanAlroLioFailed, view) as AppToolbar?
        if (toolbar != null) {
            id = R.id.bottomBarNFC
            // Found but unused; a missing bottom bar still stops the binding from being built.
            if ((ViewFinder.findChildViewById(R.id.bottomBarNFC, view) as OneDocKycBottomBar?) != null) {
                id = R.id.btScanAlroLioFailedRepeatScan
                val repeatScanButton =
                    ViewFinder.findChildViewById(R.id.btScanAlroLioFailedRepeatScan, view) as AppCompatButton?
                if (repeatScanButton != null) {
                    id = R.id.btScanAlroLioFailedValidateInfo
                    val validateInfoButton =
                        ViewFinder.findChildViewById(R.id.btScanAlroLioFailedValidateInfo, view) as AppCompatButton?
                    if (validateInfoButton != null) {
                        id = R.id.ivScanAlroLioFailedBanner
                        if ((ViewFinder.findChildViewById(R.id.ivScanAlroLioFailedBanner, view) as AppCompatImageView?) != null) {
                            id = R.id.ivScanAlroLioFailedHeaderBg
                            if ((ViewFinder.findChildViewById(R.id.ivScanAlroLioFailedHeaderBg, view) as AppCompatImageView?) != null) {
                                id = R.id.space1
                                if ((ViewFinder.findChildViewById(R.id.space1, view) as Space?) != null) {
                                    id = R.id.space2
                                    if ((ViewFinder.findChildViewById(R.id.space2, view) as Space?) != null) {
                                        id = R.id.space3
                                        if ((ViewFinder.findChildViewById(R.id.space3, view) as Space?) != null) {
                                            id = R.id.tvScanAlroLioFailedContinueWithoutScanning
                                            val continueWithoutScanningView = ViewFinder.findChildViewById(
                                                R.id.tvScanAlroLioFailedContinueWithoutScanning,
                                                view
                                            ) as AppCompatTextView?
                                            if (continueWithoutScanningView != null) {
                                                id = R.id.tvScanAlroLioFailedDescription
                                                if ((ViewFinder.findChildViewById(
                                                        R.id.tvScanAlroLioFailedDescription,
                                                        view
                                                    ) as AppCompatTextView?) != null
                                                ) {
                                                    id = R.id.tvScanAlroLioFailedLicense
                                                    if ((ViewFinder.findChildViewById(
                                                            R.id.tvScanAlroLioFailedLicense,
                                                            view
                                                        ) as TextView?) != null
                                                    ) {
                                                        id = R.id.tvScanAlroLioFailedTitle
                                                        if ((ViewFinder.findChildViewById(
                                                                R.id.tvScanAlroLioFailedTitle,
                                                                view
                                                            ) as AppCompatTextView?) != null
                                                        ) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // the root cast throws ClassCastException if the
                                                            // root is not a ConstraintLayout.
                                                            return FragmentScanPassportNfcFailedBinding(
                                                                view as ConstraintLayout,
                                                                toolbar,
                                                                repeatScanButton,
                                                                validateInfoButton,
                                                                continueWithoutScanningView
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
        // Any failed lookup falls through to here, and getResourceName turns the remembered id
        // into the name used in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar buttons match the nationality screen: left goes back and right closes the whole
        // flow.
        with(binding) {
            atScanAlroLioFailed.leftButtonListener = { documentNavigator.back() }
            atScanAlroLioFailed.rightButtonListener = { documentNavigator.closeFlow() }

            addDisposable(
                btScanAlroLioFailedRepeatScan.throttleClicks {
                    // Repeating the scan uses the same back() call as the toolbar's left button
                    // instead of opening a scan screen directly.
                    documentNavigator.back()
                }
            )
            addDisposable(
                btScanAlroLioFailedValidateInfo.throttleClicks {
                    // Passes the failed screen's own args on, so the success destination gets the
                    // same arguments this fragment received.
                    documentNavigator.navigateToNfcScanSuccessFragment(args)
                }
            )
            addDisposable(
                tvScanAlroLioFailedContinueWithoutScanning.throttleClicks {
                    // Also forwards args unchanged, so the incomplete-scan journey starts from the
                    // same arguments as the validate path.
                    documentNavigator.startNfcIncompleteScanJourney(args)
                }
            )
        }
    }
}
