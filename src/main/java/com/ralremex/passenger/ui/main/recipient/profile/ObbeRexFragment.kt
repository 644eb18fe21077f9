/*
 * Shows one recipient's profile screen. createViewBinding inflates the layout and assembles a
 * ProfileEditBinding by looking up each required view, failing fast with the same
 * NullPointerException text a generated binding uses. onViewCreated then wires the toolbar, edit,
 * delete, favorite and send-money controls to ObbeRexViewModel, starts loading the profile through
 * the view model's input, and subscribes to the view model's output streams. Each output
 * subscription moves to the UI scheduler before it touches views, and button and stream
 * subscriptions are kept in disposables. Rendering of the loaded profile and the send-money steps
 * run in ObbeRexFragmentLambda, ObbeRexAction and ObbeRexConsumer, which are given this fragment.
 */
package com.ralremex.passenger.ui.main.recipient.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.onboarding.navigation.MainNavigator
import databinding.RecipientProfilePaymentMethodBinding as DialogViewBinding
import app.ui.binding.DocumentItemBinding
import app.ui.input.findViewByIdRecursive
import app.binding.AdvancedCheckRateBinding
import app.binding.ProfileEditBinding
import click.onThrottledClick
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.TitleValueView
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import com.ralremex.passenger.ui.main.recipient.setLeftButtonListener
import app.recipient.profile.ObbeRexFragmentArgs
import scheduler.SchedulersProvider
import tracking.TrackingHelper

class ObbeRexFragment : Hilt_ObbeRexFragment<ProfileEditBinding>() {
    /**
     * Parsed lazily from the fragment's arguments on first read; navArgs throws if the fragment
     * has no arguments Bundle.
     */
    private val args: ObbeRexFragmentArgs by navArgs()
    /** The navigation arguments under the name the fragment's actions read. */
    val navArgs: ObbeRexFragmentArgs get() = args
    /**
     * Supplies the io scheduler for subscribeOn and the ui scheduler for observeOn on every
     * view-model stream subscribed below.
     */
    @Inject lateinit var schedulersProvider: SchedulersProvider
    /**
     * Scoped to this fragment and created on first access, so it outlives configuration changes
     * while the view is rebuilt; the profile load in onViewCreated goes through its input.
     */
    val viewModel: ObbeRexViewModel by viewModels()
    @Inject lateinit var mainNavigator: MainNavigator
    @Inject lateinit var trackingHelper: TrackingHelper
    /** Country flags of the payout method (read by ObbeRexFragmentLambda). */
    @Inject lateinit var worldWrapper: worldimpl.WorldWrapperImpl

    /**
     * Reports a non-light status bar for this screen; the superclass decides what that changes.
     */
    override fun isLightStatusBar(): Boolean
        = false

