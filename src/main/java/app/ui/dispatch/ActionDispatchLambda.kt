/*
 * Packs several unrelated callbacks into one function object, and kind picks the branch. The three
 * constructor slots are cast to whatever that branch needs. Kind 0 navigates a back-stack entry's
 * destination and returns the resulting entry. Kinds 1 to 3 react to a selected document type on
 * one of three selection screens. Any other kind passes a handler to an undelivered-element helper
 * and forwards the helper's result to an exception handler. If the slots don't match the kind, the
 * casts throw ClassCastException.
 */
package app.ui.dispatch

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.binding.BranoDexTypeSelectionBinding
import binding.MyanmarDocumentTypeSelectionBinding
import binding.TertiaryDocumentTypeSelectionBinding
import app.ui2.enableView
import app.util.Utils
import app.util2.CollectionUtils
import app.util2.UndeliveredElementCallbacks
import com.ralremex.passenger.common.service.response.fin.Titleable
import com.ralremex.passenger.ui.signup.ekyc.foreigner.BranoDexTypeSelectionFragment
import com.ralremex.passenger.ui.signup.ekyc.myanmar.MyanmarDocumentTypeSelectionFragment
import com.ralremex.passenger.ui.signup.ekyc.tertiary.TertiaryDocumentTypeSelectionFragment
import com.google.android.gms.internal.mlkit_common.q_2
import kotlin.coroutines.CoroutineContext

/**
 * binding, fragment and inputView only mean something together with kind, so a caller must build
 * this with the types that the chosen branch casts to; kind never changes after construction.
 */
class ActionDispatchLambda(
    private val binding: Any?,
    private val fragment: Any?,
    private val inputView: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = when (kind) {
        0 -> {
            val entry = item as NavBackStackEntry
            val destinationState = entry.destination
            val destination = destinationState as? NavDestination
            // If the entry's destination is not a NavDestination, the whole branch yields null.
            destination?.let {
                val navigatorProvider = binding as Navigator<NavDestination>
                val navOptions = fragment as NavOptions
                val callback = inputView
                Utils.requireNull(callback)
                val arguments = entry.arguments
                val navigated = navigatorProvider.navigate(it, arguments, navOptions, callback as Navigator.Extras?)
                // A null result means no navigation happened and gives null. The same destination
                // reuses the original entry. Any other destination gets a new entry whose
                // arguments are merged with that destination's defaults.
                when {
                    navigated == null -> null
                    navigated == it -> entry
                    else -> NavBackStackEntry.create(null, navigated, navigated.addInDefaultArgs(arguments))
                }
            }
        }
        // Kinds 1, 2 and 3 cast the item the same way and leave the screen choice to
        // updateDocumentType.
        1 -> {
            val selected = item as com.ralremex.passenger.common.service.response.fin.Titleable
            updateDocumentType(selected)
        }
        2 -> {
            val selected = item as com.ralremex.passenger.common.service.response.fin.Titleable
            updateDocumentType(selected)
        }
        3 -> {
            val selected = item as com.ralremex.passenger.common.service.response.fin.Titleable
            updateDocumentType(selected)
        }
        else -> {
            val throwable = item as Throwable
            val handler = binding as (Any?) -> Unit
            val dispatcher = inputView as CoroutineContext
            // A non-null result from the helper goes to the exception handler together with the
            // coroutine context; a null result stops here.
            UndeliveredElementCallbacks.callCatchingException(handler, fragment, null)?.let { undelivered ->
                CollectionUtils.handleException(dispatcher, undelivered)
            }
            // Returns Unit so this branch still yields a value, as the function type requires.
            Unit
        }
    }

    /**
     * Kind 1 targets the BranoDex screen and kind 2 the Myanmar screen; every other kind,
     * including 3, targets the tertiary screen. Each branch enables that screen's button, then
     * passes the fragment's context and the auto-complete view to q_2.u.
     */
    fun updateDocumentType(titleable: com.ralremex.passenger.common.service.response.fin.Titleable) {
        when (kind) {
            1 -> {
                val currentBinding = binding as BranoDexTypeSelectionBinding
                val button = currentBinding.btBranoDexType
                enableView(button)
                val context = fragment as BranoDexTypeSelectionFragment
                // requireContext throws IllegalStateException if the fragment is not attached.
                val factory = context.requireContext()
                val view = inputView as AppCompatAutoCompleteTextView
                q_2.u(factory, view)
            }
            2 -> {
                val currentBinding = binding as MyanmarDocumentTypeSelectionBinding
                val button = currentBinding.btMyanmarDocumentTypeNext
                enableView(button)
                val context = fragment as MyanmarDocumentTypeSelectionFragment
                val factory = context.requireContext()
                val view = inputView as AppCompatAutoCompleteTextView
                q_2.u(factory, view)
            }
            else -> {
                val currentBinding = binding as TertiaryDocumentTypeSelectionBinding
                val button = currentBinding.btTertiaryDocumentType
                enableView(button)
                val context = fragment as TertiaryDocumentTypeSelectionFragment
                val factory = context.requireContext()
                val view = inputView as AppCompatAutoCompleteTextView
                q_2.u(factory, view)
            }
        }
    }
}
