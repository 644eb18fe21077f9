/*
 * Shows the receipt for a wallet transfer. createViewBinding inflates the layout and builds the
 * nested bindings by hand, and it throws a NullPointerException naming the resource if any
 * required view id is missing. refreshDashboard reads ticketId and fromPayment from the navigation
 * arguments, decides which back control is shown, asks transferViewModel for the transfer receipt
 * and turns the skeleton on. observeReceiptState subscribes to the receipt, loading and error
 * streams of the shared ReceiptViewModel, with work on the io scheduler and delivery on main, so
 * each emission renders the receipt, toggles the skeleton or goes to handleError. bindViews wires
 * back navigation and the invoice, save and share actions, which all work on the same binding.
 */
package com.ralremex.passenger.wallet.ui.reciept.transfer

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import clickutils.clicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView
import com.ralremex.passenger.wallet.ui.reciept.ReceiptViewModel
import com.faltenreich.skeletonlayout.SkeletonLayout
import app.ui.binding2.TransferDetailBinding
import app.ui.binding2.TransferRateDetailBinding
import app.ui.binding2.TransferReceiptBinding
import app.ui.binding2.TransferReceiptContentBinding
import app.wallet.receipt2.TransferReceiptFragmentArgs
import viewutils.findChildViewById
import viewutils.setOnBackPressed
import visibility.setViewVisible
import visibility.setVisibleOrInvisible
import com.ralremex.passenger.ui.main.more.setupSkeleton

/**
 * Receipt screen bound to TransferReceiptBinding, which this class assembles itself in
 * createViewBinding instead of through the generated inflate.
 */
class TransferReceiptFragment : Hilt_TransferReceiptFragment<TransferReceiptBinding>() {
  /**
   * Despite its name, this holds the navigation arguments, read lazily through navArgs.
   * refreshDashboard uses its ticketId and fromPayment, and openInvoice uses its ticketId.
   */
  val viewModel by navArgs<TransferReceiptFragmentArgs>()

