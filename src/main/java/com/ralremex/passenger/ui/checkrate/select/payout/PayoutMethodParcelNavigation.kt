package com.ralremex.passenger.ui.checkrate.select.payout

import app.navigation.actions.Navigator
import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcel
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel

/**
 * Added (not in the first commit): the select-country screen hands the home flow's payout method
 * over as the parcel it got; the payout-method list shows it as its row model, built from the
 * parcel's fields (its total amount is the minimum amount the row shows).
 */
fun Navigator.navigateToPayoutMethod(
    payoutMethod: PayoutMethodParcel,
    flowIndicator: SelectPayoutMethodIndicator,
    restartFlow: Boolean,
) = navigateToPayoutMethod(
    PayoutMethodUiModel(
        payoutMethod.destinationId,
        payoutMethod.currency,
        payoutMethod.country,
        payoutMethod.updatedAt,
        payoutMethod.totalAmount,
        payoutMethod.payoutMethod,
        com.google.android.play.core.appupdate.m_2.h(payoutMethod.payoutMethod),
        payoutMethod.recipientTypes,
        payoutMethod.payoutFormData,
        payoutMethod.remittancePurposes,
        payoutMethod.sourceOfFunds,
        payoutMethod.promoCode,
        null,
        payoutMethod.timeToMoney,
        payoutMethod.timeToMoneyUnit,
        false,
    ),
    flowIndicator,
    restartFlow,
)
