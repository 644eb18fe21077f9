package com.ralremex.passenger.ui.checkrate.select.payout.uimodel

import app.payout2.PayoutMethodBottomSheetUiModel

/*
 * The payout method sheet shows each method by destination, currency, delivery time and method;
 * order is the method's position in the list it came from.
 */
fun PayoutMethodUiModel.toBottomSheetUiModel(order: Int = 0): PayoutMethodBottomSheetUiModel =
    PayoutMethodBottomSheetUiModel(destinationId, currency, timeToMoney, timeToMoneyUnit, payoutMethod, order)

fun List<PayoutMethodUiModel>.toBottomSheetUiModels(): List<PayoutMethodBottomSheetUiModel> =
    mapIndexed { index, uiModel -> uiModel.toBottomSheetUiModel(index) }
