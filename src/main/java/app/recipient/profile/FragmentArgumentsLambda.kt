/*
 * Case 0 returns the fragment's arguments, throwing IllegalStateException when they are null;
 * every other caseIndex returns the fragment itself.
 */
package app.recipient.profile

import androidx.fragment.app.Fragment

class FragmentArgumentsLambda(private val fragment: Fragment, private val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> return fragment
        }
    }
}
