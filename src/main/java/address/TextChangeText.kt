package address

/**
 * Added: the address text callbacks receive the typed text itself (l0_2.f emits it) and read it
 * as the event's `b` (the text slot of the text-change event).
 */
val CharSequence.b: CharSequence get() = this
