package json

/** Added (not in the first commit): the animation JSON reader under the name its callers use. */
typealias JsonStreamReader = com.airbnb.lottie.parser.moshi.JsonReader
