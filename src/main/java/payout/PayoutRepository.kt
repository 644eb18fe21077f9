package payout

/* The payout-method data source the send-money flow view model is built with (it calls none of its members). */
interface PayoutRepository
