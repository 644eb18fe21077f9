/*
 * Builds an AddRecipientParcel from a payout method UI model or from a send-money form input. Both
 * fill the same slots: destination, country code, currency, the payout method, and two values
 * derived from it through m_2.
 */
package com.ralremex.passenger.data.model.parcelable;

import com.ralremex.passenger.data.model.form.SendMoneyFormInput;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;
import com.google.android.play.core.appupdate.m_2;

import kotlin.collections.EmptyList;

public final class AddRecipientParcelKt {

    public static final AddRecipientParcel toAddRecipientParcel(PayoutMethodUiModel model) {
        String payoutMethod;
        // The payoutMethod assignment inside the argument list runs before m_2.g reads it, because
        // Java evaluates arguments left to right. The last slot is null here.
        return new AddRecipientParcel(model.destinationId, model.country.countryCode, model.currency,
                m_2.h(model.payoutMethod), payoutMethod = model.payoutMethod, m_2.f(m_2.g(payoutMethod)),
                model.recipientTypes, model.payoutFormData, null);
    }

    public static final AddRecipientParcel toAddRecipientParcel(SendMoneyFormInput input) {
        PayoutFormData payoutFormData;
        // A null form data becomes a PayoutFormData with a null id, false and an empty list, so
        // this overload never passes null there.
        return new AddRecipientParcel(input.getDestinationId(), input.getCountry().countryCode, input.getCurrency(),
                m_2.h(input.getPayoutMethod()), input.getPayoutMethod(), m_2.f(m_2.g(input.getPayoutMethod())),
                input.getRecipientTypes(),
                (payoutFormData = input.getPayoutFormData()) == null
                        ? new PayoutFormData(null, false, EmptyList.INSTANCE)
                        : payoutFormData,
                input.getSelectedRecipientType());
    }
}
