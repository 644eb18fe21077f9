package androidx.appcompat.widget

import android.content.res.Resources

/**
 * The app's over-the-air translation Resources wrapper (PhraseSdk wraps a context's resources in
 * it, once). The translation service is not part of this build, so it answers from the wrapped
 * resources' assets, metrics and configuration.
 */
@Suppress("DEPRECATION")
class n2_2(val base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration)
{
    init {
        // drawables named by class in XML (progress bars' animation lists) load through the wrapped
        // resources' class loader, not the system one the deprecated constructor picks
        Resources::class.java.getDeclaredField("mClassLoader").also { it.isAccessible = true }.set(this, base.classLoader)
    }
}
