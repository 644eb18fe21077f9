package w2

/** Added (not in the first commit): the animation JSON reader under its obfuscated name (Kotlin callers). */
typealias c_2 = com.airbnb.lottie.parser.moshi.JsonReader
