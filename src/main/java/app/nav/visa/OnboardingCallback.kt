/*
 * Bundles many small callbacks into one function object. Each instance pairs a target with a
 * numeric id, and invoke casts the target and the argument to the types that id expects. It then
 * navigates, emits on a subject, saves a result or transforms the value. Ids 6 and 14 route a
 * Throwable through reportError, and ids 3 and 12 turn an adapter position into a click through
 * dispatchItemClick. A target or value of the wrong type for its id fails with ClassCastException,
 * and any id not listed falls to the substring branch.
 */
package app.nav.visa

import app.adapters.WalletItemAdapter
import app.auth.session.LoggedInNonVerified
import app.signup.certificate.DocumentPermissionLambda as DocumentType
import app.foreigner.NavigationDispatchLambda
import app.model.PaymentOptionItemUiModel
import app.nationality.NationalityUiModel
import com.ralremex.passenger.ui.signup.ekyc.nationality.uimodel.`NationalityUiModel$Nationality` as Nationality
import app.onboarding.navigation.TransactionNavigator
import app.signup.nationality.ThrowableReceiverFunction
import app.splash.switchmaps.SplashToIntroductionAction
import transaction.uimodel.TransactionHistoryUiModel
import app.ui.input.setSavedStateValue
import app.ui.util.UiUtils
import app.util2.ObservableUtils
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.data.model.parcelable.toTransactionReceiptParcel
import com.ralremex.passenger.ui.signup.ekyc.instruction.visa.VisaInstructionOnboardingFragment
import com.ralremex.passenger.ui.signup.ekyc.myanmar.MyanmarDocumentTypeSelectionFragment
import com.ralremex.passenger.ui.signup.ekyc.nationality.NationalitySelectionFragment
import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationViewModel
import com.ralremex.passenger.ui.signup.introduction.IntroductionFragment
import com.ralremex.passenger.ui.signup.introduction.IntroductionViewModel
import com.ralremex.passenger.ui.splash.SplashFragment
import com.ralremex.passenger.ui.splash.SplashViewModel
import com.ralremex.passenger.ui.splash.model.NavigationFlow
import com.ralremex.passenger.ui.transaction.history.TransactionHistoryFragment
import com.ralremex.passenger.wallet.ui.bankaccount.management.BankAccountManagementFragment
import com.ralremex.passenger.wallet.ui.bankaccount.management.BankAccountManagementViewModel
import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel
import com.ralremex.passenger.wallet.ui.payout.SelectBillerCountryFragment
import com.ralremex.passenger.wallet.ui.payout.SelectBillerCountryViewModel
import com.ralremex.passenger.wallet.ui.payout.uimodel.QuaviDexMethodUiModel
import com.google.android.gms.internal.mlkit_common.q_2
import java.util.concurrent.FutureTask
import ui.wallet.adapter.PaymentOptionAdapter

/** Single-argument callback that runs one of several handlers, chosen by [callbackId], on [target]. */
class OnboardingCallback(val target: Any, val callbackId: Int) : (Any?) -> Any? {

