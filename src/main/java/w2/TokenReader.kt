package w2

/** Added (not in the first commit): the animation JSON reader under the name its callers use. */
typealias TokenReader = com.airbnb.lottie.parser.moshi.JsonReader
