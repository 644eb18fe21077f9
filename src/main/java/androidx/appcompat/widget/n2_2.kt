package androidx.appcompat.widget

import android.content.res.Resources

/**
 * The app's over-the-air translation Resources wrapper (PhraseSdk wraps a context's resources in
 * it, once). The translation service is not part of this build, so it answers from the wrapped
 * resources (their implementation: assets, metrics, configuration) and loads framework drawable
 * classes through the wrapped resources' class loader.
 */
class n2_2(val base: Resources) : Resources(base.classLoader) {
    init {
        impl = base.impl
    }
}
