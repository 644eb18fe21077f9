/*
 * Shows the receipt for one withdrawal. It inflates the layout and builds the view bindings by
 * hand, wires the back, invoice, save and share actions, and shows a skeleton placeholder while
 * the receipt loads. Navigation arguments supply a ticket id, used both to load the receipt and to
 * open its invoice, and a flag saying whether the screen was reached from a payment.
 * refreshDashboard starts the load and turns loading on. The receipt, loading and error streams
 * subscribed in observeViewModel then drive setLoading, and each subscription is handed to
 * disposeOnDestroy or the disposables container.
 */
package com.ralremex.passenger.wallet.ui.reciept.withdraw

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.faltenreich.skeletonlayout.SkeletonLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.WithdrawReceiptBinding
import app.ui.binding2.WithdrawReceiptContentBinding
import app.receipt2.WithdrawReceiptFragmentArgs
import com.ralremex.passenger.wallet.ui.reciept.withdraw.Hilt_WithdrawReceiptFragment as WalletFragment
import views.findViewByIdRecursive
import views.setOnBackPressed
import visibility.setViewVisible
import visibility.setVisibleOrInvisible

/**
 * Receives Hilt injection through the generated base class, which is imported under the alias
 * WalletFragment and typed to this screen's root binding.
 */
@AndroidEntryPoint
class WithdrawReceiptFragment : WalletFragment<WithdrawReceiptBinding>() {
    /**
     * Despite its name, this holds the navigation arguments, not a view model; navArgs reads them
     * lazily from the fragment arguments on first access, and ticketId and fromPayment are taken
     * from it.
     */
    private val viewModel by navArgs<WithdrawReceiptFragmentArgs>()

