package app.actions

/**
 * The capture-free static action the questionnaire result screen
 * installs as its back-press handler. It captures nothing, so it does nothing: back is swallowed on
 * that screen and only its OK button leaves it.
 */
object StaticActions {
    @JvmField
    val resultBackPress: () -> Any? = { Unit }
}
