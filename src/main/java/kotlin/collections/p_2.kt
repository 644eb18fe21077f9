package kotlin.collections

/**
 * Under an R8 name, kotlin.collections.EmptyList as its callers use it
 * (see obfuscated-names.md): a = the empty list (emptyList()).
 */
object p_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
