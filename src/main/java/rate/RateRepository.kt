package rate

/* The rate data source the send-money flow view model is built with (it calls none of its members). */
interface RateRepository
