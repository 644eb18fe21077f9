package app.passport.args

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Class responsible for providing the given fragment's arguments.
 */
class FragmentArgumentsProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Kind 0 and any unlisted kind both return the arguments Bundle.
     */
    override fun invoke(): Any? = when(kind) {
        0 -> getArgumentsOrThrow()

        // Only kind 1 returns the fragment itself rather than its arguments.
        1 -> fragment

        else -> getArgumentsOrThrow()
    }

    /**
     * Retrieves the given fragment's arguments if present or throws an [IllegalStateException]
     * if the arguments are null.
     *
     * @return The [Bundle] of the fragment's arguments.
     * @throws IllegalStateException If the fragment's arguments are null.
     */
    fun getArgumentsOrThrow(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
