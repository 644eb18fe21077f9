/*
 * Wraps a fragment in providers. The arguments provider reads arguments at each call and throws
 * IllegalStateException when they are null.
 */
package app.wallet.bankaccount

import android.os.Bundle
import androidx.fragment.app.Fragment

internal fun Fragment.createArgumentsProvider(): () -> Bundle {
    return {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
}

internal fun Fragment.createFragmentProvider(): () -> Fragment {
    return { this }
}
