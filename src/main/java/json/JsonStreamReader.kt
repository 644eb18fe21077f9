package json

/** The animation JSON reader under the name its callers use. */
typealias JsonStreamReader = com.airbnb.lottie.parser.moshi.JsonReader
