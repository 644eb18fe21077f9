package amountoption

/**
 * One quick-amount choice of the top-up and withdraw screens: the amount text (an entry of the
 * quick_topup_thb array) and whether it is the selected one. The fragments build the list with
 * every option unselected; TopUpViewModel rebuilds it with the option matching the entered amount
 * selected. The fragments name it QuickAmountItem, the top-up click handler TopUpAmountEvent.
 */
data class TopUpAmountOption(
    @JvmField val amount: String,
    @JvmField val isSelected: Boolean,
)
