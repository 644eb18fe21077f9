/*
 * Shows the payment options for the send-money flow in a RecyclerView and hosts a quotation bottom
 * sheet over a dimming view. PaymentOptionViewModel belongs to this fragment: it is loaded with
 * args.sendMoneyParcel and emits the options, the loading state and errors. The shared
 * SendMoneyFlowViewModel, scoped to the nav graph, emits form input, bottom-sheet triggers and its
 * own errors. Each stream is subscribed on io, delivered on ui, and handed to a callback or
 * consumer tagged with this fragment and a kind number. All of these are held in disposables.
 * showError turns a readable quotation error into an OK dialog and any other throwable into a
 * toast.
 */
package com.ralremex.passenger.ui.main.sendmoney.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentPaymentOptionBinding
import clicks.throttleClicks
import com.bumptech.glide.e_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.quotation.QuotationError
import com.ralremex.passenger.ui.main.sendmoney.option.Hilt_PaymentOptionFragment as BaseFragment
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.DividerItemDecoration
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel
import com.ralremex.passenger.ui.custom.BottomSheetQuotationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import dialog.showAlertDialog
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.navigation.actions.Navigator
import app.payment3.PaymentOptionAdapter
import app.payment2.PaymentOptionActionHandler
import app.payment2.PaymentOptionObserver as PaymentOptionConsumer
import paymentoption.PaymentOptionFragmentArgs
import app.payment2.PaymentOptionCallback
import schedulers.SchedulersProvider
import app.recipient.select.SheetStateCallback
import viewutil.findViewByIdRecursive
import viewutil.setOnBackPressed
import viewutil.showToast

/**
 * Fragment to display all payment options
 */
