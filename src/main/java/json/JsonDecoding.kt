package json

import android.util.JsonReader

/** Reads a JSON array with one decoder per element. */
object JsonDecoding {
    @JvmStatic
    fun readList(reader: JsonReader, decoder: ObjectDecoder): List<Any?> {
        val items = ArrayList<Any?>()
        reader.beginArray()
        while (reader.hasNext()) {
            items.add(decoder.readFrame(reader))
        }
        reader.endArray()
        return items
    }
}
