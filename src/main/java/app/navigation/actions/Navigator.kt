package app.navigation.actions

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.checkrate.ActionToSelectRecipient
import app.di.ActionGlobalBrinoZaFragment
import app.enterphone.navigation.OtpFragmentAction
import app.profilereview.ActionToPaymentOptionFragment
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.model.parcelable.AddRecipientIndicator
import com.ralremex.passenger.data.model.parcelable.AdvancedCheckRateParcel
import com.ralremex.passenger.data.model.parcelable.AddRecipientParcel
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcel
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.data.model.parcelable.SendMoneyParcel
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel
import selectcountry.SelectPayoutMethodDirections

/**
 * The navigator that app.di.FragmentModule gives the screens of the nested flows, one instance per
 * fragment: kind 1 for the camera screens of the document flow, 2 for the select-payout-method
 * (send money) flow and the sign-in screens, 3 for the wallet flow. Every kind navigates with the
 * NavController of its fragment; the kind only tells which flow the screen belongs to.
 */
class Navigator(private val fragment: Fragment, val kind: Int) : NavigationHelper(fragment) {

    override fun getNavController(): NavController = NavHostFragment.findNavController(fragment)

    /** The wallet dashboard's entries into the wallet flows. */
    val wallet: WalletFlows = WalletFlows()

    inner class WalletFlows {
        /** The history of the dashboard's wallet: its id from the activity's dashboard model, as the history screen requires it. */
        fun showTransactionHistory() {
            val dashboard = androidx.lifecycle.ViewModelProvider(fragment.requireActivity())[
                com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel::class.java]
            val wallet = dashboard.uiModelSubject.value as app.wallet.model.WalletDashboardUiModel
            navigate(app.wallet.dashboard.ActionWalletDashBoardFragmentToWalletTransactionHistoryFragment(wallet.id), R.id.walletDashBoardFragment, null)
        }

        fun showDepositFlow() = fromDashboard(R.id.action_WalletDashBoardFragment_to_TopUpFragment)

        fun showTransferFlow() = fromDashboard(R.id.action_WalletDashBoardFragment_to_BillPaymentFragment)

        fun showWithdrawalFlow() = fromDashboard(R.id.action_WalletDashBoardFragment_to_withdrawFragment)

        private fun fromDashboard(actionId: Int) {
            navigate(ActionOnlyNavDirections(actionId), R.id.walletDashBoardFragment, null)
        }
    }

    /** Navigates by the directions while popUpTo (when given) is the current destination. */
    fun navigateTo(directions: NavDirections?, popUpTo: Int? = null) {
        navigate(directions, popUpTo, null)
    }

    /** Navigates by the directions from whichever destination is current. */
    fun navigate(directions: NavDirections?) {
        navigate(directions, null, null)
    }

    /** Opens a deep link of the app. */
    fun navigateTo(deeplink: String) {
        getNavController().navigate(Uri.parse(deeplink))
    }

    fun pop() {
        navigateBack()
    }

    fun back() {
        navigateBack()
    }

    fun goBack() {
        navigateBack()
    }

    /** Sign-in screens: the OTP screen for the flow, the phone number and the registration, identification or device id. */
    fun navigateToOtp(flowIndicator: OnboardingFlowIndicator, phoneNumber: String, subjectId: String) {
        navigate(OtpFragmentAction(flowIndicator, phoneNumber, subjectId), R.id.enterPhoneFragment, null)
    }

    fun openWithArgs(flowIndicator: OnboardingFlowIndicator, phoneNumber: String, subjectId: String) {
        navigateToOtp(flowIndicator, phoneNumber, subjectId)
    }

    /** Send-money flow: from the profile review to the pay-in options. */
    fun navigate(sendMoneyParcel: SendMoneyParcel) {
        navigate(ActionToPaymentOptionFragment(sendMoneyParcel), R.id.profileReviewInformationFragment, null)
    }

    /** Send-money flow: from the quotation to the recipients. */
    fun navigateToRecipients(flowIndicator: SelectPayoutMethodIndicator, hasOnlyIndividualType: Boolean) {
        navigate(ActionToSelectRecipient(flowIndicator, hasOnlyIndividualType), R.id.advancedCheckRateFragment, null)
    }

    /**
     * Send-money flow: the picked recipient passed its check, on to the purpose of the transfer
     * (the purpose screen loads the destination's purposes; then the source of funds).
     */
    fun navigateToPurpose() {
        navigate(ActionOnlyNavDirections(R.id.action_SelectRecipientFragment_to_PurposeFragment), R.id.selectRecipientFragment, null)
    }

