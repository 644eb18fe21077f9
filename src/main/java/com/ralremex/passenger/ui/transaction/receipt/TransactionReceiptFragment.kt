/*
 * Shows a transaction receipt. The binding is built by checking each required view in turn and
 * throwing with the resource name of the first one missing. onViewCreated shows a loading
 * skeleton, subscribes the user and receipt streams to consumers chosen by an integer kind, and
 * routes clicks to ReceiptViewModelAction kinds. A non-empty ticket id loads the receipt once a
 * user arrives, unless the activity was relaunched from history, which goes to the main screen.
 * Without a ticket id, a receipt parcel, if present, is handed to the view model.
 */
package com.ralremex.passenger.ui.transaction.receipt

import com.ralremex.passenger.ui.main.more.initSkeleton
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import clicks.ViewClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.ui.main.MainViewModel
import com.faltenreich.skeletonlayout.SkeletonLayout
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTransactionReceiptBinding
import app.binding.RateDetailBinding
import com.google.android.material.bottomsheet.BottomSheetDialog as ReceiptBottomSheet
import files.OpenFileConsumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.onboarding.navigation.MainNavigator as MainScreenNavigator
import app.onboarding.navigation.MainNavigator
import payment.PaymentHelper
import app.payment.UserProfile
import app.receipt.ReceiptViewModelAction
import app.receipt.TransactionReceiptConsumer as ReceiptObserver
import app.receipt.ReceiptDialogHandler as ReceiptTransactionLoader
import app.receipt.ReceiptResultHandler as ReceiptUserCallback
import app.receipt.TransactionReceiptFragmentArgs
import app.recipient.profile.PaymentNavigationConsumer as NavigatorConsumer
import schedulers.SchedulersProvider
import views.ViewUtils

