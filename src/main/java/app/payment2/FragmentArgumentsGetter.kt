/*
 * By action id, returns the fragment's arguments Bundle for id 0, throwing IllegalStateException
 * when there are none, or the fragment itself for any other id.
 */
package app.payment2

import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(
    val fragment: Fragment,
    val actionId: Int
) : () -> Any {
    override fun invoke(): Any {
        val mFragment = fragment
        return when(actionId) {
            0 -> {
                mFragment.arguments ?: error("Fragment $mFragment has null arguments")
            }
            else -> {
                mFragment
            }
        }
    }
}
