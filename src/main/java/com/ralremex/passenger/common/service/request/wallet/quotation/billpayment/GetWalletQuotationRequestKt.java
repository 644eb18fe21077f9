/*
 * Builds a QuotationRequest from plain strings. The payout details go into a QuotationPayout and
 * the optional recipient id goes into a list, and both then go into a Quotation that the request
 * wraps.
 */
package com.ralremex.passenger.common.service.request.wallet.quotation.billpayment;

import com.ralremex.passenger.common.service.request.quotation.QuotationRequest;
import com.ralremex.passenger.common.service.request.quotation.model.Quotation;
import com.ralremex.passenger.common.service.request.quotation.model.QuotationPayout;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.util2.CollectionUtils;

public final class GetWalletQuotationRequestKt {

    public static final QuotationRequest createVelroBexForm(
            String amount,
            String currency,
            String identifier,
            String method,
            String depositMethod,
            String countryCode,
            String beneficiaryType,
            String receipientId) {

        // Seven arguments must be non-null; receipientId is not checked and may be null.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(depositMethod, "depositMethod");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(beneficiaryType, "beneficiaryType");

        // The last payout argument is always the literal "individual", whatever beneficiaryType
        // holds.
        QuotationPayout quotationPayout = new QuotationPayout(
                currency,
                identifier,
                method,
                depositMethod,
                countryCode,
                beneficiaryType,
                "individual"
        );

        // A recipient id "42" becomes the list ["42"], while a null id leaves the list null
        // instead of empty.
        List<String> singletonList = receipientId != null
                ? CollectionUtils.singletonList(receipientId)
                : null;

        // The first Quotation argument is always null here, and amount is passed through as the
        // caller's string.
        Quotation quotation = new Quotation(
                null,
                amount,
                quotationPayout,
                singletonList
        );

        return new QuotationRequest(quotation);
    }
}
