package tracking

/** The analytics helper the recipient profile screen has injected; it calls none of its members. */
interface TrackingHelper
