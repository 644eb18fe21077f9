package androidx.lifecycle

import extras.ExtraValues
import kotlin.reflect.KClass

class a1_2(
    @JvmField val a: KClass<*>,
    @JvmField val b: () -> f1_2,
    @JvmField val c: () -> c1_2,
    @JvmField val d: () -> ExtraValues,
) : Lazy<z0_2> {

    @JvmField
    var e: z0_2? = null

    /**
     * Built on first read and cached; there is no locking, so concurrent first reads may each
     * build one and the last write wins.
     */
    override val value: z0_2
        get() {
            var cached = e
            if (cached == null) {
                val factory = c.invoke()
                val store = b.invoke()
                cached = androidx.appcompat.app.y0_2(store, factory, d.invoke()).g(a.java)
                e = cached
            }
            return cached
        }

    override fun isInitialized(): Boolean = e != null
}
