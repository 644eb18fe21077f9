package support

import com.facebook.internal.Utility

/** The SDK's SHA-256 hashing and map-to-JSON helpers. */
object SdkUtils {

    @JvmStatic
    fun hash(value: String?): String = (if (value == null) null else Utility.sha256hash(value)) ?: ""

    @JvmStatic
    fun mapToString(map: Map<String, String>): String = Utility.mapToJsonStr(HashMap<String?, String?>(map))
}
