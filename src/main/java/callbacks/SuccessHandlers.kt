package callbacks

/** Success callbacks shared by subscriptions whose result needs no further handling. */
object SuccessHandlers {

    /** Ignores the value. */
    @JvmField
    val DEFAULT: (Any?) -> Unit = {}
}
