/*
 * Runs the passport chip reading screen. While the screen is resumed, it claims NFC foreground
 * dispatch for IsoDep tags and runs a 60-second timeout, and it turns view model streams into
 * navigation. Chip events from the activity-scoped NfcViewModel go to ScanAlroLioConsumer, and
 * chip-found updates flip the view switcher. A parsed MRZ parcel leads to the passport info screen
 * and an error leads to the NFC error screen. Back press, the top bar's left button and the cancel
 * button all open one leave-confirmation dialog, whose callback closes KYC.
 */
package com.ralremex.passenger.ui.signup.ekyc.nfc.scanning

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.signup.ekyc.nfc.NfcViewModel
import com.ralremex.passenger.usecase.tracking.ScreenName
import app.binding.ScanAlroLioBinding
import dialogs.showVerticalAlertDialog
import extensions.setOnBackPressed
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator
import app.passport.ScanAlroLioFragmentArgs
import app.passport.ScanAlroLioConsumer
import schedulers.SchedulersProvider
import app.ekyc.openHelp

class ScanAlroLioFragment : Hilt_ScanAlroLioFragment<ScanAlroLioBinding>() {

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Kept from onResume so that onPause, and the next onResume, can turn off the dispatch it
     * enabled; null until the first resume.
     */
    private var nfcAdapter: NfcAdapter? = null

    private val viewModel: ScanAlroLioViewModel by viewModels()
    private val nfcViewModel: NfcViewModel by activityViewModels()
    private val args: ScanAlroLioFragmentArgs by navArgs()
    // The same arguments and view model as Lazies, as the merged consumer (app.passport.ScanAlroLioConsumer) reads them.
    @JvmField val viewModelDelegate: Lazy<ScanAlroLioFragmentArgs> = navArgs()
    @JvmField val scanPassportViewModel: Lazy<ScanAlroLioViewModel> = viewModels()

    /**
     * Public fields rather than properties, so outside code reaches them directly; timerDisposable
     * holds the one pending timeout and is replaced on every scheduleTimeout call.
     */
    @JvmField var timerDisposable: Disposable? = null
    /**
     * Mirrors the latest isChipFound value.
     */
    @JvmField var isScanning = false

    private val trackedScreenName = ScreenName.NFC_PASSPORT_READING_SCREEN.screenName

    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    override fun isLightStatusBar(): Boolean = false

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ScanAlroLioBinding.inflate(inflater, container, false)

    override fun onPause() {
        super.onPause()
        // Foreground dispatch may only be active while the activity is resumed, so it is released
        // here and registered again in onResume.
        nfcAdapter?.disableForegroundDispatch(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // The 60-second timeout starts again from zero on each resume, because onStop disposed the
        // previous one.
        scheduleTimeout()
        // Drops any dispatch left from an earlier resume before a new one is registered.
        nfcAdapter?.disableForegroundDispatch(requireActivity())
        val systemService = requireActivity().getSystemService(Context.NFC_SERVICE) as NfcManager
        val adapter = systemService.defaultAdapter
        // SINGLE_TOP makes the tag intent reach the activity that is already running instead of
        // starting a new copy of it.
        val intent = Intent(requireContext().applicationContext, requireActivity().javaClass).apply {
            this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // FLAG_MUTABLE lets the NFC service add the discovered tag to the intent; request code 0
        // with FLAG_UPDATE_CURRENT reuses one PendingIntent across resumes.
        val pendingIntent = PendingIntent.getActivity(
            requireContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // With null intent filters and this tech list, only tags supporting IsoDep, the ISO
        // 14443-4 transport that passport chips use, are dispatched to this activity.
        adapter.enableForegroundDispatch(
            requireActivity(),
            pendingIntent,
            null,
            arrayOf(arrayOf(IsoDep::class.java.name))
        )
        nfcAdapter = adapter
    }

    override fun onStop() {
        super.onStop()
        // Stops a pending timeout, so it cannot navigate while the screen is not visible.
        timerDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            atScanAlroLio.leftButtonListener = { showConfirmLeaveDialog(this@ScanAlroLioFragment) }
            atScanAlroLio.rightButtonListener = { documentNavigator.openHelp() }
            disposables.add(
                btScanAlroLioCancel.throttleClicks {
                    showConfirmLeaveDialog(this@ScanAlroLioFragment)
                }
            )
        }

        // The chip events (found, tag) start the chip read (ScanAlroLioConsumer stage 0); subscribed
        // here on the main thread, so always before the flipper below (which subscribes on io) and
        // it sees the waiting state before the flipper moves on.
        disposables.add(
            nfcViewModel.events
                .observeOn(schedulersProvider.main())
                .subscribe(ScanAlroLioConsumer(this, 0))
        )

        disposables.add(
            nfcViewModel.outputs.isChipFound
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { isChipFound ->
                    isScanning = isChipFound
                    // Child 1 of the switcher is shown while a chip is found, and child 0
                    // otherwise.
                    binding.vsScanAlroLio.displayedChild = if (isChipFound) 1 else 0
                }
        )

        disposables.add(
            viewModel.outputs.passportMrzParcel
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { passportMrzParcel -> documentNavigator.navigateToPassportInfo(passportMrzParcel) }
        )
        // Any error value ends the scan on the NFC error screen; its content is ignored.
        disposables.add(
            viewModel.outputs.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { documentNavigator.navigateToNfcError() }
        )

        setOnBackPressed { showConfirmLeaveDialog(this) }
    }

    override fun getScreenName(): String = trackedScreenName

    // Gives up waiting for the passport chip after 60 seconds
    fun scheduleTimeout() {
        timerDisposable?.dispose()
        // Ticks on the main scheduler, so the navigation runs on the main thread; disposing first
        // keeps at most one timeout pending.
        timerDisposable = Observable.timer(60L, TimeUnit.SECONDS, schedulersProvider.main())
            .subscribe { documentNavigator.navigateToNfcTimeout() }
    }

    companion object {

        const val INITIAL_VALUE = 0

        /**
         * Takes the fragment as a parameter so this companion helper can read its strings and
         * navigator; the trailing callback closes the whole KYC flow when the dialog invokes it.
         */
        fun showConfirmLeaveDialog(fragment: ScanAlroLioFragment) {
            showVerticalAlertDialog(
                fragment.requireContext(),
                fragment.getString(R.string.scan_document_confirm_leave_dialog_title),
                fragment.getString(R.string.scan_passport_nfc_confirm_leave_dialog_subtitle),
                fragment.getString(R.string.scan_document_confirm_leave_dialog_positive_action),
                fragment.getString(R.string.action_cancel)
            ) { fragment.documentNavigator.closeKyc() }
        }
    }
}
