package w2

/** The animation JSON reader's read failure under its obfuscated name (Kotlin callers). */
typealias b_2 = java.io.IOException
