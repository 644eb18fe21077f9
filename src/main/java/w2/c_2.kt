package w2

/** The animation JSON reader under its obfuscated name (Kotlin callers). */
typealias c_2 = com.airbnb.lottie.parser.moshi.JsonReader
