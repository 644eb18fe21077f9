/*
 * Turns one zero-argument function object into whichever of many unrelated screen actions `kind`
 * selects, casting `receiver` and `argument` to the types that branch expects. `invoke` handles
 * kinds 0 to 2 itself and returns a value: either a preferences `File` under the app's `filesDir`,
 * or a view binding built after inflating a layout into a custom view. Every other kind goes
 * through `dispatch`, which navigates, filters lists, updates selection state or starts Rx
 * subscriptions, and `invoke` then returns `Unit`. Because `receiver` and `argument` are fixed at
 * construction, a kind that does not match their types fails with a `ClassCastException` only when
 * the object is invoked.
 */
package app.dispatch4

import android.content.ActivityNotFoundException
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError
import com.ralremex.passenger.common.data.model.uimodel.PaymentOptionType
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.data.model.uimodel.QuestionnaireUiModel
import com.ralremex.passenger.ui.custom.DocumentView
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import com.ralremex.passenger.ui.main.home.HomeFragment
import com.ralremex.passenger.ui.main.home.HomeViewModel
import com.ralremex.passenger.ui.main.more.selectlanguage.SelectLanguageViewModel
import com.ralremex.passenger.ui.main.recipient.BaseRecipientFragment
import com.ralremex.passenger.ui.main.recipient.list.RecipientListFragment
import com.ralremex.passenger.ui.main.recipient.select.SelectRecipientFragment
import com.ralremex.passenger.ui.main.sendmoney.SendMoneyFragment
import com.ralremex.passenger.ui.main.sendmoney.option.qr.QrPaymentOptionFragment
import com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieFragment
import com.ralremex.passenger.ui.signup.ekyc.foreigner.BranoDexTypeSelectionFragment
import com.ralremex.passenger.ui.signup.ekyc.myanmar.MyanmarDocumentTypeSelectionFragment
import com.ralremex.passenger.ui.signup.ekyc.tertiary.TertiaryDocumentTypeSelectionFragment
import com.ralremex.passenger.ui.signup.requirement.DocumentRequireFragment
import com.ralremex.passenger.wallet.ui.paymentoption.PaymentOptionsFragment
import com.ralremex.passenger.wallet.ui.paymentoption.PaymentOptionsViewModel
import com.google.android.gms.internal.mlkit_common.q_2

import app.recipient.ui.RecipientFormViewModel


import androidx.camera.core.c_2


import app.util.Utils
import app.util2.ObservableUtils
import app.util2.DocumentNavigator

import app.views.ViewLookup

import app.onboarding.navigation.TransactionNavigator

import app.main.navigation.ActionMainFragmentToAwarenessQuestionnairesFragment

import app.model.PaymentOptionItemUiModel

import app.enterphone.navigation.ViewModelActionRunnable

import app.ui.recipient2.SimpleRecipientUiModel

import app.signup.AttachSelfieErrorHandler

import app.wallet.nav.PaymentOptionsConsumer
import app.wallet.nav.PaymentOptionsAction
import app.wallet.nav.PaymentOptionsCallback

import app.flow.ActionLambda

import app.navigation.actions.NavigationHelper

import app.navigation.qrpayment.QrPaymentOptionTask

import app.dispatch5.ActionConsumer

import app.checkrate.FormActionHandler

import app.foreigner.BranoDexSwitchMap
import app.foreigner.IndexedAction

import app.binding.BranoDexTypeSelectionBinding
import app.binding.QrPaymentOptionBinding
import app.binding.QuotationScreenBinding
import app.binding.ViewDocumentBinding
import app.binding.OneDocKycBottomBarBinding
import app.binding.RecipientListBinding
import app.binding.MyanmarDocumentTypeSelectionBinding
import app.binding.TertiaryDocumentTypeSelectionBinding

import java.io.File

import kotlin.jvm.internal.Lambda

/**
 * Shared function object for several screens; [kind] selects which action runs
 * with [receiver] and [argument].
 */
