/*
 * Case 0 calls the source as a function that returns a ViewModelStoreOwner. Other cases read the
 * source as a Lazy owner and return its viewModelStore. A source of the wrong shape fails the
 * cast.
 */
package app.awareness.questionnaire

import androidx.lifecycle.ViewModelStoreOwner
import java.io.Serializable

class ViewModelStoreProvider(private val source: Serializable, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return (source as kotlin.jvm.functions.Function0<ViewModelStoreOwner>).invoke() as Any
            }

            else -> {
                return (source as Lazy<ViewModelStoreOwner>).value.viewModelStore as Any
            }
        }
    }
}
