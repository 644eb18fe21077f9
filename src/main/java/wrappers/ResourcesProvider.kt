package wrappers

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.appcompat.widget.n2_2

/**
 * The context wrapper PhraseSdk puts around a ContextWrapper: its resources are the base
 * context's, wrapped once in the translation Resources (n2_2).
 */
class ResourcesProvider(base: Context) : ContextWrapper(base) {
    private val wrapped: Resources by lazy {
        val res = super.getResources()
        if (res is n2_2) res else n2_2(res)
    }

    override fun getResources(): Resources = wrapped
}
