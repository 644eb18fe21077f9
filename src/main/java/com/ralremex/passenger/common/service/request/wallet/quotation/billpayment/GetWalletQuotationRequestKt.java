package com.ralremex.passenger.common.service.request.wallet.quotation.billpayment;

import com.ralremex.passenger.common.service.request.quotation.QuotationRequest;
import com.ralremex.passenger.common.service.request.quotation.model.Quotation;
import com.ralremex.passenger.common.service.request.quotation.model.QuotationPayout;
import com.google.android.material.slider.a_2;

import java.util.List;

import app.util2.CollectionUtils;

public final class GetWalletQuotationRequestKt {

    /**
     * Builds a quotation request for a wallet bill payment. Every argument except receipientId
     * goes through a_2.o, so only receipientId may be null.
     */
    public static final QuotationRequest createVelroBexForm(
            String amount,
            String currency,
            String identifier,
            String method,
            String depositMethod,
            String countryCode,
            String beneficiaryType,
            String receipientId) {

        a_2.o(amount, "amount");
        a_2.o(currency, "currency");
        a_2.o(identifier, "identifier");
        a_2.o(method, "method");
        a_2.o(depositMethod, "depositMethod");
        a_2.o(countryCode, "countryCode");
        a_2.o(beneficiaryType, "beneficiaryType");

        QuotationPayout quotationPayout = new QuotationPayout(
                currency,
                identifier,
                method,
                depositMethod,
                countryCode,
                beneficiaryType,
                null,
                64,
                null
        );

        // A recipient id becomes a one-element list; without one the list is null, not empty.
        List<String> singletonList = receipientId != null
                ? CollectionUtils.singletonList(receipientId)
                : null;

        Quotation quotation = new Quotation(
                null,
                amount,
                quotationPayout,
                singletonList,
                1,
                null
        );

        return new QuotationRequest(quotation);
    }
}
