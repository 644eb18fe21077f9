/*
 * Shows a confirmation screen for bank account details that arrive as navigation arguments, and
 * hands every user action and view model event to outside handlers. When the view is created, it
 * copies four form fields into value views. It then connects the toolbar buttons, back press,
 * cancel and confirm to createBankAccountConfirmationActionHandler, each with its own integer
 * code. Last, it subscribes to three streams from viewModel.selfAlias, which run on the injected
 * io scheduler and are observed on the Android main thread before they touch views or callbacks.
 * Every subscription goes into disposables.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.confirmation

import app.wallet.bankaccount.createBankAccountConfirmationActionHandler

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import app.wallet.bankaccount.BankAccountConfirmationFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import clicks.ViewClicks
import com.ralremex.passenger.databinding.FragmentBankAccountConfirmationBinding
import dagger.hilt.android.AndroidEntryPoint
import backpress.BackPressUtils as FragmentHelpers
import javax.inject.Inject
import app.navigation.actions.Navigator
import schedulers.SchedulersProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers

@AndroidEntryPoint
class BankAccountConfirmationFragment :
    Hilt_BankAccountConfirmationFragment<FragmentBankAccountConfirmationBinding>() {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Despite its name, this holds the navigation arguments, and navArgs reads them lazily from
     * the fragment's argument bundle on first access.
     */
    val formViewModel: BankAccountConfirmationFragmentArgs by navArgs()

    val viewModel: BankAccountViewModel by viewModels()

    /**
     * attachToParent is false because the fragment framework attaches the returned view to its
     * container itself.
     */
    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentBankAccountConfirmationBinding =
        FragmentBankAccountConfirmationBinding.inflate(layoutInflater, viewGroup, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // orEmpty turns a null form field into an empty string, so each setValue call gets a
        // non-null value.
        binding.tvvBankAccountConfirmationSelected.setValue(formViewModel.bankAccountInputForm.bankName.orEmpty())
        binding.tvvBankAccountConfirmationAccountNumber.setValue(formViewModel.bankAccountInputForm.accountNumber.orEmpty())
        binding.tvvBankAccountConfirmationAccountFirstName.setValue(formViewModel.bankAccountInputForm.firstName.orEmpty())
        binding.tvvBankAccountConfirmationAccountLastName.setValue(formViewModel.bankAccountInputForm.lastName.orEmpty())

        binding.atBankAccountConfirmationAccount.apply {
            setLeftButtonListener {
                // The handler is built fresh on each press and invoked at once, with codes 1 for
                // the left button, 2 for the right, 3 for back, 4 for cancel and 0 for confirm.
                this@BankAccountConfirmationFragment.createBankAccountConfirmationActionHandler(1).invoke()
            }

            setRightButtonListener {
                this@BankAccountConfirmationFragment.createBankAccountConfirmationActionHandler(2).invoke()
            }
        }

        FragmentHelpers.handleBackPress(this) {
            createBankAccountConfirmationActionHandler(3).invoke()
        }

        disposables.add(
            ViewClicks.throttledClicks(binding.tvBankAccountConfirmationCancel) {
                createBankAccountConfirmationActionHandler(4).invoke()
            }
        )

        disposables.add(
            ViewClicks.throttledClicks(binding.btBankAccountConfirmationConfirm) {
                createBankAccountConfirmationActionHandler(0).invoke()
            }
        )

        viewModel.selfAlias.apply {
            // The progress bar is taken when subscribing, not on each emission.
            val progressBar = binding.pbPaymentOption
            // Each boolean emitted by messageEvents shows or hides the progress bar, and the
            // update runs on the main thread.
            disposables.add(
                messageEvents
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe { visible ->
                        progressBar.isVisible = visible
                    }
            )

            disposables.add(
                navigationEvents
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe {
                        // Navigation events go to a new BankAccountConfirmationCallback with code
                        // 0, and bank book upload events use code 1.
                        app.wallet.bankaccount.BankAccountConfirmationCallback(this@BankAccountConfirmationFragment, 0).accept(it)
                    }
            )

            disposables.add(
                _bankBookUploaded
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe {
                        app.wallet.bankaccount.BankAccountConfirmationCallback(this@BankAccountConfirmationFragment, 1).accept(it)
                    }
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