    /**
     * Builds the binding by hand: each required view is found with findViewByIdRecursive and cast,
     * and a null result throws missingView's exception. A view found with the wrong class throws
     * ClassCastException instead, since the nullable cast only accepts null or the named type.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ProfileEditBinding {
        // attachToRoot is false, so the container only supplies layout parameters and the view is
        // not added to it here.
        val view = layoutInflater.inflate(R.layout.fragment_recipient_profile, container, false)

        // Fails the same way a generated view binding does when a required view is missing
        fun missingView(parent: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val atObbeRex = findViewByIdRecursive(R.id.atObbeRex, view) as AppToolbar?
            ?: throw missingView(view, R.id.atObbeRex)
        val btObbeRexSendMoney = findViewByIdRecursive(R.id.btObbeRexSendMoney, view) as AppCompatButton?
            ?: throw missingView(view, R.id.btObbeRexSendMoney)
        val cbObbeRexFavorite = findViewByIdRecursive(R.id.cbObbeRexFavorite, view) as AppCompatCheckBox?
            ?: throw missingView(view, R.id.cbObbeRexFavorite)

        // Children of the company section are searched inside clObbeRexCompany rather than the
        // whole layout, so those ids must sit under that container.
        val clObbeRexCompany = findViewByIdRecursive(R.id.clObbeRexCompany, view)
            ?: throw missingView(view, R.id.clObbeRexCompany)
        val tvObbeRexDetailCompanySubtitle =
            findViewByIdRecursive(R.id.tvObbeRexDetailCompanySubtitle, clObbeRexCompany) as TextView?
                ?: throw missingView(clObbeRexCompany, R.id.tvObbeRexDetailCompanySubtitle)
        val tvvObbeRexDetailCompanyLegalName =
            findViewByIdRecursive(R.id.tvvObbeRexDetailCompanyLegalName, clObbeRexCompany) as TitleValueView?
                ?: throw missingView(clObbeRexCompany, R.id.tvvObbeRexDetailCompanyLegalName)
        val tvvObbeRexDetailCompanyName =
            findViewByIdRecursive(R.id.tvvObbeRexDetailCompanyName, clObbeRexCompany) as TitleValueView?
                ?: throw missingView(clObbeRexCompany, R.id.tvvObbeRexDetailCompanyName)
        val tvvObbeRexDetailCompanyRegistrationDate =
            findViewByIdRecursive(R.id.tvvObbeRexDetailCompanyRegistrationDate, clObbeRexCompany) as TitleValueView?
                ?: throw missingView(clObbeRexCompany, R.id.tvvObbeRexDetailCompanyRegistrationDate)
        val tvvObbeRexDetailCompanyRegistrationNumber =
            findViewByIdRecursive(R.id.tvvObbeRexDetailCompanyRegistrationNumber, clObbeRexCompany) as TitleValueView?
                ?: throw missingView(clObbeRexCompany, R.id.tvvObbeRexDetailCompanyRegistrationNumber)
        // The company section's views form their own nested binding; the container must be a
        // ConstraintLayout or this cast throws.
        val companyBinding = AdvancedCheckRateBinding(
            clObbeRexCompany as ConstraintLayout,
            tvObbeRexDetailCompanySubtitle,
            tvvObbeRexDetailCompanyLegalName,
            tvvObbeRexDetailCompanyName,
            tvvObbeRexDetailCompanyRegistrationDate,
            tvvObbeRexDetailCompanyRegistrationNumber,
            5
        )

        val clObbeRexIndividual = findViewByIdRecursive(R.id.clObbeRexIndividual, view)
            ?: throw missingView(view, R.id.clObbeRexIndividual)
        val tvObbeRexIndividualSubtitle =
            findViewByIdRecursive(R.id.tvObbeRexIndividualSubtitle, clObbeRexIndividual) as TextView?
                ?: throw missingView(clObbeRexIndividual, R.id.tvObbeRexIndividualSubtitle)
        val tvvObbeRexIndividualName =
            findViewByIdRecursive(R.id.tvvObbeRexIndividualName, clObbeRexIndividual) as TitleValueView?
                ?: throw missingView(clObbeRexIndividual, R.id.tvvObbeRexIndividualName)
        val tvvObbeRexIndividualNickname =
            findViewByIdRecursive(R.id.tvvObbeRexIndividualNickname, clObbeRexIndividual) as TitleValueView?
                ?: throw missingView(clObbeRexIndividual, R.id.tvvObbeRexIndividualNickname)
        // Same pattern for the individual section: its subtitle and two title-value rows are
        // looked up inside clObbeRexIndividual and wrapped with that ConstraintLayout.
        val individualBinding = DocumentItemBinding(
            clObbeRexIndividual as ConstraintLayout,
            tvObbeRexIndividualSubtitle,
            tvvObbeRexIndividualName,
            tvvObbeRexIndividualNickname,
            8
        )

        // These lookups keep no result: they only make binding fail when the frame, button or
        // image is absent from the layout.
        findViewByIdRecursive(R.id.flObbeRexNameSection, view) as FrameLayout?
            ?: throw missingView(view, R.id.flObbeRexNameSection)
        findViewByIdRecursive(R.id.flObbeRexSendMoney, view) as FrameLayout?
            ?: throw missingView(view, R.id.flObbeRexSendMoney)
        val ivObbeRexDeleteButton = findViewByIdRecursive(R.id.ivObbeRexDeleteButton, view) as AppCompatImageButton?
            ?: throw missingView(view, R.id.ivObbeRexDeleteButton)
        val ivObbeRexEditButton = findViewByIdRecursive(R.id.ivObbeRexEditButton, view) as AppCompatImageButton?
            ?: throw missingView(view, R.id.ivObbeRexEditButton)
        findViewByIdRecursive(R.id.ivObbeRexHeaderBg, view) as AppCompatImageView?
            ?: throw missingView(view, R.id.ivObbeRexHeaderBg)

        // The payment-method block is searched as a subtree, and its root has to be a LinearLayout
        // for the cast in DialogViewBinding below.
        val lObbeRexPaymentMethod = findViewByIdRecursive(R.id.lObbeRexPaymentMethod, view)
            ?: throw missingView(view, R.id.lObbeRexPaymentMethod)
        val tvObbeRexPaymentMethodSubtitle =
            findViewByIdRecursive(R.id.tvObbeRexPaymentMethodSubtitle, lObbeRexPaymentMethod) as TextView?
                ?: throw missingView(lObbeRexPaymentMethod, R.id.tvObbeRexPaymentMethodSubtitle)
        val tvObbeRexPaymentMethodTitle =
            findViewByIdRecursive(R.id.tvObbeRexPaymentMethodTitle, lObbeRexPaymentMethod) as AppCompatTextView?
                ?: throw missingView(lObbeRexPaymentMethod, R.id.tvObbeRexPaymentMethodTitle)
        val tvvObbeRexPaymentMethodAccountNumber =
            findViewByIdRecursive(R.id.tvvObbeRexPaymentMethodAccountNumber, lObbeRexPaymentMethod) as TitleValueView?
                ?: throw missingView(lObbeRexPaymentMethod, R.id.tvvObbeRexPaymentMethodAccountNumber)
        val tvvObbeRexPaymentMethodBank =
            findViewByIdRecursive(R.id.tvvObbeRexPaymentMethodBank, lObbeRexPaymentMethod) as TitleValueView?
                ?: throw missingView(lObbeRexPaymentMethod, R.id.tvvObbeRexPaymentMethodBank)
        val tvvObbeRexPaymentMethodBankBranch =
            findViewByIdRecursive(R.id.tvvObbeRexPaymentMethodBankBranch, lObbeRexPaymentMethod) as TitleValueView?
                ?: throw missingView(lObbeRexPaymentMethod, R.id.tvvObbeRexPaymentMethodBankBranch)
        val tvvObbeRexPaymentMethodContactNumber =
            findViewByIdRecursive(R.id.tvvObbeRexPaymentMethodContactNumber, lObbeRexPaymentMethod) as TitleValueView?
                ?: throw missingView(lObbeRexPaymentMethod, R.id.tvvObbeRexPaymentMethodContactNumber)
        val tvvObbeRexPaymentMethodSwiftOrAchCode =
            findViewByIdRecursive(R.id.tvvObbeRexPaymentMethodSwiftOrAchCode, lObbeRexPaymentMethod) as TitleValueView?
                ?: throw missingView(lObbeRexPaymentMethod, R.id.tvvObbeRexPaymentMethodSwiftOrAchCode)
        val paymentMethodBinding = DialogViewBinding(
            lObbeRexPaymentMethod as LinearLayout,
            tvObbeRexPaymentMethodSubtitle,
            tvObbeRexPaymentMethodTitle,
            tvvObbeRexPaymentMethodAccountNumber,
            tvvObbeRexPaymentMethodBank,
            tvvObbeRexPaymentMethodBankBranch,
            tvvObbeRexPaymentMethodContactNumber,
            tvvObbeRexPaymentMethodSwiftOrAchCode
        )

        // Presence-only checks again, for the scroll view and two text views that
        // ProfileEditBinding does not receive.
        findViewByIdRecursive(R.id.svObbeRex, view) as ScrollView?
            ?: throw missingView(view, R.id.svObbeRex)
        findViewByIdRecursive(R.id.tvObbeRexIndividualOrCompany, view) as TextView?
            ?: throw missingView(view, R.id.tvObbeRexIndividualOrCompany)
        findViewByIdRecursive(R.id.tvObbeRexLicense, view) as TextView?
            ?: throw missingView(view, R.id.tvObbeRexLicense)
        val tvObbeRexUserName = findViewByIdRecursive(R.id.tvObbeRexUserName, view) as TextView?
            ?: throw missingView(view, R.id.tvObbeRexUserName)
        val tvvObbeRexCountryOfOrigin = findViewByIdRecursive(R.id.tvvObbeRexCountryOfOrigin, view) as TitleValueView?
            ?: throw missingView(view, R.id.tvvObbeRexCountryOfOrigin)
        val tvvObbeRexIndividualOrCompany = findViewByIdRecursive(R.id.tvvObbeRexIndividualOrCompany, view) as TitleValueView?
            ?: throw missingView(view, R.id.tvvObbeRexIndividualOrCompany)
        val tvvObbeRexRelation = findViewByIdRecursive(R.id.tvvObbeRexRelation, view) as TitleValueView?
            ?: throw missingView(view, R.id.tvvObbeRexRelation)
        val vObbeRexAvatar = findViewByIdRecursive(R.id.vObbeRexAvatar, view) as UserAvatarWithCountryFlagView?
            ?: throw missingView(view, R.id.vObbeRexAvatar)

        // The inflated root must be a ConstraintLayout. The arguments are positional, so swapping
        // two of the same type, such as the TitleValueView rows, would compile and silently bind
        // the wrong views.
        return ProfileEditBinding(
            view as ConstraintLayout,
            atObbeRex,
            btObbeRexSendMoney,
            cbObbeRexFavorite,
            companyBinding,
            individualBinding,
            ivObbeRexDeleteButton,
            ivObbeRexEditButton,
            paymentMethodBinding,
            tvObbeRexUserName,
            tvvObbeRexCountryOfOrigin,
            tvvObbeRexIndividualOrCompany,
            tvvObbeRexRelation,
            vObbeRexAvatar
        )
    }

    /**
     * Runs on every view creation, so coming back from the back stack registers all listeners and
     * subscriptions again and starts a fresh profile load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Routes the toolbar's left button through the activity's back dispatcher, so
            // registered back callbacks run just as they do for the system back action.
            atObbeRex.setLeftButtonListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // Throttled click streams return a Disposable kept in disposables; the edit screen
            // receives whatever id the view model currently holds.
            disposables.add(ivObbeRexEditButton.onThrottledClick {
                findNavController().navigate(ObbeRexFragmentDirections.actionObbeRexFragmentToRecipientEditFragment(viewModel.getRecipientId()))
            })
            // Deletion only asks the view model; leaving the screen waits for
            // finishDeleteRecipient to emit true.
            disposables.add(ivObbeRexDeleteButton.onThrottledClick { viewModel.deleteRecipient() })
            // Not throttled: each change of the checked state, whether from a tap or from setting
            // isChecked, goes straight to onFavoriteChecked.
            cbObbeRexFavorite.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onFavoriteChecked(isChecked)
            }
            // Each click builds a new ObbeRexAction of kind 0 for this fragment and invokes it at
            // once; the button's enabled state follows validateOnView below.
            disposables.add(btObbeRexSendMoney.onThrottledClick { app.recipient.profile.ObbeRexAction(this@ObbeRexFragment, 0)() })
        }

        // Loads the recipient profile, forwarding failures to the error stream
        val input = viewModel.input
        // The request goes into the input's own disposables rather than the fragment's, so it is
        // not disposed with this view. No scheduler is set here, so emissions arrive on whichever
        // thread the repository's source uses. A mapped result goes to _obbeRex; any failure,
        // including an exception thrown inside toObbeRex, goes to _error.
        input.addDisposable(
            (input.recipientRepository.getObbeRex(input.recipientId)).map({ input.toObbeRex(it) })
                .subscribeBy(
                    onError = { input._error.onNext(it) },
                    onSuccess = { input._obbeRex.onNext(it) }
                )
        )

        // Each loaded profile is handed, on the UI thread, to a new ObbeRexFragmentLambda built
        // with this fragment and kind 1.
        disposables.add(
            viewModel.output.obbeRex
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(onNext = { app.recipient.profile.ObbeRexFragmentLambda(this@ObbeRexFragment, 1)(it)
                })
        )

        // The steps of Send money (ObbeRexAction kind 0 checks the recipient's payout data for
        // its destination): the (recipient id, first missing field) pair goes to the missing-data
        // dialog or the payout save (ObbeRexFragmentLambda kind 0), and the saved payout to the
        // send-money flow (ObbeRexConsumer kind 2 -> PaymentNavigationConsumer kind 0).
        disposables.add(
            viewModel.dismissSubject
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { app.recipient.profile.ObbeRexFragmentLambda(this@ObbeRexFragment, 0)(it) }
        )
        // Events go to one ObbeRexConsumer of kind 2 that serves every emission, unlike the
        // lambdas above, which are built anew per item.
        disposables.add(
            viewModel.eventSubject
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(app.recipient.profile.ObbeRexConsumer(this@ObbeRexFragment, 2))
        )

        // A false emission is ignored; true leaves the screen through mainNavigator rather than
        // through the back dispatcher the toolbar uses.
        disposables.add(
            viewModel.output.finishDeleteRecipient
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(onNext = {
                    if (it) mainNavigator.onReturn()
                })
        )

        // Each error emission is shown as a long Toast on the UI thread.
        disposables.add(
            viewModel.output.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(onNext = {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                })
        )

        disposables.add(
            viewModel.output.isFavorite
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe {
                    // Mirrors the view model's favorite flag into the checkbox.
                    binding.cbObbeRexFavorite.isChecked = it
                }
        )

        disposables.add(
            viewModel.output.isFavoriteEnabled
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe {
                    // Lets the view model lock the favorite toggle; a disabled checkbox ignores
                    // taps, so no listener call comes from the user meanwhile.
                    binding.cbObbeRexFavorite.isEnabled = it
                }
        )

        disposables.add(
            viewModel.output.validateOnView
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe {
                    // Send money is clickable only while the latest validateOnView value is true.
                    binding.btObbeRexSendMoney.isEnabled = it
                }
        )

        disposables.add(
            viewModel.output.isPayoutMethodValidate
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(onNext = {
                    with(binding) {
                        // The pair's first value says whether the payout method is valid. For
                        // (false, "text") the subtitle shows "text", while (true, anything) leaves
                        // the subtitle as it was, so this block never clears an earlier message.
                        if (!it.first) {
                            lObbeRexPaymentMethod.tvObbeRexPaymentMethodSubtitle.text = it.second
                        }
                    }
                })
        )
    }

    companion object {
        /** The constant that ObbeRexConsumer reads before each of its handlers. */
        const val DEFAULT_INT: Int = 0
    }
}
