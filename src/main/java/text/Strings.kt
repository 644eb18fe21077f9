package text

/** The string helper ReceiptAction calls (kind 0 strips the ticket id prefix). */
object Strings {
    @JvmStatic
    fun removePrefix(text: String, prefix: CharSequence): String = text.removePrefix(prefix)
}