  /**
   * Each lookup is scoped to the smallest parent that holds the view. Root-level controls are
   * searched in root, card fields in lTransactionReceipt, and rate fields in
   * lTransferReceiptDetail. A view placed under a different parent in the layout therefore fails
   * here with the missing-id exception, even if it exists elsewhere on screen.
   */
  override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): TransferReceiptBinding {
    val root = layoutInflater.inflate(R.layout.fragment_transfer_receipt, container, false)
    val atTitle = findChildViewById(R.id.atTitle, root) as AppToolbar?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.atTitle))
    val btBackToDeeWallet = findChildViewById(R.id.btBackToDeeWallet, root) as AppCompatButton?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btBackToDeeWallet))
    // Views below that are not kept only have to be present in the layout.
    findChildViewById<View>(R.id.clTransferReceiptAction, root)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.clTransferReceiptAction))
    findChildViewById<View>(R.id.ivTransferReceiptHeaderBg, root)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivTransferReceiptHeaderBg))
    // This included card becomes TransferReceiptContentBinding, and its root view is the one that
    // save and share receive.
    val lTransactionReceipt = findChildViewById<View>(R.id.lTransactionReceipt, root)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.lTransactionReceipt))

    findChildViewById<View>(R.id.clRecipient, lTransactionReceipt)
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.clRecipient))
    // The card root must be a ConstraintLayout, or this cast throws ClassCastException before any
    // later lookup runs.
    val content = lTransactionReceipt as ConstraintLayout
    findChildViewById<View>(R.id.clTransferReceiptContent, lTransactionReceipt)
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.clTransferReceiptContent))
    findChildViewById<View>(R.id.ivTransferReceiptAccountInfoArrow, lTransactionReceipt)
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.ivTransferReceiptAccountInfoArrow))
    findChildViewById<View>(R.id.ivTransferReceiptHeader, lTransactionReceipt)
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.ivTransferReceiptHeader))
    val ivTransferReceiptWaterMark = findChildViewById(R.id.ivTransferReceiptWaterMark, lTransactionReceipt) as AppCompatImageView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.ivTransferReceiptWaterMark))
    // Rate fields are looked up inside this container, not in the whole card.
    val lTransferReceiptDetail = findChildViewById<View>(R.id.lTransferReceiptDetail, lTransactionReceipt)
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.lTransferReceiptDetail))

    val tvRateDetailConvertedAmount = findChildViewById(R.id.tvRateDetailConvertedAmount, lTransferReceiptDetail) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransferReceiptDetail.resources.getResourceName(R.id.tvRateDetailConvertedAmount))
    val tvRateDetailConvertedAmountTitle = findChildViewById(R.id.tvRateDetailConvertedAmountTitle, lTransferReceiptDetail) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransferReceiptDetail.resources.getResourceName(R.id.tvRateDetailConvertedAmountTitle))
    val tvRateDetailFee = findChildViewById(R.id.tvRateDetailFee, lTransferReceiptDetail) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransferReceiptDetail.resources.getResourceName(R.id.tvRateDetailFee))
    findChildViewById<View>(R.id.tvRateDetailFeeTitle, lTransferReceiptDetail)
      ?: throw NullPointerException("Missing required view with ID: " + lTransferReceiptDetail.resources.getResourceName(R.id.tvRateDetailFeeTitle))
    val tvRateDetailRate = findChildViewById(R.id.tvRateDetailRate, lTransferReceiptDetail) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransferReceiptDetail.resources.getResourceName(R.id.tvRateDetailRate))
    val tvRateDetailRateTitle = findChildViewById(R.id.tvRateDetailRateTitle, lTransferReceiptDetail) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransferReceiptDetail.resources.getResourceName(R.id.tvRateDetailRateTitle))
    val tvRateDetailTax = findChildViewById(R.id.tvRateDetailTax, lTransferReceiptDetail) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransferReceiptDetail.resources.getResourceName(R.id.tvRateDetailTax))
    val tvRateDetailTaxTitle = findChildViewById(R.id.tvRateDetailTaxTitle, lTransferReceiptDetail) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransferReceiptDetail.resources.getResourceName(R.id.tvRateDetailTaxTitle))

    // The arguments are positional, and all but the first are TextViews, so swapping two of them
    // would still compile but would put text in the wrong field. tvRateDetailFeeTitle is only
    // checked for presence and is not passed here.
    val rateDetail = TransferRateDetailBinding(
      lTransferReceiptDetail as ConstraintLayout,
      tvRateDetailConvertedAmount,
      tvRateDetailConvertedAmountTitle,
      tvRateDetailFee,
      tvRateDetailRate,
      tvRateDetailRateTitle,
      tvRateDetailTax,
      tvRateDetailTaxTitle,
    )

    // The transaction detail section uses the generated bind instead of manual lookups, so its own
    // required-view checks happen inside TransferDetailBinding.bind.
    val lTransferTransactionDetail = findChildViewById<View>(R.id.lTransferTransactionDetail, lTransactionReceipt)
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.lTransferTransactionDetail))
    val transactionDetail = TransferDetailBinding.bind(lTransferTransactionDetail)
    val tvStatus = findChildViewById(R.id.tvStatus, lTransactionReceipt) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.tvStatus))
    findChildViewById<View>(R.id.tvStatusTitle, lTransactionReceipt)
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.tvStatusTitle))
    val tvTransferReceiptAmount = findChildViewById(R.id.tvTransferReceiptAmount, lTransactionReceipt) as AppCompatTextView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.tvTransferReceiptAmount))
    val tvTransferReceiptRecipientAmount = findChildViewById(R.id.tvTransferReceiptRecipientAmount, lTransactionReceipt) as AppCompatTextView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.tvTransferReceiptRecipientAmount))
    val tvTransferReceiptRecipientName = findChildViewById(R.id.tvTransferReceiptRecipientName, lTransactionReceipt) as AppCompatTextView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.tvTransferReceiptRecipientName))
    val tvTransferReceiptReferenceCode = findChildViewById(R.id.tvTransferReceiptReferenceCode, lTransactionReceipt) as AppCompatTextView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.tvTransferReceiptReferenceCode))
    val tvTransferReceiptSender = findChildViewById(R.id.tvTransferReceiptSender, lTransactionReceipt) as AppCompatTextView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.tvTransferReceiptSender))
    val tvTransferReceiptSenderReferenceCode = findChildViewById(R.id.tvTransferReceiptSenderReferenceCode, lTransactionReceipt) as AppCompatTextView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.tvTransferReceiptSenderReferenceCode))
    val vStatusColor = findChildViewById<View>(R.id.vStatusColor, lTransactionReceipt)
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.vStatusColor))
    val vTransferReceiptRecipientAvatar = findChildViewById(R.id.vTransferReceiptRecipientAvatar, lTransactionReceipt) as UserAvatarWithCountryFlagView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.vTransferReceiptRecipientAvatar))
    findChildViewById<View>(R.id.vTransferReceiptTransactionDetailHorizontal, lTransactionReceipt)
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.vTransferReceiptTransactionDetailHorizontal))
    findChildViewById<View>(R.id.vTransferReceiptTransactionRateDetailHorizontal, lTransactionReceipt)
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.vTransferReceiptTransactionRateDetailHorizontal))
    val vTransferReceiptUserAvatar = findChildViewById(R.id.vTransferReceiptUserAvatar, lTransactionReceipt) as UserAvatarWithCountryFlagView?
      ?: throw NullPointerException("Missing required view with ID: " + lTransactionReceipt.resources.getResourceName(R.id.vTransferReceiptUserAvatar))

    // content is passed twice, once as the binding root and once as the named container view. Most
    // of the following arguments are AppCompatTextViews in fixed constructor order, so they must
    // stay in the same sequence as the constructor's parameters.
    val contentBinding = TransferReceiptContentBinding(
      content,
      content,
      ivTransferReceiptWaterMark,
      rateDetail,
      transactionDetail,
      tvStatus,
      tvTransferReceiptAmount,
      tvTransferReceiptRecipientAmount,
      tvTransferReceiptRecipientName,
      tvTransferReceiptReferenceCode,
      tvTransferReceiptSender,
      tvTransferReceiptSenderReferenceCode,
      vStatusColor,
      vTransferReceiptRecipientAvatar,
      vTransferReceiptUserAvatar,
    )

    // The skeleton sits on root, outside the card, and setLoading shows or hides it.
    val slBillPaymentReceipt = findChildViewById(R.id.slBillPaymentReceipt, root) as SkeletonLayout?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.slBillPaymentReceipt))
    findChildViewById<View>(R.id.svTransactionReceipt, root)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.svTransactionReceipt))
    val tvTransactionReceiptInvoice = findChildViewById(R.id.tvTransactionReceiptInvoice, root) as AppCompatTextView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvTransactionReceiptInvoice))
    findChildViewById<View>(R.id.tvTransactionReceiptLicense, root)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvTransactionReceiptLicense))
    val tvTransactionReceiptSave = findChildViewById(R.id.tvTransactionReceiptSave, root) as AppCompatTextView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvTransactionReceiptSave))
    val tvTransactionReceiptShare = findChildViewById(R.id.tvTransactionReceiptShare, root) as AppCompatTextView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvTransactionReceiptShare))

    // The outer layout root must also be a ConstraintLayout for this cast to succeed.
    return TransferReceiptBinding(
      root as ConstraintLayout,
      atTitle,
      btBackToDeeWallet,
      contentBinding,
      slBillPaymentReceipt,
      tvTransactionReceiptInvoice,
      tvTransactionReceiptSave,
      tvTransactionReceiptShare,
    )
  }

  /**
   * The hardware back press and the toolbar's left button both pop one destination. The
   * back-to-wallet button instead navigates to the wallet destination, so it leaves the receipt
   * regardless of how deep the stack is.
   */
  override fun bindViews() {
    val binding = binding

    setOnBackPressed(this) {
      navController.popBackStack()
    }
    binding.atTitle.setLeftButtonListener {
      navController.popBackStack()
    }
    // Click subscriptions are registered through addDisposable rather than left unreferenced.
    addDisposable(binding.btBackToDeeWallet.clicks {
      navController.navigate(TransferReceiptFragmentDirections.actionTransferReceiptFragmentToNavWallet())
    })
    addDisposable(binding.tvTransactionReceiptInvoice.clicks {
      openInvoice()
    })
    addDisposable(binding.tvTransactionReceiptSave.clicks {
      // Save and share both receive only the receipt card's root view, not the whole screen with
      // its toolbar and action row.
      saveReceipt(binding.lTransactionReceipt.root)
    })
    addDisposable(binding.tvTransactionReceiptShare.clicks {
      shareReceipt(binding.lTransactionReceipt.root)
    })
  }

  /**
   * super runs first so the base subscriptions are in place before the three receipt streams are
   * added. Each subscription goes into disposables, and handling happens on the main scheduler
   * because every handler touches views.
   */
  override fun observeReceiptState() {
    super.observeReceiptState()
    val receiptViewModel: ReceiptViewModel = transferViewModel.receiptViewModel
    disposables.add(
      receiptViewModel._transactionReceipt
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())
        .subscribe {
          // showTransactionReceipt casts the emitted value to TicketDetailResponse, so any other
          // type arriving on this stream throws a ClassCastException inside this subscriber.
          showTransactionReceipt(it)
        }
    )
    disposables.add(
      receiptViewModel._isLoading
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())
        .subscribe {
          // Every emission toggles the skeleton and the watermark together through setLoading.
          setLoading(it)
        }
    )
    disposables.add(
      receiptViewModel._error
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())
        .subscribe {
          // Errors are passed on unchanged to the inherited handleError.
          handleError(it)
        }
    )
  }

  /**
   * When fromPayment is true, the back-to-wallet button is shown and the toolbar is hidden. When
   * it is false, the button is hidden and the toolbar is visible. The receipt is then requested by
   * ticketId, and loading is forced on until _isLoading emits.
   */
  override fun refreshDashboard() {
    super.refreshDashboard()

    val binding = binding
    val viewModel = viewModel

    // The skeleton is configured each time this method runs, before loading is turned on below.
    setupSkeleton(binding.slBillPaymentReceipt, null)
    binding.btBackToDeeWallet.setViewVisible(viewModel.fromPayment)
    binding.atTitle.setVisibleOrInvisible(!viewModel.fromPayment)
    // The request is keyed only by the ticketId argument, so a refresh reloads the same ticket.
    transferViewModel.loadTransferReceipt(viewModel.ticketId)
    setLoading(true)
  }

  /** The invoice link downloads this receipt's ticket document, as the withdraw receipt's does. */
  fun openInvoice() = requireActivity().backToInvoice(viewModel.ticketId)

  /** Renders a loaded receipt as TransferReceiptConsumer's page 0 does. */
  fun showTransactionReceipt(receipt: Any) = app.wallet.receipt2.TransferReceiptConsumer(this, 0).accept(
    ReceiptViewModel.toTransferReceiptData(receipt as com.ralremex.passenger.common.service.response.ticket.TicketDetailResponse))

  /**
   * The two views move in opposite directions. With loading true, the skeleton is shown and the
   * watermark is hidden. With loading false, the skeleton goes away and the watermark becomes
   * visible again.
   */
  fun setLoading(loading: Boolean) {
    val binding = binding

    showSkeleton(binding.slBillPaymentReceipt, loading)
    binding.lTransactionReceipt.ivTransferReceiptWaterMark.setViewVisible(!loading)
  }

  companion object {
    @JvmField
    val DEFAULT_ARG = 0
  }
}
