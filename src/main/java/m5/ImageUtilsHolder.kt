package m5

import com.google.android.gms.common.util.PlatformVersion

/**
 * The platform check MessageIntentHandler asks before it hands an
 * intent to the shared service (Play services' PlatformVersion.isAtLeastO).
 */
object ImageUtilsHolder {
    @JvmStatic
    fun isAvailable(): Boolean = PlatformVersion.isAtLeastO()
}
