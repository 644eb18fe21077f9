package w2

/** The animation JSON reader under the name its callers use. */
typealias TokenReader = com.airbnb.lottie.parser.moshi.JsonReader
