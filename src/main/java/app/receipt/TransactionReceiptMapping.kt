package app.receipt

import com.ralremex.passenger.common.service.response.ticket.TransactionResponse
import transaction.uimodel.TransactionHistoryUiModel
import utils.TransactionMapper

/** The transaction as the receipt reads it (TransactionResponseHandler), the same row model the history maps it to. */
fun TransactionResponse.toTransactionReceipt(): TransactionHistoryUiModel = TransactionMapper.toUiModel(this)