@AndroidEntryPoint
class TransactionReceiptFragment :
    Hilt_TransactionReceiptFragment<FragmentTransactionReceiptBinding>() {

    override fun isLightStatusBar() = false

    /**
     * Set to true in onViewCreated just before the ticket-id load starts; nothing in this class
     * sets it back to false.
     */
    var sendRequested = false
    /**
     * This class never assigns it, so it stays null unless it is set from outside.
     */
    var receiptSettings: ReceiptBottomSheet? = null

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var paymentHelper: PaymentHelper

    /**
     * Both are scoped to the activity, so other fragments of that activity share the same
     * instances; the receipt's own view model below is scoped to this fragment.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val userViewModel: UserViewModel by activityViewModels()
    val transactionReceiptViewModel: TransactionReceiptViewModel by viewModels()

    val navArgs: TransactionReceiptFragmentArgs by navArgs()
    /**
     * Covers 0 through 7 inclusive, which is eight values.
     */
    val receiptRange = 0..7
    /**
     * The lazy delegate uses ReceiptViewModelAction as its initializer, so it runs once, on the first
     * access of sendAgainAction.
     */
    val sendAgainAction by lazy(ReceiptViewModelAction(this, 7))
    /**
     * Like sendAgainAction, it is built on first access, here with kind 8.
     */
    val shareAction by lazy(ReceiptViewModelAction(this, 8))

    /**
     * The name is built by appending the middle and last names, each passed through c_2.l, to the
     * first name; the avatar is then set with a null second argument.
     */
    fun showSender(user: UserProfile) {
        val senderName = user.firstName +
            com.bumptech.glide.c_2.l(user.middleName) +
            com.bumptech.glide.c_2.l(user.lastName)
        binding.tvTransactionReceiptSenderName.text = senderName
        binding.vTransactionReceiptSenderAvatar.setAvatar(user.avatarUrl, null)
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTransactionReceiptBinding {
        // attachToRoot is false, and the binding constructor below casts the root to
        // ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.fragment_transaction_receipt, container, false)
        // id is updated before every lookup, so on failure it still holds the id of the view that
        // was not found.
        var id = R.id.atTransactionReceipt
        // Any lookup that yields null uses return@run to leave the block early. That skips the
        // return statement, so control falls through to the throw with id naming that view.
        run {
            val toolbar = ViewUtils.findChildViewById(id, view) as AppToolbar? ?: return@run
            id = R.id.bTransactionReceiptActionButtons
            // Some views are looked up only to check that they exist and are not passed to the
            // binding, yet a missing barrier, header image, scroll view or label still makes
            // creation fail.
            ViewUtils.findChildViewById(id, view) as Barrier? ?: return@run
            id = R.id.btTransactionReceiptSendAgain
            val sendAgainButton = ViewUtils.findChildViewById(id, view) as AppCompatButton? ?: return@run
            id = R.id.btTransactionReceiptShowQrOrPayNow
            val showQrOrPayNowButton = ViewUtils.findChildViewById(id, view) as AppCompatButton? ?: return@run
            id = R.id.clTransactionReceiptContent
            val contentLayout = ViewUtils.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.clTransactionReceiptCta
            val ctaLayout = ViewUtils.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.gTransactionReceiptShowQrOrPayNow
            val showQrOrPayNowGroup = ViewUtils.findChildViewById(id, view) as Group? ?: return@run
            id = R.id.ivTransactionReceiptHeaderBg
            ViewUtils.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.ivTransactionReceiptQuestionMark
            val questionMark = ViewUtils.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.lTransactionReceiptRateDetail
            val rateDetailView = ViewUtils.findChildViewById(id, view) ?: return@run
            // The rate detail is an included layout, so it is found as a plain View and wrapped in
            // its own binding rather than cast.
            val rateDetail = RateDetailBinding.bind(rateDetailView)
            id = R.id.slTransactionReceipt
            val skeleton = ViewUtils.findChildViewById(id, view) as SkeletonLayout? ?: return@run
            id = R.id.svTransactionReceipt
            ViewUtils.findChildViewById(id, view) as ScrollView? ?: return@run
            id = R.id.tvTransactionInfoTotalAmount
            val totalAmount = ViewUtils.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tvTransactionInfoTotalTitle
            ViewUtils.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tvTransactionReceiptCreatedDate
            val createdDate = ViewUtils.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tvTransactionReceiptExpiredDate
            val expiredDate = ViewUtils.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tvTransactionReceiptId
            val receiptId = ViewUtils.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvTransactionReceiptInvoice
            val invoice = ViewUtils.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tvTransactionReceiptLicense
            ViewUtils.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tvTransactionReceiptReceived
            ViewUtils.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tvTransactionReceiptRecipientAmount
            val recipientAmount = ViewUtils.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvTransactionReceiptRecipientName
            val recipientName = ViewUtils.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvTransactionReceiptSenderName
            val senderName = ViewUtils.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvTransactionReceiptShare
            val share = ViewUtils.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tvTransactionReceiptStatus
            val status = ViewUtils.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tvTransactionReceiptUserAmount
            val userAmount = ViewUtils.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvTransactionReceiptWarning
            ViewUtils.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvTransactionReceiptYouSend
            ViewUtils.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.vTransactionReceiptDot
            val dot = ViewUtils.findChildViewById(id, view) ?: return@run
            id = R.id.vTransactionReceiptInfoSeparator
            ViewUtils.findChildViewById(id, view) ?: return@run
            id = R.id.vTransactionReceiptRecipientAvatar
            val recipientAvatar = ViewUtils.findChildViewById(id, view) as UserAvatarWithCountryFlagView? ?: return@run
            id = R.id.vTransactionReceiptSenderAvatar
            val senderAvatar = ViewUtils.findChildViewById(id, view) as UserAvatarWithCountryFlagView? ?: return@run
            id = R.id.vTransactionReceiptUserSeparator
            ViewUtils.findChildViewById(id, view) ?: return@run
            // The argument order must match the binding constructor's parameters; the views found
            // only for presence checks are left out.
            return FragmentTransactionReceiptBinding(
                view as ConstraintLayout,
                toolbar, sendAgainButton, showQrOrPayNowButton, contentLayout,
                ctaLayout, showQrOrPayNowGroup, questionMark, rateDetail, skeleton,
                totalAmount, createdDate, expiredDate, receiptId, invoice,
                recipientAmount, recipientName, senderName, share, status,
                userAmount, dot, recipientAvatar, senderAvatar
            )
        }
        // The id of the first view that could not be found
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The skeleton is shown before any stream is subscribed; within this class, showError is
        // the only place that hides it again.
        initSkeleton(binding.slTransactionReceipt, null)
        setSkeletonVisible(binding.slTransactionReceipt, true)

        // Users are read on io and delivered on ui; each user goes to ReceiptUserCallback kind 1
        // and a stream error to kind 0.
        disposables.add(
            userViewModel.outputs.user()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(
                    onError = ReceiptUserCallback(this, 0),
                    onNext = ReceiptUserCallback(this, 1)
                )
        )

        // Each view-model output below is read on io and delivered on ui. The ReceiptObserver
        // kinds map as follows: receipt 0, invoice-download flag 1, payment type 2, destination
        // availability 3, error 4, loading 5.
        disposables.add(
            transactionReceiptViewModel.outputs.transactionReceipt
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(ReceiptObserver(this, 0))
        )

        // The context is taken once, when the subscription is made, and handed to OpenFileConsumer
        // with kind 1.
        disposables.add(
            transactionReceiptViewModel.outputs.openPdfFile
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(OpenFileConsumer(requireContext(), 1))
        )

        disposables.add(
            transactionReceiptViewModel.outputs.isDownloadingInvoice
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(ReceiptObserver(this, 1))
        )

        disposables.add(
            transactionReceiptViewModel.outputs.paymentType
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(ReceiptObserver(this, 2))
        )

        disposables.add(
            transactionReceiptViewModel.outputs.destinationAvailable
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(ReceiptObserver(this, 3))
        )

        // The send-money event goes straight to the navigator through NavigatorConsumer kind 2,
        // without passing through this fragment.
        disposables.add(
            transactionReceiptViewModel.outputs.sendMoneyFromTransactionReceipt
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(NavigatorConsumer(mainNavigator, 2))
        )

        disposables.add(
            transactionReceiptViewModel.outputs.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(ReceiptObserver(this, 4))
        )

        disposables.add(
            transactionReceiptViewModel.outputs.isLoading
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(ReceiptObserver(this, 5))
        )

        // The action kinds map as follows: toolbar left button 4, invoice 0, share 5, question
        // mark 6, send again 2; kinds 7 and 8 are used by the lazy actions above.
        binding.atTransactionReceipt.setLeftButtonListener(ReceiptViewModelAction(this, 4))

        disposables.add(ViewClicks.onClick(binding.tvTransactionReceiptInvoice, ReceiptViewModelAction(this, 0)))
        disposables.add(ViewClicks.onClick(binding.tvTransactionReceiptShare, ReceiptViewModelAction(this, 5)))
        disposables.add(ViewClicks.onClick(binding.ivTransactionReceiptQuestionMark, ReceiptViewModelAction(this, 6)))
        disposables.add(ViewClicks.onClick(binding.btTransactionReceiptSendAgain, ReceiptViewModelAction(this, 2)))

        val args = navArgs
        // A null or empty ticket id skips both ticket-id branches below and falls back to the
        // parcel.
        val ticketId = args.ticketId
        if (!ticketId.isNullOrEmpty()) {
            // Opened again from the recent apps list
            val activity = activity
            // The intent flags are tested with a bitwise and, where a non-zero result means the
            // flag is set. Returning here also skips the ticket load, so a relaunch from history
            // never reloads the receipt.
            if (activity != null &&
                activity.intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
            ) {
                (mainNavigator as MainScreenNavigator).goMain()
                return
            }
        }
        if (!ticketId.isNullOrEmpty()) {
            // Load the receipt by its ticket id once the user is available
            sendRequested = true
            // Unlike the first user subscription, this one sets no schedulers; the loader receives
            // the ticket id together with each emitted user.
            disposables.add(
                userViewModel.outputs.user()
                    .subscribeBy(onNext = ReceiptTransactionLoader(this, ticketId))
            )
            // refresh is called after subscribing, so the loader is already listening when the
            // refreshed user is emitted.
            userViewModel.refresh(true)
        } else {
            val cachedReceipt = args.transactionReceiptParcel
            // With neither a ticket id nor a parcel, nothing is requested here.
            if (cachedReceipt != null) {
                transactionReceiptViewModel.inputs.handleParcel(cachedReceipt)
            }
        }
    }

    /**
     * The skeleton is hidden first. An ActivityNotFoundException gets its own string resource, and
     * any other throwable is turned into text by e_2.p using the context.
     */
    fun showError(e: Throwable) {
        setSkeletonVisible(binding.slTransactionReceipt, false)
        if (e is ActivityNotFoundException) {
            ViewUtils.showToast(this, getString(R.string.error_payment_option_application_not_found))
        } else {
            ViewUtils.showToast(this, com.bumptech.glide.e_2.p(requireContext(), e))
        }
    }

    // The receipt's kind-switch actions reach the navigator, the error handler and the
    // sender rendering under these names.
    val navigator: MainNavigator get() = mainNavigator

    /**
     * Forwards to showError unchanged, so both names behave alike.
     */
    fun handleError(e: Throwable) = showError(e)

    /**
     * The prefix taken off the ticket id before it is shown and copied (ReceiptAction kind 0,
     * TransactionReceiptConsumer, which reads it as bindingHolder). The ids the service sends carry
     * none, so nothing is taken off.
     */
    @JvmField val ticketIdPrefix: String = ""
    /**
     * Holds the same value as ticketIdPrefix, exposed under a second name.
     */
    @JvmField val bindingHolder: String = ticketIdPrefix

    companion object {
        // Cross: E2's TransactionReceiptConsumer reads it before each handler. 
        const val DEFAULT_ID = 0

        /**
         * JvmStatic makes this a static method on the class for Java callers; it only forwards to
         * showSender on the given fragment.
         */
        @JvmStatic
        fun renderUserState(fragment: TransactionReceiptFragment, user: UserProfile) = fragment.showSender(user)
    }
    // Cross: E2's ReceiptViewModelAction reads the receipt's view model as viewModel. 
    val viewModel: TransactionReceiptViewModel get() = transactionReceiptViewModel
    // Cross: E2's TransactionReceiptConsumer draws the recipient's country flag with it; the app's country data. 
    @JvmField val worldWrapper: app.world.WorldWrapper = app.geo.WorldWrapperImpl()
}
