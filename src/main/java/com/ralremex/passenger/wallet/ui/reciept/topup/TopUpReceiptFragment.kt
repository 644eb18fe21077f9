/*
 * Shows the receipt of a wallet top-up. The view binding is assembled by hand from the inflated
 * layout, and any required view that is absent fails at once. When the view is created, the
 * fragment asks ReceiptViewModel to load the receipt for the ticket id passed in the navigation
 * arguments. It then binds each view model output stream to the views, using the injected
 * schedulers, and keeps every subscription in `disposables`. The `isFromWallet` argument decides
 * which toolbar and buttons are shown and where every back action leads.
 */
package com.ralremex.passenger.wallet.ui.reciept.topup

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import binding.ReceiptLayoutBinding
import binding.TopUpReceiptBinding
import app.ui.binding2.TransferDetailBinding
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.wallet.ui.reciept.ReceiptViewModel
import com.facebook.share.internal.d_2
import com.faltenreich.skeletonlayout.SkeletonLayout
import dagger.hilt.android.AndroidEntryPoint
import extensions.findChildViewById
import extensions.getBankIconRes
import extensions.setOnBackPressed
import javax.inject.Inject
import app.navigation.actions.Navigator
import app.wallet.receipt.TopUpReceiptFragmentArgs
import schedulers.SchedulersProvider
import views.setViewVisible
import views.setVisibleOrInvisible

@AndroidEntryPoint
class TopUpReceiptFragment : Hilt_TopUpReceiptFragment<TopUpReceiptBinding>() {

    /**
     * Each output stream subscribes on `io()` and observes on `main()`, so view updates run on the
     * main thread.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject lateinit var navigator: Navigator

    /**
     * Scoped to this fragment: `inputs` starts the load and `outputs` feeds the views.
     */
    val viewModel by viewModels<ReceiptViewModel>()
    private val args by navArgs<TopUpReceiptFragmentArgs>()
    /**
     * Lazy, so the navigation arguments are read only on first use and then kept for the
     * fragment's lifetime.
     */
    private val isFromWallet by lazy { args.isFromWallet }