    /**
     * Most branches end in Unit. Ids 3 and 12 return whatever the adapter's click handler returns,
     * id 16 returns a String, and the default returns a substring.
     */
    override operator fun invoke(value: Any?): Any? = when (callbackId) {
        0 -> {
            // A value that is not LoggedInNonVerified, or that has a null profile, skips all
            // navigation but still returns Unit.
            val userProfile = (value as? LoggedInNonVerified)?.userProfile

            userProfile?.let {
                val fragment = (target as VisaInstructionOnboardingFragment)

                // A profile with a document matching VisaDocumentAltTwo resumes at visa
                // confirmation with the VISA indicator. Any other profile goes to document type
                // selection with no indicator.
                val (destination, indicator) = if (UiUtils.anyMatch(
                        userProfile.documents,
                        DocumentType.VisaDocumentAltTwo
                    )
                ) {
                    ResumeDestination.FOREIGNER_VISA_CONFIRMATION to BranoDexIndicator.VISA
                } else {
                    ResumeDestination.FOREIGNER_DOCUMENT_TYPE_SELECTION to null
                }

                when (destination) {
                    ResumeDestination.FOREIGNER_DOCUMENT_TYPE_SELECTION -> {
                        fragment.documentNavigator.navigateToVisaInstruction()
                    }
                    ResumeDestination.FOREIGNER_VISA_CONFIRMATION -> {
                        // The !! holds because only the confirmation destination is paired with a
                        // non-null indicator above.
                        val branoDexParcel = DocumentConfirmationParcel(indicator!!)

                        fragment.documentNavigator.navigateToVisaOrDocumentConfirmation(branoDexParcel, destination)
                    }

                    else -> { }
                }
            }
            Unit
        }

        1 -> {
            val fragment = target as MyanmarDocumentTypeSelectionFragment

            q_2.D(
                fragment.requireContext(),
                fragment.getString(R.string.url_work_permit_example)
            )
            Unit
        }

        2 -> {
            val fragment = target as NationalitySelectionFragment
            val nationalityUiModel = value as NationalityUiModel

            // Thai and Myanmar selections navigate straight on with their own indicator and the
            // resume destination from the fragment arguments. Any other nationality besides these
            // three and FOREIGNER does nothing.
            when (nationalityUiModel.nationality) {
                Nationality.TH -> {

                    fragment.documentNavigator
                        .navigateToNationalitySelection(
                            fragment.args.resumeDestination,
                            EKycIndicator.THAI
                        )
                }

                Nationality.FOREIGNER -> {
                    fragment.viewModel.run {
                        // Foreigners first run the repository call, with the subscription
                        // registered through addDisposable. Errors go to _error and the result
                        // goes to NavigationDispatchLambda with id 3.
                        addDisposable(
                            ObservableUtils.subscribeBy(
                                repository.execute(Unit),
                                ThrowableReceiverFunction(_error),
                                NavigationDispatchLambda(this, 3)
                            )
                        )
                    }
                }

                Nationality.MYANMAR -> {
                    fragment.documentNavigator.navigateToNationalitySelection(
                        fragment.args.resumeDestination,
                        EKycIndicator.MYANMAR
                    )
                }
                else -> {}
            }
            Unit
        }

        // The value is an adapter position. dispatchItemClick branches on id 3 to pick the adapter
        // type.
        3 -> dispatchItemClick((value as Number).toInt())

        4 -> {
            val fragment = target as ScanPassportProfileInformationViewModel

            fragment.run {
                // The flag is set before the emission, so observers of errorSubject already see
                // isProcessing as true.
                isProcessing = true
                errorSubject.onNext(Unit)
            }
            Unit
        }

        5 -> {
            val fragment = target as IntroductionFragment
            val locale = value as String

            fragment.viewModel.value.run {
                // The chosen locale goes to the repository. Failures come back through a new
                // callback with id 6, which reaches reportError and the view model's errorChannel.
                // Results go to NavigationDispatchLambda with id 5.
                addDisposable(
                    ObservableUtils.subscribeBy(
                        repository.execute(locale),
                        OnboardingCallback(this, 6),
                        NavigationDispatchLambda(this, 5)
                    )
                )
            }
            Unit
        }

        6 -> { reportError(value as Throwable) }

        7 -> {
            val navigationFlow = (value as NavigationFlow)
            val fragment = target as SplashFragment
            // Only INTRODUCTION opens the introduction screen, in SIGN_IN mode, leaving from
            // splashFragment. Every other flow goes to the main screen.
            when (navigationFlow) {
                NavigationFlow.INTRODUCTION -> {
                    fragment.onboardingNavigator.navigate(
                        SplashToIntroductionAction(OnboardingFlowIndicator.SIGN_IN), R.id.splashFragment
                    )
                }

                else -> {
                    fragment.onboardingNavigator.navigateToMain()
                }
            }
            Unit
        }

        8 -> (target as SplashViewModel).navigationSubject.onNext(NavigationFlow.INTRODUCTION)

        9 -> {
            ((target as TransactionHistoryFragment).mainNavigator as TransactionNavigator)
                .navigateToNotifications((value as TransactionHistoryUiModel).toTransactionReceiptParcel())
            Unit
        }

        10 -> {
            val fragment = target as BankAccountManagementFragment
            val uiModel = value as BankAccountUiModel

            // Only approved accounts are handed back to the previous screen under
            // KEY_BANK_ACCOUNT_UI_MODEL. Accounts in other states leave the user on this screen.
            when (uiModel.accountState) {
                BankAccountUiModel.State.APPROVED -> {
                    fragment.setSavedStateValue("KEY_BANK_ACCOUNT_UI_MODEL", uiModel)
                    fragment.navigator.navigateBack()
                }
                else -> {  }
            }
            Unit
        }

        11 -> {
            val beneficiaries = (value as List<BeneficiaryResponse>)
            (target as BankAccountManagementViewModel).stateSubject.onNext(
                beneficiaries.map {
                    // Null person or bank fields become empty strings. currentState is matched
                    // against each State value ignoring case, and no match, including a null
                    // currentState, gives UNKNOWN.
                    BankAccountUiModel(
                        it.id,
                        it.person?.fullDisplayName.orEmpty(),
                        it.payout.bank?.account.orEmpty(),
                        it.payout.bank?.name.orEmpty(),
                        BankAccountUiModel.State.values()
                            .firstOrNull { state -> state.value.equals(it.currentState, ignoreCase = true) }
                            ?: BankAccountUiModel.State.UNKNOWN
                    )
                }
            )
        }

        12 -> dispatchItemClick((value as Number).toInt())

        13 -> {
            val fragment = target as SelectBillerCountryFragment

            fragment.run {
                // The selection is written to saved state under SELECTED_BILLER_COUNTRY before
                // navigateBack runs.
                setSavedStateValue(
                    "SELECTED_BILLER_COUNTRY",
                    (value as QuaviDexMethodUiModel)
                )
                navigator.navigateBack()
            }
            Unit
        }

        14 -> { reportError(value as Throwable) }

        15 -> {
            (target as FutureTask<*>).cancel(true)
            Unit
        }

        16 -> {
            val collection = (target as AbstractCollection<*>)

            // Printing the collection itself as the literal text stops a self-containing
            // collection from recursing. A null value becomes "null".
            if (value === collection) "(this Collection)" else value.toString()
        }

        else -> (target as CharSequence).substring(value as IntRange)
    }

    /**
     * Id 6 sends errors from the introduction locale call to errorChannel. Any other id, such as
     * 14, treats the target as a SelectBillerCountryViewModel and pushes the Throwable into
     * clickEvents.
     */
    fun reportError(value: Throwable): Unit = when (callbackId) {
        6 -> ((target as IntroductionViewModel).errorChannel.onNext(value))
        else -> ((target as SelectBillerCountryViewModel).clickEvents.onNext(value))
    }

    /**
     * Looks the item up by position in the adapter's current list, so an out-of-range position
     * throws. Id 3 expects nationality items and any other id expects payment option items.
     */
    fun dispatchItemClick(value: Int): Any? = when (callbackId) {
        3 -> ((target as WalletItemAdapter).clickListener(((target as WalletItemAdapter).currentList[value] as NationalityUiModel)))
        else -> ((target as PaymentOptionAdapter).onOptionClick(((target as PaymentOptionAdapter).currentList[value] as PaymentOptionItemUiModel)))
    }
}