    fun navigateToAddRecipient() {
        navigate(
            ActionOnlyNavDirections(R.id.action_SelectRecipientFragment_to_AddRecipientFragment),
            R.id.selectRecipientFragment,
            null
        )
    }

    fun openAddRecipient(addRecipientIndicator: AddRecipientIndicator, addRecipientParcel: AddRecipientParcel) {
        val arguments = Bundle()
        arguments.putSerializable("addRecipientIndicator", addRecipientIndicator)
        arguments.putParcelable("addRecipientParcel", addRecipientParcel)
        getNavController().navigate(R.id.addRecipientFragment, arguments)
    }

    /** Send-money flow: the purpose is chosen, on to the source of funds. */
    fun navigateNext() {
        navigate(ActionOnlyNavDirections(R.id.action_PurposeFragment_to_SourceFragment), R.id.purposeFragment, null)
    }

    fun openBrinoZa(flowIndicator: BrinoZaIndicator) {
        navigate(ActionGlobalBrinoZaFragment(flowIndicator), null, null)
    }

    fun close(flowIndicator: BrinoZaIndicator) {
        openBrinoZa(flowIndicator)
    }

    /** Wallet flow: the terms are accepted, on to the dashboard. */
    fun navigate(fromDeeplink: Boolean) {
        val arguments = Bundle()
        arguments.putString("ticketId", null)
        arguments.putBoolean("fromDeeplink", fromDeeplink)
        getNavController().navigate(R.id.action_termsAndConditionsFragment_to_WalletDashBoardFragment, arguments)
    }

    /** Wallet flow: back to the dashboard, which reloads the wallet. */
    fun navigateBackToWallet(refresh: Boolean) {
        getNavController().popBackStack(R.id.walletDashBoardFragment, false)
    }

    fun closeFlow(refresh: Boolean) {
        navigateBackToWallet(refresh)
    }

    fun launchWalletDetails() {
        navigateBackToWallet(true)
    }

    fun navigateToTopUp() {
        navigate(
            ActionOnlyNavDirections(R.id.action_TopUpReceiptFragment_to_TopUpFragment),
            R.id.topUpReceiptFragment,
            null
        )
    }

    fun navigateToWalletSettings(ticketId: String?) {
        navigate(
            ActionOnlyNavDirections(R.id.action_WalletDashBoardFragment_to_bankAccountInstructionFragment),
            R.id.walletDashBoardFragment,
            null
        )
    }

    /** Wallet flow: the receipt of a top-up ticket. */
    fun openTicket(ticketId: String, paymentProvider: String?, fromDeeplink: Boolean) {
        val arguments = Bundle()
        arguments.putString("ticketId", ticketId)
        arguments.putString("paymentProvider", paymentProvider)
        arguments.putBoolean("fromDeeplink", fromDeeplink)
        getNavController().navigate(R.id.topUpReceiptFragment, arguments)
    }

    fun openReceipt(ticketId: String, paymentProvider: String?, fromDeeplink: Boolean) {
        openTicket(ticketId, paymentProvider, fromDeeplink)
    }

    fun navigateToIncomeHistory(ticketId: String, paymentProvider: String?, fromDeeplink: Boolean) {
        openTicket(ticketId, paymentProvider, fromDeeplink)
    }

    /**
     * Wallet flow: the receipt of a ticket by its transaction type (a WalletTransactionType):
     * deposits open the top-up receipt, withdrawals the withdrawal receipt, every other type the
     * transfer receipt. isRefunded is true for money that came back in. fromPayment is true when
     * the receipt follows a payment screen rather than the dashboard or the history.
     */
    fun openTransactionDetail(ticketId: String, transactionType: Enum<*>?, isRefunded: Boolean) {
        val current = getNavController().currentDestination?.id
        val fromPayment = current != R.id.walletDashBoardFragment && current != R.id.walletTransactionHistoryFragment
        val arguments = Bundle()
        arguments.putString("ticketId", ticketId)
        when (transactionType?.name) {
            "DEPOSIT" -> {
                arguments.putString("paymentProvider", null)
                arguments.putBoolean("fromDeeplink", false)
                getNavController().navigate(R.id.topUpReceiptFragment, arguments)
            }
            "WITHDRAW" -> {
                arguments.putBoolean("fromPayment", fromPayment)
                getNavController().navigate(R.id.withdrawReceiptFragment, arguments)
            }
            else -> {
                arguments.putBoolean("fromPayment", fromPayment)
                arguments.putBoolean("isRefunded", isRefunded)
                getNavController().navigate(R.id.transferReceiptFragment, arguments)
            }
        }
    }

