/*
 * Lazily fetches a view model of class a from a ViewModelProvider built with the supplied store,
 * factory and extras, and caches it in e. The suppliers run only while e is null, so later reads
 * return the cached instance, and isInitialized simply reports whether e is set.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras as ExtraValues
import androidx.lifecycle.ViewModelStore as f1_2
import androidx.lifecycle.ViewModelProvider.Factory as c1_2
import androidx.lifecycle.ViewModel as z0_2
import kotlin.reflect.KClass

class a1_2(
    @JvmField val a: KClass<*>,
    @JvmField val b: () -> f1_2,
    @JvmField val c: () -> c1_2,
    @JvmField val d: () -> ExtraValues,
) : Lazy<z0_2> {

    @JvmField
    var e: z0_2? = null

    override val value: z0_2
        get() {
            var cached = e
            if (cached == null) {
                val factory = c.invoke()
                val store = b.invoke()
                cached = ViewModelProvider(store, factory, d.invoke()).get(a.java as Class<z0_2>)
                e = cached
            }
            return cached
        }

    override fun isInitialized(): Boolean = e != null
}
