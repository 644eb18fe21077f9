/*
 * Flattens a TransactionHistoryUiModel into a TransactionReceiptParcel.Detail. It copies ids,
 * state, status and recipient fields directly, formats the created and expired dates with one
 * shared pattern, and wraps each amount with a currency in an AmountCurrencyUiModel.
 */
package com.ralremex.passenger.data.model.parcelable;

import transaction.uimodel.TransactionHistoryUiModel;

import com.bumptech.glide.c_2;
import com.ralremex.passenger.data.model.data.AmountCurrencyUiModel;

import app.util.reflect.NationalityTextFormatter;

public final class TransactionReceiptParcelKt {

    /**
     * One pattern for both the created and expired dates, so they always render in the same
     * layout, including the spaces around the dash and the colon.
     */
    private final static String DATE_FORMAT_TRANSACTION_RECEIPT = "dd MMM yyyy - HH : mm";

    public static final TransactionReceiptParcel.Detail toTransactionReceiptParcel(TransactionHistoryUiModel uiModel) {
        // Argument order must match Detail's constructor. The send amount appears twice, passed to
        // c_2.z with 2 and with 4; fee and tax use 4, receive and total use 2. Only the receive
        // amount pairs with receiveCurrency; the third AmountCurrencyUiModel argument is always an
        // empty string.
        return new TransactionReceiptParcel.Detail(
                uiModel.id,
                uiModel.recipientId,
                uiModel.destinationId,
                uiModel.recipientType,
                NationalityTextFormatter.formatDate(DATE_FORMAT_TRANSACTION_RECEIPT, uiModel.createdDate),
                NationalityTextFormatter.formatDate(DATE_FORMAT_TRANSACTION_RECEIPT, uiModel.expiredDate),
                uiModel.currentState,
                uiModel.status,
                uiModel.recipientName,
                uiModel.recipientNameAcronym,
                uiModel.payoutMethod,
                uiModel.receivingCountry,
                uiModel.rate,
                new AmountCurrencyUiModel(c_2.z(uiModel.receiveAmount, 2), uiModel.receiveCurrency, ""),
                new AmountCurrencyUiModel(c_2.z(uiModel.sendAmount, 2), uiModel.sendCurrency, ""),
                new AmountCurrencyUiModel(c_2.z(uiModel.sendAmount, 4), uiModel.sendCurrency, ""),
                new AmountCurrencyUiModel(c_2.z(uiModel.totalAmount, 2), uiModel.sendCurrency, ""),
                new AmountCurrencyUiModel(c_2.z(uiModel.feeAmount, 4), uiModel.sendCurrency, ""),
                new AmountCurrencyUiModel(c_2.z(uiModel.taxAmount, 4), uiModel.sendCurrency, ""),
                uiModel.taxRate,
                uiModel.promoCode
        );
    }
}