@AndroidEntryPoint
class PaymentOptionFragment :
    BaseFragment<FragmentPaymentOptionBinding>()
{
    companion object {
        const val ZERO: Int = 0
    }

    /**
     * This is assigned in onViewCreated from flPaymentOptionBottomSheet, so reading it earlier
     * throws UninitializedPropertyAccessException. Each view recreation replaces it with the
     * behavior of the new sheet.
     */
    lateinit var standardBottomSheetBehavior: BottomSheetBehavior<*>

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var navigator: Navigator

    /**
     * The adapter is built by handler kind 6 on first read and then reused. onViewCreated casts it
     * to PaymentOptionAdapter, so the initializer must return that type.
     */
    val adapter by lazy(PaymentOptionActionHandler(this, 6))
    /**
     * This view model is scoped to this fragment, unlike the nav-graph-scoped flow view model
     * below.
     */
    val paymentOptionViewModel: PaymentOptionViewModel by viewModels()
    /**
     * The arguments are parsed from the fragment's arguments bundle on first access;
     * args.sendMoneyParcel feeds loadOptions.
     */
    val args by navArgs<PaymentOptionFragmentArgs>()
    /** The loading dialog config's lazy, under the name the option observers (PaymentOptionObserver) read it by. */
    @JvmField val triggerLazy = lazy(PaymentOptionActionHandler(this, 5))
    /**
     * This delegates to the same Lazy as triggerLazy, so both names share one instance and its
     * initializer runs once.
     */
    private val deferredValue by triggerLazy
    private val sendMoneyViewModel: SendMoneyFlowViewModel by hiltNavGraphViewModels(R.id.select_payout_method_nav_graph)

    /** The flow view model as its lazy, under the name the option callbacks read it by. */
    val sendMoneyViewModelLazy: Lazy<SendMoneyFlowViewModel> get() = lazyOf(sendMoneyViewModel)

    override fun isLightStatusBar(): Boolean
        = false

    // Binds the inflated layout; every listed view has to be present.
    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentPaymentOptionBinding {
        val view = layoutInflater.inflate(R.layout.fragment_payment_option, container, false)
        // As in the other bindings, id tracks the current lookup so the exception names the first
        // missing view.
        var id = R.id.atPaymentOption
        val atPaymentOption = findViewByIdRecursive(R.id.atPaymentOption, view) as AppToolbar?
        if (atPaymentOption != null) {
            id = R.id.bgDimPaymentOption
            // This lookup is left as a plain View because the binding only needs it to exist and
            // receive clicks.
            val bgDimPaymentOption = findViewByIdRecursive(R.id.bgDimPaymentOption, view)
            if (bgDimPaymentOption != null) {
                id = R.id.bsqvPaymentOption
                val bsqvPaymentOption = findViewByIdRecursive(R.id.bsqvPaymentOption, view) as BottomSheetQuotationView?
                if (bsqvPaymentOption != null) {
                    id = R.id.flPaymentOptionBottomSheet
                    val flPaymentOptionBottomSheet = findViewByIdRecursive(R.id.flPaymentOptionBottomSheet, view) as FrameLayout?
                    if (flPaymentOptionBottomSheet != null) {
                        id = R.id.ivPaymentOptionHeaderBg
                        // The header image and the license text are checked but not stored in the
                        // binding.
                        if ((findViewByIdRecursive(R.id.ivPaymentOptionHeaderBg, view) as AppCompatImageView?) != null) {
                            id = R.id.rvPaymentOption
                            val rvPaymentOption = findViewByIdRecursive(R.id.rvPaymentOption, view) as RecyclerView?
                            if (rvPaymentOption != null) {
                                id = R.id.tvPaymentOptionLicense
                                if ((findViewByIdRecursive(R.id.tvPaymentOptionLicense, view) as AppCompatTextView?) != null) {
                                    // The root has to be a CoordinatorLayout, and
                                    // BottomSheetBehavior.from later relies on the sheet sitting
                                    // inside it.
                                    return FragmentPaymentOptionBinding(
                                        view as CoordinatorLayout,
                                        atPaymentOption,
                                        bgDimPaymentOption,
                                        bsqvPaymentOption,
                                        flPaymentOptionBottomSheet,
                                        rvPaymentOption
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The adapter is attached before loadOptions runs, so options emitted afterwards have
            // somewhere to go.
            rvPaymentOption.adapter = adapter as PaymentOptionAdapter
            rvPaymentOption.addItemDecoration(DividerItemDecoration(requireContext()))
        }

        // onViewCreated runs again whenever the view is recreated, for example when returning from
        // the back stack, so the options are requested again each time.
        paymentOptionViewModel.self.loadOptions(args.sendMoneyParcel)

        with(binding) {
            // BottomSheetBehavior.from throws IllegalArgumentException if the view is not a
            // CoordinatorLayout child carrying a BottomSheetBehavior.
            val behavior = BottomSheetBehavior.from(flPaymentOptionBottomSheet)
            standardBottomSheetBehavior = behavior
            behavior.addBottomSheetCallback(SheetStateCallback(this, 1))
            // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the collapsed height is computed by
            // the behavior instead of fixed in pixels.
            standardBottomSheetBehavior.peekHeight = -1
        }

        with(binding) {
            // Toolbar back, system back, taps on the dim view and the sheet's close button each
            // get their own handler, with kinds 1 to 4.
            atPaymentOption.setLeftButtonListener(PaymentOptionActionHandler(this@PaymentOptionFragment, 1))
            setOnBackPressed(this@PaymentOptionFragment, PaymentOptionActionHandler(this@PaymentOptionFragment, 2))

            disposables.add(
                bgDimPaymentOption.throttleClicks(PaymentOptionActionHandler(this@PaymentOptionFragment, 3))
            )

            bsqvPaymentOption.setCloseButtonListener(PaymentOptionActionHandler(this@PaymentOptionFragment, 4))
        }

        disposables.add(
            paymentOptionViewModel.selfAlias.paymentOptions
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(onNext = PaymentOptionCallback(this, 0))
        )

        // isLoading is subscribed twice, once for consumer 0 and once for consumer 1. Each
        // subscription is independent, and both consumers receive every value.
        disposables.add(
            paymentOptionViewModel.selfAlias.isLoading
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(PaymentOptionConsumer(this, 0))
        )

        disposables.add(
            paymentOptionViewModel.selfAlias.isLoading
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(PaymentOptionConsumer(this, 1))
        )

        disposables.add(
            paymentOptionViewModel.selfAlias.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(onNext = PaymentOptionCallback(this, 1))
        )

        // Unlike the invoice screen, there is no take(1) here, so every form input emitted while
        // the view lives reaches consumer 2.
        disposables.add(
            sendMoneyViewModel.selfAlias.formInputSubject
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(PaymentOptionConsumer(this, 2))
        )

        disposables.add(
            sendMoneyViewModel.selfAlias.triggerShowBottomSheet
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(PaymentOptionConsumer(this, 3))
        )

        // Errors from the shared flow model go to consumer 4; errors from this fragment's model go
        // to callback kind 1 above.
        disposables.add(
            sendMoneyViewModel.selfAlias.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(PaymentOptionConsumer(this, 4))
        )
    }

    fun showError(throwable: Throwable) {
        when (throwable) {
            is QuotationError.DefaultQuotationReadableMessageError -> {
                // orEmpty turns a null readable message into an empty dialog text instead of
                // failing.
                val message = throwable.readableMessage2.orEmpty()
                val okText = getString(R.string.action_ok)
                showAlertDialog(
                    requireContext(),
                    message,
                    positiveButtonText = okText,
                    positiveButtonListener = PaymentOptionActionHandler(this, 0)
                )
            }
            else -> showToast(e_2.p(requireContext(), throwable))
        }
    }
}
