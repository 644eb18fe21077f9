package w2

/** Added (not in the first commit): the animation JSON reader's read failure under its obfuscated name (Kotlin callers). */
typealias b_2 = java.io.IOException
