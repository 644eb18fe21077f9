package app.recipient.select

import ln.d_2

class ObserverFunctionAdapter2(
    private val receiver: d_2,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Kind 0 forwards a List to the receiver. Every other kind forwards a Throwable.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> receiver.d(p1 as List<*>)
            else -> receiver.d(p1 as Throwable)
        }
    }
}
