package app.ui.input

class ActionLambda(
    @JvmField val mAction: (() -> Unit)?,
    /** Kind 0 requires an action; any other kind skips a missing one. */
    @JvmField val mKind: Int,
) : (Unit) -> Unit {

    fun dispatch(unit: Unit) {
        when (mKind) {
            0 -> {
                // With a null mAction this throws NullPointerException rather than doing nothing.
                mAction!!.invoke()
            }
            else -> {
                mAction?.invoke()
            }
        }
    }

    override fun invoke(p1: Unit) {
        dispatch(p1)
    }
}
