/*
 * Packs many small callbacks into one class: each instance holds a target object and an index, and
 * invoke() casts the target to the type that index expects and runs the matching action. Indices
 * that yield a value are handled in invoke() itself. Every other index falls through to
 * invokeAction(), and invoke() returns Unit for them. A target of the wrong type for its index
 * fails with a ClassCastException at the cast.
 */
package app.flow

import android.app.Activity
import app.tracking.track

import androidx.lifecycle.ViewModelStoreOwner as g1_2

import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.ui.MainActivity
import com.ralremex.passenger.ui.MainActivityViewModel
import com.ralremex.passenger.ui.awareness.result.QuestionnairesResultFragment
import com.ralremex.passenger.ui.checkrate.introduction.SlaIntroductionFragment
import com.ralremex.passenger.ui.common.otp.OtpFragment
import com.ralremex.passenger.ui.dialog.ForceUpdateDialogFragment
import com.ralremex.passenger.ui.main.more.MoreOptionsViewModel
import com.ralremex.passenger.ui.main.more.about.AboutUsFragment
import com.ralremex.passenger.ui.main.more.profile.UserProfileFragment
import com.ralremex.passenger.ui.main.recipient.BaseRecipientFragment
import com.ralremex.passenger.ui.main.recipient.add.AddRecipientFragment
import com.ralremex.passenger.ui.main.recipient.add.AddRecipientViewModel
import com.ralremex.passenger.ui.main.recipient.edit.EditRecipientFragment
import com.ralremex.passenger.ui.main.recipient.list.RecipientListFragment
import com.ralremex.passenger.ui.main.sendmoney.option.qr.QrPaymentOptionViewModel
import com.ralremex.passenger.ui.signup.address.BaseAddressFragment
import com.ralremex.passenger.ui.signup.address.permanent.PermanentAddressFragment
import com.ralremex.passenger.ui.signup.address.workplace.WorkPlaceAddressFragment
import com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieViewModel
import com.ralremex.passenger.ui.signup.completion.RegistrationCompletionViewModel
import com.ralremex.passenger.usecase.tracking.AppsFlyerEvent
import com.ralremex.passenger.usecase.tracking.FacebookEvent
import com.ralremex.passenger.usecase.tracking.FirebaseEvent

import recipients.ui.SwipeToDeleteRecipientAdapter as RecipientAdapter
import app.ui.callbacks.DatePickedHandler as FragmentAction
import app.databinding.BaseRecipientBinding
import app.databinding.FooterBinding
import app.databinding.HeaderBinding
import app.databinding.SectionBinding
import navigation.TopLevelActivityNavigator
import app.list.FilterSource
import ui.list.ListFilter
import app.onboarding.navigation.TransactionNavigator
import app.model.Pair2
import app.navigation.NavigationController
import app.navigation.NavigationInflater
import app.navigator.BaseNavigator
import androidx.navigation.fragment.findNavController
import app.recipientlist.RecipientListCallback as RecipientClickHandler
import callbacks.DefaultCallbacks

import java.math.BigInteger

import app.util2.ObservableUtils

/**
 * Shared zero-argument callback; [index] selects what is done with [target].
 */
