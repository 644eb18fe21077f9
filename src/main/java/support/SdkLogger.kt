package support

/** The strings the SDK logger replaces in what it writes (original to replacement). */
object SdkLogger {
    @JvmField
    val replacements: HashMap<String, String> = HashMap()
}
