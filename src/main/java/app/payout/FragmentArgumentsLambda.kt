package app.payout

import androidx.fragment.app.Fragment

// Supplies, by kind, a fragment's arguments or the fragment itself.
internal class FragmentArgumentsLambda(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Any kind other than 0 returns the fragment itself, not its arguments.
     */
    override fun invoke(): Any = when (kind) {
        // Returns the fragment's arguments; throws IllegalStateException when they are null.
        0 -> fragment.arguments ?: error(
            "Fragment ${fragment} has null arguments"
        )

        else -> fragment
    }
}
