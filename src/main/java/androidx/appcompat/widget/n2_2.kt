package androidx.appcompat.widget

import android.content.res.Resources

/**
 * The app's over-the-air translation Resources wrapper (PhraseSdk wraps a context's resources in
 * it, once). The translation service is not part of this build, so it answers from the wrapped
 * resources' assets, metrics and configuration.
 */
@Suppress("DEPRECATION")
class n2_2(val base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration) {
    init {
        // This constructor takes the system class loader; drawables named by class (the framework's
        // progress drawables) load through the wrapped resources' loader, as the device's does.
        Resources::class.java.getDeclaredField("mClassLoader").apply { isAccessible = true }.let { it.set(this, it.get(base)) }
    }
}
