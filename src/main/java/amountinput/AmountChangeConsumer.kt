package amountinput

/**
 * The amount typed into the top-up or withdraw amount input (after the input has paused), under
 * the name the top-up and withdraw screens create it by: app.recipient.ui.DispatchConsumer, kind 11
 * (the TopUpFragment and its binding) and the default kind (the withdraw binding and the
 * WithdrawFragment), which check the amount against the input's limits before the view model
 * gets it.
 */
typealias AmountChangeConsumer = app.recipient.ui.DispatchConsumer
