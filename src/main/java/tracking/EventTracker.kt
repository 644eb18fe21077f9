package tracking

/**
 * The analytics event tracker the send-money screen is injected with (SendMoneyFragment.eventTracker,
 * set by its Hilt_ base). The screen calls none of its members yet, so it declares none.
 */
interface EventTracker
