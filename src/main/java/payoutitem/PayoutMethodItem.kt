package payoutitem

/** Added (not in the first commit): the payout method picked in the home screen's bottom sheet, under the name d1.DispatchLambda uses. */
typealias PayoutMethodItem = app.payout2.PayoutMethodBottomSheetUiModel
