package decoders

import android.util.JsonReader
import android.util.JsonToken
import json.ObjectDecoder

/**
 * The decoders the crash-report reader hands to
 * json.JsonDecoding. frameDecoder reads one stack-frame object into a map of its fields (strings,
 * numbers as Long or Double, booleans; nested values are skipped).
 */
object DecoderSet {
    @JvmField
    val frameDecoder: ObjectDecoder = ObjectDecoder { reader -> readFields(reader) }

    private fun readFields(reader: JsonReader): Map<String, Any?> {
        val fields = LinkedHashMap<String, Any?>()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            when (reader.peek()) {
                JsonToken.STRING -> fields[name] = reader.nextString()
                JsonToken.NUMBER -> {
                    val text = reader.nextString()
                    fields[name] = text.toLongOrNull() ?: text.toDouble()
                }
                JsonToken.BOOLEAN -> fields[name] = reader.nextBoolean()
                JsonToken.NULL -> {
                    reader.nextNull()
                    fields[name] = null
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return fields
    }
}
