package utils

import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType
import com.ralremex.passenger.common.service.response.ticket.TransactionResponse
import com.ralremex.passenger.data.model.parcelable.RecipientType
import com.ralremex.passenger.ui.transaction.history.uimodel.TransactionStatus
import transaction.uimodel.TransactionHistoryUiModel
import java.util.Date

/**
 * Maps one transaction of the history list to its row model
 * (TransactionHistoryViewModel.updateTransactions). Times are epoch seconds (as formatTimestamp
 * reads them); the status is the enum of the same name, UNKNOWN otherwise; the acronym is built
 * from the first and last word of the recipient name with the helper the recipient models use.
 */
object TransactionMapper {
    @JvmStatic
    fun toUiModel(response: TransactionResponse): TransactionHistoryUiModel {
        val names = response.beneficiaryName.trim().split(" ").filter { it.isNotEmpty() }
        return TransactionHistoryUiModel(
            response.id,
            response.beneficiaryId,
            response.destinationId,
            if (response.beneficiaryType == BeneficiaryType.COMPANY) RecipientType.COMPANY else RecipientType.INDIVIDUAL,
            Date(response.createdAt * 1000),
            Date(response.expiredAt * 1000),
            response.status,
            TransactionStatus.values().firstOrNull { it.name.equals(response.status, ignoreCase = true) } ?: TransactionStatus.UNKNOWN,
            response.beneficiaryName,
            c_2.j(Pair(names.firstOrNull(), if (names.size > 1) names.last() else null)),
            response.receivingAmount,
            response.receivingCurrency,
            response.sendingAmount,
            response.sendingCurrency,
            response.convertedAmount,
            response.payoutMethod,
            response.receivingCountry,
            response.rate,
            response.feeTotal,
            response.feeVat,
            response.feeVatPercent,
            response.promoCode
        )
    }
}
