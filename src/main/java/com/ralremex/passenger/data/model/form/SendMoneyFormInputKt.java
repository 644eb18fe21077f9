/*
 * Turns a send-money form into the two invoice fields to validate and into the parcel for the main
 * send-money flow.
 */
package com.ralremex.passenger.data.model.form;

import com.bumptech.glide.c_2;
import com.ralremex.passenger.data.model.parcelable.SendMoneyParcel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.util2.CollectionUtils;

public final class SendMoneyFormInputKt {
    public static final List<SendMoneyFormInput.SendMoneyFormField> getValidateInvoiceFields(SendMoneyFormInput sendMoneyFormInput) {
        Intrinsics.checkNotNullParameter(sendMoneyFormInput, "<this>");
        // Only the invoice date and invoice number are returned for checking, in that order.
        return CollectionUtils.fromArrayFixed(new SendMoneyFormInput.SendMoneyFormField[]{new SendMoneyFormInput.SendMoneyFormField.InvoiceDate(sendMoneyFormInput.getInvoiceDate()), new SendMoneyFormInput.SendMoneyFormField.InvoiceNumber(sendMoneyFormInput.getInvoiceNo())});
    }

    public static final SendMoneyParcel.SendMoneyFromMainFlowParcel toSendMoneyFromMainFlowParcel(SendMoneyFormInput sendMoneyFormInput) {
        Intrinsics.checkNotNullParameter(sendMoneyFormInput, "<this>");
        // Destination id, recipient id, quotation signature, relationship and send amount are
        // copied as they are. Remittance purpose and fund source each go through c_2.v first.
        return new SendMoneyParcel.SendMoneyFromMainFlowParcel(sendMoneyFormInput.getDestinationId(), sendMoneyFormInput.getRecipientId(), sendMoneyFormInput.getQuotationSignature(), sendMoneyFormInput.getRelationship(), c_2.v(sendMoneyFormInput.getRemittancePurpose()), c_2.v(sendMoneyFormInput.getFundSource()), sendMoneyFormInput.getSendAmount());
    }
}