class DispatchLambda(
    val receiver: Any?,
    val kind: Int,
    val argument: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Only kinds 0, 1 and 2 produce a meaningful result here; for every other value the caller
     * receives `Unit` after `dispatch` has run.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = receiver as Context
                val fileName = argument as String
                // The file name is built from the `datastore/` prefix, `fileName` and the
                // `.preferences_pb` suffix, and it is resolved inside the app-private `filesDir`
                // of the given context.
                return File(context.filesDir, Utils.appendTwoStrings(StringBuilder("datastore/"), fileName, ".preferences_pb"))
            }
            1 -> {
                val context = receiver as Context
                val parent = argument as DocumentView
                // Inflating with `attachToRoot` false and then calling `addView` makes the
                // returned view the inflated layout root rather than `parent`, which the lookups
                // below and the binding constructor need.
                val view = LayoutInflater.from(context).inflate(R.layout.view_document, parent, false)
                parent.addView(view)
                // Each required child is looked up inside the inflated view; a missing ID throws
                // at once with the resource name, so a layout that drifts from the binding fails
                // here rather than later.
                val textView = ViewLookup.findChildViewById(R.id.atvName, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.atvName))
                val imageView = ViewLookup.findChildViewById(R.id.ivImagePreview, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivImagePreview))
                val previewImageView = ViewLookup.findChildViewById(R.id.ivPreview, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivPreview))
                // The cast requires the root of `view_document` to be a `ConstraintLayout`; any
                // other root type throws `ClassCastException`.
                return ViewDocumentBinding(view as ConstraintLayout, textView, imageView, previewImageView)
            }
            2 -> {
                val context = receiver as Context
                val parent = argument as OneDocKycBottomBar
                val view = LayoutInflater.from(context).inflate(R.layout.view_one_doc_kyc_bottom_bar, parent, false)
                parent.addView(view)
                val ivStep1 = ViewLookup.findChildViewById(R.id.ivKycBottomBarFirstStep, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivKycBottomBarFirstStep))
                // The two image separators are checked only for presence and are not stored in the
                // binding, unlike the two plain `View` separators further down.
                ViewLookup.findChildViewById(R.id.ivKycBottomBarLineSeparator1, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivKycBottomBarLineSeparator1))
                ViewLookup.findChildViewById(R.id.ivKycBottomBarLineSeparator2, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivKycBottomBarLineSeparator2))
                val ivStep2 = ViewLookup.findChildViewById(R.id.ivKycBottomBarSecondStep, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivKycBottomBarSecondStep))
                val ivStep3 = ViewLookup.findChildViewById(R.id.ivKycBottomBarThirdStep, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivKycBottomBarThirdStep))
                val tvStep1 = ViewLookup.findChildViewById(R.id.tvKycBottomBarFirstStep, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvKycBottomBarFirstStep))
                val tvStep2 = ViewLookup.findChildViewById(R.id.tvKycBottomBarSecondStep, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvKycBottomBarSecondStep))
                val tvStep3 = ViewLookup.findChildViewById(R.id.tvKycBottomBarThirdStep, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvKycBottomBarThirdStep))
                val vSeparator1: View = ViewLookup.findChildViewById(R.id.vKycBottomBarLineSeparator1, view)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.vKycBottomBarLineSeparator1))
                val vSeparator2: View = ViewLookup.findChildViewById(R.id.vKycBottomBarLineSeparator2, view)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.vKycBottomBarLineSeparator2))
                // The binding receives the root, three step icons, three step labels and the two
                // `View` separators, in that order.
                return OneDocKycBottomBarBinding(view as ConstraintLayout, ivStep1, ivStep2, ivStep3, tvStep1, tvStep2, tvStep3, vSeparator1, vSeparator2)
            }
            else -> {
                // Any kind outside 0 to 2, including negative values and values above 16, reaches
                // `dispatch`.
                dispatch()
                return Unit
            }
        }
    }

    /**
     * Kinds 0 to 2 must not reach this method: they have no branch here, so they would fall into
     * the final branch and fail on the `PaymentOptionItemUiModel` cast.
     */
    fun dispatch() {
        when (kind) {
            3 -> {
                val fragment = receiver as HomeFragment
                val questionnaire = argument as QuestionnaireUiModel
                val actions = ActionMainFragmentToAwarenessQuestionnairesFragment(questionnaire)
                // The fragment's `mainNavigator` must be a `TransactionNavigator`, and the
                // questionnaire travels as the navigation argument from the main fragment.
                NavigationHelper.navigate(fragment.mainNavigator as TransactionNavigator, actions, R.id.mainFragment, null, 4)
            }
            // Pushes the recipient onto the view model's `transactionEvents` stream, so every
            // subscriber of that stream receives it.
            4 -> {
                (receiver as HomeViewModel).transactionEvents.onNext(argument as SimpleRecipientUiModel)
            }
            5 -> {
                val viewModel = receiver as SelectLanguageViewModel
                val currentLanguage = argument as String
                val stateSubject = viewModel._languages
                // The current list is copied so that the subject emits a new list instance and the
                // list it already holds is not edited in place.
                val updatedStates = ArrayList(stateSubject.value)
                // The old selection is cleared before the new one is set, so re-picking the
                // current language still leaves it selected. Example: with [en selected, th] and
                // "th", index 0 is set to false and then index 1 to true.
                var tmp = updatedStates.indexOfFirst { it.isSelected }
                SelectLanguageViewModel.updateSelected(tmp, updatedStates, false)
                tmp = updatedStates.indexOfFirst { it.language == currentLanguage }
                SelectLanguageViewModel.updateSelected(tmp, updatedStates, true)
                // The updated list is published first, and then a `Unit` signal goes out on
                // `errorEvents`.
                stateSubject.onNext(updatedStates)
                viewModel.errorEvents.onNext(Unit)
            }
            6 -> {
                val fragment = receiver as BaseRecipientFragment
                val context = fragment.requireContext()
                val jodaTimeWrapper = fragment.appUtils
                // The fragment's `payoutActions` must be a `RecipientFormViewModel`; its company
                // recipient info supplies the stored registration time.
                val bankInfo = (fragment.viewModel.payoutActions as RecipientFormViewModel).companyRecipientInfo
                val registrationTime = bankInfo.registrationTime
                val dateInputLayout = argument as AppEditTextInputLayout
                // The date field and the fragment are passed in a `FormActionHandler` of kind 1,
                // together with the registration time and the day-month-year pattern.
                c_2.i(context, jodaTimeWrapper, registrationTime, false, "dd-MM-yyyy", false, FormActionHandler(dateInputLayout, 1, fragment), 44)
            }
            7 -> {
                val text = (receiver as RecipientListBinding).asiRecipientListSearch.etAppSearchInput.getText()
                val fragment = argument as RecipientListFragment
                val INITIAL_INDEX = RecipientListFragment.DEFAULT_INDEX
                // Android's `Filter.filter` works asynchronously and publishes its results later,
                // so the list updates after this call returns; kind 8 follows the same shape with
                // a different binding and adapter.
                fragment.adapter.filter.filter(text)
            }
            8 -> {
                val text = (receiver as QuotationScreenBinding).searchInput.etAppSearchInput.getText()
                val fragment = argument as SelectRecipientFragment
                val INITIAL_INDEX = SelectRecipientFragment.INITIAL_INDEX
                fragment.recipientAdapter.filter.filter(text)
            }
            9 -> {
                val fragment = receiver as SendMoneyFragment
                val phoneNumber = argument as String
                val defaultValue = SendMoneyFragment.INITIAL_VALUE
                // The back stack is popped only when the call before it does not throw; an
                // `ActivityNotFoundException` is handed to the fragment's error handler and the
                // back stack is left as it is.
                try {
                    q_2.C(fragment.requireContext(), phoneNumber)
                    // Passing `true` removes the `select_payout_method` graph itself as well as
                    // everything above it.
                    fragment.selectPayoutMethodNavigator.getNavController().popBackStack(R.id.select_payout_method_nav_graph, true)
                } catch (e: ActivityNotFoundException) {
                    fragment.handleError(e)
                }
            }
            // Posting to the content view defers the `QrPaymentOptionTask` (kind 1) until the
            // view's message queue runs it, rather than running it inside this call.
            10 -> {
                (receiver as QrPaymentOptionBinding).contentView.post(QrPaymentOptionTask(argument as QrPaymentOptionFragment, 1))
            }
            11 -> {
                val fragment = receiver as AttachSelfieFragment
                val UNSET_VALUE = AttachSelfieFragment.UNSET_VALUE
                val viewModel = fragment.attachSelfieViewModel.self
                val fileAbsolutePath = argument as String
                // The upload is built lazily; nothing happens until `subscribeBy` subscribes
                // below.
                val request = viewModel.repository.execute(fileAbsolutePath)
                val upload = request.doOnSubscribe(ActionConsumer(viewModel, 28))
                val action = ViewModelActionRunnable(viewModel, 13)
                // `doOnSubscribe` fires when the subscription starts and `doFinally` after
                // success, error or disposal; errors go to `AttachSelfieErrorHandler` and results
                // to `ActionLambda`, and the disposable is kept by the view model.
                viewModel.addDisposable(ObservableUtils.subscribeBy(upload.doFinally(action), AttachSelfieErrorHandler(viewModel, 1), ActionLambda(viewModel, 28)))
            }
            12 -> {
                val fragment = receiver as BranoDexTypeSelectionFragment
                val binding = argument as BranoDexTypeSelectionBinding
                // The document is matched by its displayed title; if several share a title, the
                // first one in `documentsUiModels` wins, and if none match, nothing happens below.
                val selectedDocument = fragment.documentsUiModels.firstOrNull { it.title == binding.aactSelectDocumentType.getSelectedText() }
                val documentType = selectedDocument?.type
                // -1 when nothing matched the selected title
                val switchIndex = if (documentType != null) BranoDexSwitchMap.`$SwitchMap$com$ralremex$passenger$data$model$parcelable$BranoDexIndicator`[documentType.ordinal] else -1

                // Only a type whose mapped index is 1 opens the visa instruction screen; every
                // other matched type navigates to its own document screen.
                if (switchIndex == 1) {
                    val navigator = fragment.documentNavigator
                    navigator.navigateToVisaInstruction()
                } else {
                    if (selectedDocument != null) {
                        val navigator = fragment.documentNavigator
                        DocumentNavigator.navigateToDocument(navigator, selectedDocument.type)
                    }
                }
            }
            13 -> {
                val fragment = receiver as MyanmarDocumentTypeSelectionFragment
                val binding = argument as MyanmarDocumentTypeSelectionBinding
                val selectedDocument = fragment.documentsUiModels.firstOrNull { it.title == binding.aactSelectDocumentType.getSelectedText() }
                // Unlike kind 12, there is no visa case here; kind 14 behaves the same way for
                // tertiary documents.
                if (selectedDocument != null) {
                    val navigator = fragment.documentNavigator
                    DocumentNavigator.navigateToDocument(navigator, selectedDocument.type)
                }
            }
            14 -> {
                val fragment = receiver as TertiaryDocumentTypeSelectionFragment
                val binding = argument as TertiaryDocumentTypeSelectionBinding
                val selectedDocument = fragment.documentsUiModels.firstOrNull { it.title == binding.aactSelectDocumentType.getSelectedText() }
                if (selectedDocument != null) {
                    val navigator = fragment.documentNavigator
                    DocumentNavigator.navigateToDocument(navigator, selectedDocument.type)
                }
            }
            15 -> {
                val fragment = receiver as DocumentRequireFragment
                val resumeDestination = argument as ResumeDestination
                val REQUEST_CODE = DocumentRequireFragment.REQUEST_CODE
                // The fragment navigates with the `NORMAL` indicator first and then drops its
                // reference to the alert dialog.
                fragment.navigateToDestination(resumeDestination, EKycIndicator.NORMAL)
                fragment.alertDialog = null
            }
            16 -> {
                val fragment = receiver as PaymentOptionsFragment
                val selectedMethodId = argument as String
                val DEFAULT_VALUE = PaymentOptionsFragment.DEFAULT_VALUE
                try {
                    q_2.C(fragment.requireContext(), selectedMethodId)
                } catch (e: ActivityNotFoundException) {
                    fragment.handleError(e)
                }
                // Unlike kind 9, navigating back happens whether or not the call above threw.
                fragment.navigator.navigateBack()
            }
            else -> {
                // The chosen option's type decides which use case runs; `argument` must be a
                // `PaymentOptionsViewModel` in every sub-branch.
                val paymentOptionType = (receiver as PaymentOptionItemUiModel).paymentOptionType
                when (paymentOptionType) {
                    PaymentOptionType.K_PLUS -> {
                        val viewModel = argument as PaymentOptionsViewModel
                        // The K PLUS flow runs `kPlusUseCase` for the selected method, with the
                        // same subscribe, finally and dispose handling as kind 11.
                        val upload = viewModel.kPlusUseCase.execute(viewModel.selectedMethodId).doOnSubscribe(PaymentOptionsConsumer(viewModel, 3))
                        val action = PaymentOptionsAction(viewModel, 2)
                        viewModel.addDisposable(ObservableUtils.subscribeBy(upload.doFinally(action), PaymentOptionsCallback(viewModel, 5), IndexedAction(viewModel, 9)))
                    }
                    PaymentOptionType.SCB_EASY -> {
                        val viewModel = argument as PaymentOptionsViewModel
                        // The SCB Easy flow runs `limitUseCase` instead, and routes its result and
                        // its error to the `PaymentOptionsCallback` objects of kinds 0 and 1.
                        viewModel.addDisposable(ObservableUtils.subscribeWithResult(viewModel.limitUseCase.execute(viewModel.selectedMethodId).doOnSubscribe(PaymentOptionsConsumer(viewModel, 2)).doFinally(PaymentOptionsAction(viewModel, 1)), PaymentOptionsCallback(viewModel, 0), PaymentOptionsCallback(viewModel, 1)))
                    }
                    else -> {
                        // Any other option type starts no request: the view model gets an
                        // unsupported-option error and `false` on `methodsSubject`.
                        val error = AppError(null, null, R.string.error_payment_option_unsupported)
                        val viewModel = argument as PaymentOptionsViewModel
                        viewModel.selectionEvents.onNext(error)
                        viewModel.methodsSubject.onNext(false)
                    }
                }
            }
        }
    }
}
