package parsers

import com.airbnb.lottie.parser.moshi.JsonReader

/** Reads a number that may be written bare or as the first item of an array. */
object JsonValues {

    @JvmStatic
    fun readFloat(reader: JsonReader): Float {
        val token = reader.peek()
        return when (token) {
            JsonReader.Token.NUMBER -> reader.nextDouble().toFloat()
            JsonReader.Token.BEGIN_ARRAY -> {
                reader.beginArray()
                val value = reader.nextDouble().toFloat()
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                reader.endArray()
                value
            }
            else -> throw IllegalArgumentException("Unknown value for token of type $token")
        }
    }
}