    /**
     * Each lookup searches under the view that owns it: the root for the toolbar, buttons and
     * skeleton, `lReceipt` for receipt rows, and `lTransferReceiptDetail` for the fee rows. For
     * example, if `tvRateDetailTax` is absent under `lTransferReceiptDetail`, a
     * NullPointerException naming that resource is thrown.
     */
    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): TopUpReceiptBinding {
        // `attachToRoot` is false, so the root itself is returned; it must be a ConstraintLayout
        // for the cast in the final constructor call.
        val view = layoutInflater.inflate(R.layout.fragment_top_up_receipt, viewGroup, false)

        // Reports the first required view that is absent by its resource name.
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // The cast is to a nullable type, so a view that is absent reaches `missingView`, but a
        // view of the wrong type throws ClassCastException instead.
        val atTitle = findChildViewById(R.id.atTitle, view) as AppToolbar?
            ?: throw missingView(view, R.id.atTitle)
        val btBackToDeeWallet = findChildViewById(R.id.btBackToDeeWallet, view) as AppCompatButton?
            ?: throw missingView(view, R.id.btBackToDeeWallet)
        val btTopUpAgain = findChildViewById(R.id.btTopUpAgain, view) as AppCompatButton?
            ?: throw missingView(view, R.id.btTopUpAgain)
        // The result is discarded; the lookup only asserts that the layout contains this view.
        findChildViewById(R.id.ivTransferReceiptHeaderBg, view) as AppCompatImageView?
            ?: throw missingView(view, R.id.ivTransferReceiptHeaderBg)
        val lReceipt = findChildViewById<View>(R.id.lReceipt, view)
            ?: throw missingView(view, R.id.lReceipt)

        val ivTopUpBank = findChildViewById(R.id.ivTopUpBank, lReceipt) as AppCompatImageView?
            ?: throw missingView(lReceipt, R.id.ivTopUpBank)
        findChildViewById(R.id.ivTopUpInfoArrow, lReceipt) as AppCompatImageView?
            ?: throw missingView(lReceipt, R.id.ivTopUpInfoArrow)
        val ivTopUpReceiveAvatar = findChildViewById(R.id.ivTopUpReceiveAvatar, lReceipt) as AppCompatImageView?
            ?: throw missingView(lReceipt, R.id.ivTopUpReceiveAvatar)
        findChildViewById(R.id.ivTransferReceiptHeader, lReceipt) as AppCompatImageView?
            ?: throw missingView(lReceipt, R.id.ivTransferReceiptHeader)
        val ivTransferReceiptWaterMark = findChildViewById(R.id.ivTransferReceiptWaterMark, lReceipt) as AppCompatImageView?
            ?: throw missingView(lReceipt, R.id.ivTransferReceiptWaterMark)
        val lTransferReceiptDetail = findChildViewById<View>(R.id.lTransferReceiptDetail, lReceipt)
            ?: throw missingView(lReceipt, R.id.lTransferReceiptDetail)

        val tvRateDetailAmount = findChildViewById(R.id.tvRateDetailAmount, lTransferReceiptDetail) as TextView?
            ?: throw missingView(lTransferReceiptDetail, R.id.tvRateDetailAmount)
        findChildViewById(R.id.tvRateDetailAmountTitle, lTransferReceiptDetail) as TextView?
            ?: throw missingView(lTransferReceiptDetail, R.id.tvRateDetailAmountTitle)
        val tvRateDetailFee = findChildViewById(R.id.tvRateDetailFee, lTransferReceiptDetail) as TextView?
            ?: throw missingView(lTransferReceiptDetail, R.id.tvRateDetailFee)
        val tvRateDetailFeeTitle = findChildViewById(R.id.tvRateDetailFeeTitle, lTransferReceiptDetail) as TextView?
            ?: throw missingView(lTransferReceiptDetail, R.id.tvRateDetailFeeTitle)
        val tvRateDetailTax = findChildViewById(R.id.tvRateDetailTax, lTransferReceiptDetail) as TextView?
            ?: throw missingView(lTransferReceiptDetail, R.id.tvRateDetailTax)
        findChildViewById(R.id.tvRateDetailTaxTitle, lTransferReceiptDetail) as TextView?
            ?: throw missingView(lTransferReceiptDetail, R.id.tvRateDetailTaxTitle)
        // Built directly from views found above rather than through `bind`; only the fee and tax
        // rows needed later are passed in.
        val rateDetail = TransferDetailBinding(
            lTransferReceiptDetail as ConstraintLayout,
            tvRateDetailAmount,
            tvRateDetailFee,
            tvRateDetailFeeTitle,
            tvRateDetailTax,
            0
        )

        val lTransferTransactionDetail = findChildViewById<View>(R.id.lTransferTransactionDetail, lReceipt)
            ?: throw missingView(lReceipt, R.id.lTransferTransactionDetail)
        // Here the nested layout's own `bind` does the lookups, so any failure comes from that
        // binding instead of `missingView`.
        val transactionDetail = TransferDetailBinding.bind(lTransferTransactionDetail)
        val tvStatus = findChildViewById(R.id.tvStatus, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvStatus)
        findChildViewById(R.id.tvStatusTitle, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvStatusTitle)
        val tvTopUpAmount = findChildViewById(R.id.tvTopUpAmount, lReceipt) as AppCompatTextView?
            ?: throw missingView(lReceipt, R.id.tvTopUpAmount)
        val tvTopUpBank = findChildViewById(R.id.tvTopUpBank, lReceipt) as AppCompatTextView?
            ?: throw missingView(lReceipt, R.id.tvTopUpBank)
        val tvTopUpWalletAmount = findChildViewById(R.id.tvTopUpWalletAmount, lReceipt) as AppCompatTextView?
            ?: throw missingView(lReceipt, R.id.tvTopUpWalletAmount)
        findChildViewById(R.id.tvTopUpWalletName, lReceipt) as AppCompatTextView?
            ?: throw missingView(lReceipt, R.id.tvTopUpWalletName)
        val vStatusColor = findChildViewById<View>(R.id.vStatusColor, lReceipt)
            ?: throw missingView(lReceipt, R.id.vStatusColor)
        findChildViewById<View>(R.id.vTopUpFeeDetailHorizontal, lReceipt)
            ?: throw missingView(lReceipt, R.id.vTopUpFeeDetailHorizontal)
        findChildViewById<View>(R.id.vTopUpReceiptDetailHorizontal, lReceipt)
            ?: throw missingView(lReceipt, R.id.vTopUpReceiptDetailHorizontal)
        // Holds only the receipt views that are written later; views that were only checked are
        // left out.
        val receiptLayout = ReceiptLayoutBinding(
            lReceipt as ConstraintLayout,
            ivTopUpBank,
            ivTopUpReceiveAvatar,
            ivTransferReceiptWaterMark,
            rateDetail,
            transactionDetail,
            tvStatus,
            tvTopUpAmount,
            tvTopUpBank,
            tvTopUpWalletAmount,
            vStatusColor
        )

        val slReceipt = findChildViewById(R.id.slReceipt, view) as SkeletonLayout?
            ?: throw missingView(view, R.id.slReceipt)
        findChildViewById(R.id.svTopUpReceipt, view) as ScrollView?
            ?: throw missingView(view, R.id.svTopUpReceipt)
        findChildViewById(R.id.tvTransactionReceiptLicense, view) as TextView?
            ?: throw missingView(view, R.id.tvTransactionReceiptLicense)
        // `svTopUpReceipt` and `tvTransactionReceiptLicense` were checked but are not kept in the
        // binding.
        return TopUpReceiptBinding(
            view as ConstraintLayout,
            atTitle,
            btBackToDeeWallet,
            btTopUpAgain,
            receiptLayout,
            slReceipt
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading with the ticket id before any output subscription is made below.
        viewModel.inputs.loadTransferReceipt(args.ticketId)
        binding.run {

            // The skeleton must be registered before `setLoadingState(true)`, since that call
            // toggles it.
            addSkeletonLayout(slReceipt, null)
            setLoadingState(true)

            // When opened from the wallet, the toolbar is not shown, "top up again" is hidden and
            // "back to wallet" is shown; otherwise it is the reverse.
            atTitle.setVisibleOrInvisible(!isFromWallet)
            btTopUpAgain.setViewVisible(!isFromWallet)
            btBackToDeeWallet.setViewVisible(isFromWallet)

            // May be null, as the safe call below shows.
            val paymentProvider = args.paymentProvider
            d_2.i(lReceipt.ivTopUpBank, paymentProvider.getBankIconRes())
            // The provider is upper-cased before it is inserted, so "bca" is shown as "BCA". A
            // null provider inserts an empty string, and `trim` then removes any whitespace left
            // at either end.
            lReceipt.tvTopUpBank.text =
                getString(R.string.top_up_receipt)
                    .format(paymentProvider?.uppercase().orEmpty())
                    .trim()
            d_2.i(lReceipt.ivTopUpReceiveAvatar, R.drawable.ic_top_up_wallet)
        }
        binding.run {

            // System back, the toolbar's left button and the back-to-wallet button all route
            // through `navigateBack`, so they share one destination.
            this@TopUpReceiptFragment.setOnBackPressed {
                navigateBack()
            }

            atTitle.setLeftButtonListener {
                navigateBack()
            }

            // `throttleClicks` returns a disposable, which is kept so it can be disposed with the
            // others.
            disposables.add(
                btBackToDeeWallet.throttleClicks {
                    navigateBack()
                }
            )

            disposables.add(
                btTopUpAgain.throttleClicks {
                    // Always opens top-up, regardless of `isFromWallet`; the button is visible
                    // only when `isFromWallet` is false.
                    navigator.navigateToTopUp()
                }
            )

            disposables.add(
                viewModel.outputs.transactionReceipt()
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe { receipt ->
                        app.wallet.receipt.TopUpReceiptConsumer(this@TopUpReceiptFragment, 0).accept(ReceiptViewModel.toTopUpReceiptUiModel(receipt))
                    }
            )

            disposables.add(
                viewModel.outputs.topUpAmount()
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe {
                        // The amount comes from its own stream, separate from the receipt model.
                        lReceipt.tvTopUpAmount.text = it
                    }
            )

            disposables.add(
                viewModel.outputs.isLoading()
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe {
                        // Every loading emission shows or hides the skeleton and watermark
                        // together.
                        setLoadingState(it)
                    }
            )

            disposables.add(
                viewModel.outputs.error()
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe {
                        // The snackbar's action requests the same ticket id again, repeating the
                        // initial load.
                        showSnackbar(it) {
                            viewModel.inputs.loadTransferReceipt(args.ticketId)
                        }
                    }
            )
        }
    }

    /**
     * Needs `binding`, so it is valid only while the view exists; while loading, the watermark is
     * hidden and the skeleton is shown, and the reverse once loading ends.
     */
    fun setLoadingState(isLoading: Boolean) {
        binding.run {
            lReceipt.ivTransferReceiptWaterMark.setViewVisible(!isLoading)
            showSkeleton(slReceipt, isLoading)
        }
    }

    /**
     * From the wallet, it returns to the wallet with the flag `true`; otherwise it pops back one
     * step.
     */
    private fun navigateBack() {
        when {
            isFromWallet -> {
                navigator.navigateBackToWallet(true)
            }
            else -> {
                navigator.navigateBack()
            }
        }
    }

    /**
     * Lets code outside the class reach the private `navigateBack` through a static JVM method.
     */
    companion object {
        /** The back navigation of [fragment] for TopUpReceiptFunction (variants 0 to 2). */
        @JvmStatic
        fun navigateBack(fragment: TopUpReceiptFragment) = fragment.navigateBack()
    }
}