    fun openReceipt(ticketId: String, transactionType: Enum<*>?, isRefunded: Boolean) {
        openTransactionDetail(ticketId, transactionType, isRefunded)
    }

    fun navigateToTransactionReceipt(ticketId: String, transactionType: Enum<*>?, isRefunded: Boolean) {
        openTransactionDetail(ticketId, transactionType, isRefunded)
    }

    /** Select-payout-method flow: from the recipient type to the recipients. */
    fun navigate(flowIndicator: SelectPayoutMethodIndicator, hasOnlyIndividualType: Boolean) {
        getNavController().navigate(
            R.id.action_SelectRecipientTypeFragment_to_SelectRecipientFragment,
            ActionToSelectRecipient(flowIndicator, hasOnlyIndividualType).arguments
        )
    }

    /** Select-payout-method flow: from the recipient type to the quotation with its parcel. */
    fun navigateToCheckRate(advancedCheckRateParcel: AdvancedCheckRateParcel, flowIndicator: SelectPayoutMethodIndicator) {
        val arguments = Bundle()
        arguments.putParcelable("advancedCheckRateParcel", advancedCheckRateParcel)
        arguments.putSerializable("flowIndicator", flowIndicator)
        getNavController().navigate(R.id.action_SelectRecipientTypeFragment_to_AdvancedCheckRateFragment, arguments)
    }

    /**
     * Select-payout-method flow: after the recipient type, the home flow goes on to the recipients
     * and every other flow to the quotation (which reads the payout method from the shared flow
     * model).
     */
    fun navigateToNextScreen(flowIndicator: SelectPayoutMethodIndicator, hasOnlyIndividualType: Boolean) {
        if (flowIndicator == SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME) {
            navigate(flowIndicator, hasOnlyIndividualType)
        } else {
            val arguments = Bundle()
            arguments.putSerializable("flowIndicator", flowIndicator)
            getNavController().navigate(R.id.action_SelectRecipientTypeFragment_to_AdvancedCheckRateFragment, arguments)
        }
    }

    /** Send-money flow: the QR pay-in option. */
    fun navigateToQrPaymentOption() {
        getNavController().navigate(R.id.qrPaymentOptionFragment)
    }

    /** Transaction receipt: the raffle (campaign) screen. */
    fun openRaffle() {
        navigate(
            ActionOnlyNavDirections(R.id.action_TransactionReceiptFragment_to_TeslaFragment),
            R.id.transactionReceiptFragment,
            null
        )
    }

    /** Select-country screen: the select-payout-method screen with the one payout method of the country. */
    fun navigateToPayoutMethod(payoutMethod: PayoutMethodUiModel, flowIndicator: SelectPayoutMethodIndicator, restartFlow: Boolean) {
        navigate(SelectPayoutMethodDirections(arrayOf(payoutMethod), flowIndicator, restartFlow), R.id.selectCountryFragment, null)
    }
    /**
     * Select-country screen: the payout method of the country is already chosen (the flow model
     * holds it), so on to the recipient type for that payout method.
     */
    fun navigateToPayoutMethod(payoutMethodParcel: PayoutMethodParcel, flowIndicator: SelectPayoutMethodIndicator, restartFlow: Boolean) {
        val arguments = Bundle()
        arguments.putParcelable("payoutMethodParcel", payoutMethodParcel)
        arguments.putSerializable("flowIndicator", flowIndicator)
        getNavController().navigate(R.id.selectRecipientTypeFragment, arguments)
    }

    /** Send-money flow: the invoice of a goods payment is entered, on to the source of funds, as after the purpose. */
    fun openPayoutMethodSelection() {
        navigate(ActionOnlyNavDirections(R.id.action_InvoiceDetailFragment_to_SourceFragment), R.id.invoiceDetailFragment, null)
    }

    /** Select-country screen, individual recipients only: straight to advanced check rate with the quote. */
    fun openAdvancedCheckRate(advancedCheckRateParcel: AdvancedCheckRateParcel, flowIndicator: SelectPayoutMethodIndicator) {
        val arguments = Bundle()
        arguments.putParcelable("advancedCheckRateParcel", advancedCheckRateParcel)
        arguments.putSerializable("flowIndicator", flowIndicator)
        getNavController().navigate(R.id.advancedCheckRateFragment, arguments)
    }

    /** Select-country screen: the recipient type for the chosen payout method. */
    fun openRecipientType(payoutMethodParcel: PayoutMethodParcel, flowIndicator: SelectPayoutMethodIndicator, restartFlow: Boolean) =
        navigateToPayoutMethod(payoutMethodParcel, flowIndicator, restartFlow)
}
