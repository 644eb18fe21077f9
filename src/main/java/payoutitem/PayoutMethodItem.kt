package payoutitem

/** The payout method picked in the home screen's bottom sheet, under the name d1.DispatchLambda uses. */
typealias PayoutMethodItem = app.payout2.PayoutMethodBottomSheetUiModel
