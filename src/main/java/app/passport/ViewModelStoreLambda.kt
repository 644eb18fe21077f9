package app.passport

import androidx.lifecycle.ViewModelStoreOwner as g1_2
import kotlin.jvm.internal.Lambda

/**
 * Lambda, возвращающая результат [producer], приведённый к [g1_2].
 * Поведение не зависит от [mode].
 */
class ViewModelStoreLambda(val producer: Function0<*>, val mode: Int) : Lambda<g1_2>(0), Function0<g1_2> {

    override fun invoke(): g1_2 {
        return resolveViewModelStore()
    }

    /** Вызывает [producer] и приводит результат к [g1_2]. */
    fun resolveViewModelStore(): g1_2 {
        // Throws ClassCastException if producer returns null or anything that is not g1_2.
        return producer.invoke() as g1_2
    }
}