class ActionLambda(
    val target: Any?,
    val index: Int)
    : () -> Any? {

    /**
     * Builds the controller for the R.id.fcvMain container from an activity. Index 6 reaches it
     * through a TransactionNavigator's fragment, and any other index treats the target as a
     * TopLevelActivityNavigator.
     */
    fun findNavController(): NavigationController {
        return when (index) {
            6 -> (target as TransactionNavigator).run {
                com.bumptech.glide.d_2.b(fragment.requireActivity(), R.id.fcvMain)
            }
            else -> com.bumptech.glide.d_2.b((target as TopLevelActivityNavigator).activity as Activity, R.id.fcvMain)
        }
    }

    override fun invoke(): Any? = when (index) {
        0 -> (target as ChannelOwner).produceFile()
        1 -> androidx.lifecycle.m_2.d(target as g1_2)
        // Creates a NavigationInflater from the controller's own context and navigator provider.
        2 -> (target as NavigationController)
            .run { NavigationInflater(context, navigatorProvider) }
        3 -> (target as Pair2).run {
            // Packs three values into one number, each shifted 32 bits past the next: first=1,
            // second=2, third=3 gives 1·2^64 + 2·2^32 + 3.
            BigInteger.valueOf(first.toLong())
                .shiftLeft(32)
                .or(BigInteger.valueOf(second.toLong()))
                .shiftLeft(32)
                .or(BigInteger.valueOf(third.toLong()))
        }
        // Uses the DialogConfig stored under "dialogConfig" in the fragment arguments, or a
        // default DialogConfig when there are no arguments or the key is absent.
        5 -> (target as LoadingProgressDialogFragment).arguments
            ?.getParcelable<LoadingProgressDialogFragment.DialogConfig>("dialogConfig")
            ?: LoadingProgressDialogFragment.DialogConfig()
        6, 7 -> findNavController()
        // The binding returned by createItemBinding is cast unchecked to an (item, query)
        // predicate, and ListFilter receives both it and the source.
        11 -> (target as FilterSource).let { ListFilter(it, it.createItemBinding() as (Any, CharSequence) -> Boolean) }
        21 -> (target as RecipientListFragment).let {
            // Both adapter callbacks wrap the same fragment, with index 1 for the click handler
            // and 4 for the second action.
            RecipientAdapter(RecipientClickHandler(it, 1), FragmentAction(it, 4))
        }
        else -> {
            invokeAction()
            Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invokeAction() {
        when (index) {
            4 -> (target as (Unit) -> Any?).invoke(Unit)
            8 -> {
                val activity = (target as MainActivity)
                // Subscribes to service.create(Unit), passing any error on to _error and using the
                // shared completion callback; the subscription is handed to submit.
                with((activity.mainActivityViewModel.value as MainActivityViewModel).self) {
                    submit(ObservableUtils.subscribe(
                            service.create(Unit),
                            { _error.onNext(it) },
                            DefaultCallbacks.onComplete))
                }
            }
            // Pops the back stack down to R.id.mainFragment with inclusive set to false.
            9 -> ((target as QuestionnairesResultFragment).mainNavigator as TransactionNavigator)
                .getNavController().popBackStack(R.id.mainFragment, false)
            10 -> (target as SlaIntroductionFragment).analyticsTracker.navigateBack()
            12 -> (target as OtpFragment).authenticationNavigator.navigateBack()
            13 -> (target as ForceUpdateDialogFragment).disposables?.invoke()
            14 -> (target as MoreOptionsViewModel).successSubject.onNext(Unit)
            15 -> ((target as AboutUsFragment).router as BaseNavigator).navigateBack()
            16 -> ((target as UserProfileFragment).navigator as BaseNavigator).navigateBack()
            17 -> {
                val fragment = (target as BaseRecipientFragment)
                (fragment.binding as BaseRecipientBinding).root.findFocus()?.clearFocus()
                fragment.viewModel.recipientActions.refresh()
            }
            18 -> (target as AddRecipientFragment).viewBinding.navigateBack()
            19 -> (target as AddRecipientViewModel)._finishAddingRecipient.accept(Unit)
            20 -> (target as EditRecipientFragment).findNavController().navigateUp()
            22 -> (target as SectionBinding).content.refresh()
            23 -> with(target as QrPaymentOptionViewModel) {
                // ready is cleared before the error is emitted, so subscribers reacting to
                // errorRelay already see it false.
                ready = false
                errorRelay.onNext(Unit)
            }
            24 -> (target as HeaderBinding).content.refresh()
            25 -> (target as FooterBinding).content.refresh()
            26 -> {
                // Indices 26 and 27 differ only in the concrete fragment type; both validate the
                // address form through BaseAddressFragment.
                val fragment: BaseAddressFragment = target as PermanentAddressFragment
                fragment.addressViewModel.form.validate()
            }
            27 -> {
                val fragment: BaseAddressFragment = target as WorkPlaceAddressFragment
                fragment.addressViewModel.form.validate()
            }
            28 -> (target as AttachSelfieViewModel).uploadSelfie()
            else -> with(target as RegistrationCompletionViewModel) {
                // Merges the three registration tracking calls into one subscription, which is
                // submitted as a single item.
                submit(registrationUseCase.track(FirebaseEvent.REGISTRATION_COMPLETED)
                        .mergeWith(sessionState.track(FacebookEvent.REGISTRATION_COMPLETED))
                        .mergeWith(formValidator.track(AppsFlyerEvent.CUSTOMER_DID_SUBMIT_PROFILE))
                        .subscribe())
                // Field errors are only tracked when present, and loading is signalled afterwards
                // in both cases.
                fieldErrors?.let {
                    submit(errorMapper.track(it).subscribe())
                }
                loadingSubject.onNext(true)
            }
        }
    }

}
