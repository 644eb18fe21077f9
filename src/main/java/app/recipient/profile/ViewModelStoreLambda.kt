/*
 * Case 0 invokes the source as a function and returns a ViewModelStoreOwner; other cases pass it
 * as a Lazy to ViewModelUtils.viewModelStoreOf.
 */
package app.recipient.profile

import androidx.lifecycle.ViewModelStoreOwner as g1_2

import java.io.Serializable

import app.store.flow.ViewModelUtils

class ViewModelStoreLambda(private val source: Serializable, private val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return (source as Function0<*>).invoke() as g1_2
            else -> return ViewModelUtils.viewModelStoreOf(source as Lazy<*>, "owner.viewModelStore")
        }
    }
}