    /**
     * Checks every view the layout must contain, in order, and throws on the first one missing; a
     * view of the wrong class fails its nullable cast with a ClassCastException instead.
     */
    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): WithdrawReceiptBinding {
        // Binding fails on the first required view that is missing from the layout
        fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The parent only supplies layout params here, since attachToRoot is false; the caller is
        // left to attach the returned root.
        val view = layoutInflater.inflate(R.layout.fragment_withdraw_receipt, parent, false)
        val atTitle = findViewByIdRecursive(R.id.atTitle, view) as AppToolbar?
            ?: throw missingView(view, R.id.atTitle)
        val btBackToDeeWallet = findViewByIdRecursive(R.id.btBackToDeeWallet, view) as AppCompatButton?
            ?: throw missingView(view, R.id.btBackToDeeWallet)
        // Lookups whose result is dropped only confirm that the view exists; the bindings never
        // keep a reference to them.
        findViewByIdRecursive(R.id.ivWithdrawReceiptHeaderBg, view) as AppCompatImageView?
            ?: throw missingView(view, R.id.ivWithdrawReceiptHeaderBg)
        // Left untyped because it is cast to ConstraintLayout only when the content binding is
        // built below.
        val lReceipt = findViewByIdRecursive(R.id.lReceipt, view)
            ?: throw missingView(view, R.id.lReceipt)

        // From here on the search is rooted at lReceipt, so these views must sit inside the
        // receipt container rather than anywhere in the screen.
        findViewByIdRecursive(R.id.clRecipient, lReceipt) as ConstraintLayout?
            ?: throw missingView(lReceipt, R.id.clRecipient)
        val clWithdrawReceipt = findViewByIdRecursive(R.id.clWithdrawReceipt, lReceipt) as ConstraintLayout?
            ?: throw missingView(lReceipt, R.id.clWithdrawReceipt)
        findViewByIdRecursive(R.id.clWithdrawReceiptAction, lReceipt) as ConstraintLayout?
            ?: throw missingView(lReceipt, R.id.clWithdrawReceiptAction)
        findViewByIdRecursive(R.id.clWithdrawReceiptContent, lReceipt) as ConstraintLayout?
            ?: throw missingView(lReceipt, R.id.clWithdrawReceiptContent)
        findViewByIdRecursive(R.id.ivWithdrawReceiptAccountInfoArrow, lReceipt) as AppCompatImageView?
            ?: throw missingView(lReceipt, R.id.ivWithdrawReceiptAccountInfoArrow)
        findViewByIdRecursive(R.id.ivWithdrawReceiptHeader, lReceipt) as AppCompatImageView?
            ?: throw missingView(lReceipt, R.id.ivWithdrawReceiptHeader)
        val ivWithdrawReceiptWaterMark =
            findViewByIdRecursive(R.id.ivWithdrawReceiptWaterMark, lReceipt) as AppCompatImageView?
                ?: throw missingView(lReceipt, R.id.ivWithdrawReceiptWaterMark)
        val tvDate = findViewByIdRecursive(R.id.tvDate, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvDate)
        findViewByIdRecursive(R.id.tvDateTitle, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvDateTitle)
        val tvProvider = findViewByIdRecursive(R.id.tvProvider, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvProvider)
        findViewByIdRecursive(R.id.tvProviderType, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvProviderType)
        val tvRateDetailConvertedAmount =
            findViewByIdRecursive(R.id.tvRateDetailConvertedAmount, lReceipt) as TextView?
                ?: throw missingView(lReceipt, R.id.tvRateDetailConvertedAmount)
        findViewByIdRecursive(R.id.tvRateDetailConvertedAmountTitle, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvRateDetailConvertedAmountTitle)
        val tvRateDetailFee = findViewByIdRecursive(R.id.tvRateDetailFee, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvRateDetailFee)
        findViewByIdRecursive(R.id.tvRateDetailFeeTitle, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvRateDetailFeeTitle)
        val tvRateDetailTax = findViewByIdRecursive(R.id.tvRateDetailTax, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvRateDetailTax)
        findViewByIdRecursive(R.id.tvRateDetailTaxTitle, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvRateDetailTaxTitle)
        val tvReceiptInvoice = findViewByIdRecursive(R.id.tvReceiptInvoice, lReceipt) as AppCompatTextView?
            ?: throw missingView(lReceipt, R.id.tvReceiptInvoice)
        val tvReceiptSave = findViewByIdRecursive(R.id.tvReceiptSave, lReceipt) as AppCompatTextView?
            ?: throw missingView(lReceipt, R.id.tvReceiptSave)
        val tvReceiptShare = findViewByIdRecursive(R.id.tvReceiptShare, lReceipt) as AppCompatTextView?
            ?: throw missingView(lReceipt, R.id.tvReceiptShare)
        val tvStatus = findViewByIdRecursive(R.id.tvStatus, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvStatus)
        findViewByIdRecursive(R.id.tvStatusTitle, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvStatusTitle)
        val tvTransactionId = findViewByIdRecursive(R.id.tvTransactionId, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvTransactionId)
        findViewByIdRecursive(R.id.tvTransactionIdTitle, lReceipt) as TextView?
            ?: throw missingView(lReceipt, R.id.tvTransactionIdTitle)
        val tvWithdrawReceiptAccountNumber =
            findViewByIdRecursive(R.id.tvWithdrawReceiptAccountNumber, lReceipt) as AppCompatTextView?
                ?: throw missingView(lReceipt, R.id.tvWithdrawReceiptAccountNumber)
        val tvWithdrawReceiptAmount =
            findViewByIdRecursive(R.id.tvWithdrawReceiptAmount, lReceipt) as AppCompatTextView?
                ?: throw missingView(lReceipt, R.id.tvWithdrawReceiptAmount)
        val tvWithdrawReceiptRecipientAmount =
            findViewByIdRecursive(R.id.tvWithdrawReceiptRecipientAmount, lReceipt) as AppCompatTextView?
                ?: throw missingView(lReceipt, R.id.tvWithdrawReceiptRecipientAmount)
        val tvWithdrawReceiptRecipientName =
            findViewByIdRecursive(R.id.tvWithdrawReceiptRecipientName, lReceipt) as AppCompatTextView?
                ?: throw missingView(lReceipt, R.id.tvWithdrawReceiptRecipientName)
        val tvWithdrawSender = findViewByIdRecursive(R.id.tvWithdrawSender, lReceipt) as AppCompatTextView?
            ?: throw missingView(lReceipt, R.id.tvWithdrawSender)
        val tvWithdrawSenderAccountNumber =
            findViewByIdRecursive(R.id.tvWithdrawSenderAccountNumber, lReceipt) as AppCompatTextView?
                ?: throw missingView(lReceipt, R.id.tvWithdrawSenderAccountNumber)
        val vStatusColor = findViewByIdRecursive(R.id.vStatusColor, lReceipt)
            ?: throw missingView(lReceipt, R.id.vStatusColor)
        findViewByIdRecursive(R.id.vTransactionDetailHorizontal, lReceipt)
            ?: throw missingView(lReceipt, R.id.vTransactionDetailHorizontal)
        findViewByIdRecursive(R.id.vTransactionRateDetailHorizontal, lReceipt)
            ?: throw missingView(lReceipt, R.id.vTransactionRateDetailHorizontal)
        val vWithdrawReceiptRecipientAvatar =
            findViewByIdRecursive(R.id.vWithdrawReceiptRecipientAvatar, lReceipt) as AppCompatImageView?
                ?: throw missingView(lReceipt, R.id.vWithdrawReceiptRecipientAvatar)
        val vWithdrawReceiptUserAvatar =
            findViewByIdRecursive(R.id.vWithdrawReceiptUserAvatar, lReceipt) as AppCompatImageView?
                ?: throw missingView(lReceipt, R.id.vWithdrawReceiptUserAvatar)
        // Arguments are positional, so their order must match the content binding's constructor
        // exactly; this nested binding is what bindViews and setLoading later reach as lReceipt.
        val receiptContent = WithdrawReceiptContentBinding(
            lReceipt as ConstraintLayout,
            clWithdrawReceipt, ivWithdrawReceiptWaterMark, tvDate, tvProvider, tvRateDetailConvertedAmount,
            tvRateDetailFee, tvRateDetailTax, tvReceiptInvoice, tvReceiptSave, tvReceiptShare,
            tvStatus, tvTransactionId, tvWithdrawReceiptAccountNumber, tvWithdrawReceiptAmount,
            tvWithdrawReceiptRecipientAmount, tvWithdrawReceiptRecipientName, tvWithdrawSender,
            tvWithdrawSenderAccountNumber, vStatusColor, vWithdrawReceiptRecipientAvatar,
            vWithdrawReceiptUserAvatar
        )

        // The skeleton, scroll view and license text are searched from the screen root again,
        // outside the receipt container.
        val slReceipt = findViewByIdRecursive(R.id.slReceipt, view) as SkeletonLayout?
            ?: throw missingView(view, R.id.slReceipt)
        findViewByIdRecursive(R.id.svTransactionReceipt, view) as ScrollView?
            ?: throw missingView(view, R.id.svTransactionReceipt)
        findViewByIdRecursive(R.id.tvTransactionReceiptLicense, view) as TextView?
            ?: throw missingView(view, R.id.tvTransactionReceiptLicense)
        // Only the toolbar, back button, receipt content and skeleton are kept; the root must be a
        // ConstraintLayout or this cast throws.
        return WithdrawReceiptBinding(view as ConstraintLayout, atTitle, btBackToDeeWallet, receiptContent, slReceipt)
    }

    override fun bindViews() {
        with(binding) {
            // System back and the toolbar's left button both navigate up, so the two exits behave
            // the same.
            setOnBackPressed { findNavController().navigateUp() }
            atTitle.setLeftButtonListener { findNavController().navigateUp() }
            // throttleClicks returns a disposable that disposeOnDestroy takes over, and the same
            // pattern is used for every button here.
            disposeOnDestroy(btBackToDeeWallet.throttleClicks { requireActivity().backToDeeWallet() })

            disposeOnDestroy(lReceipt.tvReceiptInvoice.throttleClicks {
                // Reuses the ticket id from the navigation arguments, so the invoice opened is the
                // one for this receipt.
                requireActivity().backToInvoice(viewModel.ticketId)
            })
            disposeOnDestroy(lReceipt.tvReceiptSave.throttleClicks {
                // Both action buttons are hidden before the receipt container is drawn to a bitmap
                // so they stay out of the image if they lie inside it.
                lReceipt.tvReceiptShare.setViewVisible(false)
                lReceipt.tvReceiptSave.setViewVisible(false)
                val bitmap = lReceipt.clWithdrawReceipt.getBitmapFromView(requireContext())
                // Buttons are shown again before saving starts, so the screen is restored even if
                // saving fails.
                lReceipt.tvReceiptShare.setViewVisible(true)
                lReceipt.tvReceiptSave.setViewVisible(true)
                bitmap.saveToStorage(requireContext())
            })

            // Same capture sequence as save, except that the bitmap is passed to the share flow
            // instead of storage.
            disposeOnDestroy(lReceipt.tvReceiptShare.throttleClicks {
                lReceipt.tvReceiptShare.setViewVisible(false)
                lReceipt.tvReceiptSave.setViewVisible(false)
                val bitmap = lReceipt.clWithdrawReceipt.getBitmapFromView(requireContext())
                lReceipt.tvReceiptShare.setViewVisible(true)
                lReceipt.tvReceiptSave.setViewVisible(true)
                bitmap.shareImage(requireContext())
            })
        }
    }

    override fun observeViewModel() {
        // Subscribes to three streams of the receipt holder; any one of them can end loading, and
        // only the loading stream can start it again.
        val receipt = receiptViewModel.receipt
        val transactionReceipt = receipt._transactionReceipt
        // the scheduler provider is resolved before each scheduler switch
        schedulerProvider
        val receiptObservable = transactionReceipt.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        schedulerProvider
        // A receipt emission only turns loading off; its value is not read here.
        val receiptDisposable = receiptObservable.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe { setLoading(false) }
        val compositeDisposable = disposables
        compositeDisposable.add(receiptDisposable)

        val isLoading = receipt._isLoading
        schedulerProvider
        val loadingObservable = isLoading.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        schedulerProvider
        // Passes each emitted flag straight to setLoading, so true shows the skeleton and false
        // hides it.
        compositeDisposable.add(loadingObservable.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe { loading -> setLoading(loading) })

        val error = receipt._error
        schedulerProvider
        val errorObservable = error.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        schedulerProvider
        // An error only clears loading, so the skeleton does not stay up after a failed load;
        // nothing is shown to the user here.
        compositeDisposable.add(errorObservable.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe { setLoading(false) })
        // The base implementation runs after the three subscriptions have been added.
        super.observeViewModel()
    }

    override fun refreshDashboard() {
        // Requests the receipt for the ticket id from the navigation arguments; its result arrives
        // through the receipt stream subscribed in observeViewModel.
        receiptViewModel.receiptLoader.getTransferReceipt(viewModel.ticketId)
        // Exactly one exit is shown: with fromPayment true the toolbar becomes invisible but keeps
        // its space and the back-to-wallet button appears; with false the toolbar shows and the
        // button is hidden.
        binding.atTitle.setVisibleOrInvisible(!viewModel.fromPayment)
        binding.btBackToDeeWallet.setViewVisible(viewModel.fromPayment)
        // The skeleton is added before setLoading(true), so the skeleton exists when it is made
        // visible.
        binding.slReceipt.addSkeletonLayout(null)
        setLoading(true)
    }


    /**
     * Keeps the watermark and the skeleton in opposite states: loading true shows the skeleton and
     * hides the watermark, and false does the reverse.
     */
    fun setLoading(isLoading: Boolean) {
        with(binding) {
            lReceipt.ivWithdrawReceiptWaterMark.setViewVisible(!isLoading)
            slReceipt.setSkeletonVisible(isLoading)
        }
    }
}
