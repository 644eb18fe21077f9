/*
 * Supplies either the fragment's argument bundle (case 0) or the fragment itself (any other case),
 * as fixed at construction.
 */
package app.awareness.questionnaire

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // Null arguments throw rather than being passed on.
                return fragment.getArguments() ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
            }

            else -> {
                return fragment
            }
        }
    }
}
