/*
 * Shows instructions for photographing a bank book, starts the capture activity, and hands results
 * and view model events to outside handlers. The take-photo and retake buttons call launchCamera.
 * launchCamera starts ActionActivity through the launcher that onViewCreated registers, and the
 * activity result goes to CaseDispatcher with code 22. Toolbar, back press and use-image actions
 * go to BankAccountInstructionClickHandler. The image path and next-step streams of
 * viewModel.selfAlias go to BankAccountInstructionConsumer with codes 0 and 1. cameraRequestResult
 * is assigned only in onViewCreated, so launchCamera depends on that having run.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.instruction

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import appnavigation.AppNavigator
import clicks.ViewClicks
import app.ui.binding2.ButtonGroupToolbarBinding as FragmentBankAccountInstructionBinding
import com.ralremex.passenger.ui.ActionActivity
import dagger.hilt.android.AndroidEntryPoint
import backpress.BackPressUtils as FragmentHelpers
import intents.ActionIntents
import javax.inject.Inject
import app.navigation.actions.Navigator
import schedulers.SchedulersProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers

@AndroidEntryPoint
class BankAccountInstructionFragment :
    Hilt_BankAccountInstructionFragment<FragmentBankAccountInstructionBinding>() {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    val viewModel: BankAccountInstructionViewModel by viewModels()

    /**
     * This is lateinit, so reading it before onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraRequestResult: ActivityResultLauncher<Intent>

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentBankAccountInstructionBinding =
        FragmentBankAccountInstructionBinding.inflate(layoutInflater, viewGroup, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside with(binding), the view names resolve without a prefix, and this means the
        // binding, so calls that need the fragment use this@BankAccountInstructionFragment.
        with(binding) {
            atBankAccountInstruction.apply {
                setLeftButtonListener {
                    // Codes 1 and 2 are for the left and right toolbar buttons, 3 is for back
                    // press and 0 is for the use-this-image button, and a new handler is built on
                    // each action.
                    app.wallet.bankaccount2.BankAccountInstructionClickHandler(this@BankAccountInstructionFragment, 1).invoke()
                }

                setRightButtonListener {
                    app.wallet.bankaccount2.BankAccountInstructionClickHandler(this@BankAccountInstructionFragment, 2).invoke()
                }
            }

            FragmentHelpers.handleBackPress(this@BankAccountInstructionFragment) {
                app.wallet.bankaccount2.BankAccountInstructionClickHandler(this@BankAccountInstructionFragment, 3).invoke()
            }

            disposables.apply {
                add(
                    ViewClicks.throttledClicks(btBankAccountInstructionTakePhoto) {
                        // Take photo and retake share launchCamera, so both start the same capture
                        // flow and report to the same result callback.
                        launchCamera()
                    }
                )

                add(
                    ViewClicks.throttledClicks(btBankAccountInstructionRetake) {
                        launchCamera()
                    }
                )

                add(
                    ViewClicks.throttledClicks(btBankAccountInstructionUseThisImage) {
                        app.wallet.bankaccount2.BankAccountInstructionClickHandler(this@BankAccountInstructionFragment, 0).invoke()
                    }
                )
            }
        }

        // Button clicks are delivered on the main thread after onViewCreated returns, so this
        // launcher is already assigned when a button calls launchCamera.
        cameraRequestResult =
            registerForActivityResult(StartActivityContract()) {
                // Every activity result, whatever its result code, goes to a new CaseDispatcher
                // with code 22.
                app.ekyc.CaseDispatcher(this@BankAccountInstructionFragment, 22).onActivityResult(it)
            }

        viewModel.selfAlias.apply {
            // The image path and next-step streams are subscribed on the io scheduler and observed
            // on the main thread, so the consumers can touch views.
            disposables.add(
                _bankAccountImageFilePath.subscribeOn(schedulersProvider.io())
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe {
                        app.wallet.bankaccount2.BankAccountInstructionConsumer(this@BankAccountInstructionFragment, 0).accept(it)
                    }
            )

            disposables.add(
                _navigateToNextStep.subscribeOn(schedulersProvider.io())
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe {
                        app.wallet.bankaccount2.BankAccountInstructionConsumer(this@BankAccountInstructionFragment, 1).accept(it)
                    }
            )
        }
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, and the intent
     * asks ActionActivity for the CAPTURE_BOOK_BANK flow.
     */
    fun launchCamera() {
        // Fails early when the app navigator was not injected; the intent itself is built statically.
        appNavigator
        cameraRequestResult.launch(
            ActionIntents.create(
                requireContext(),
                ActionActivity.FlowIndicator.CAPTURE_BOOK_BANK
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
