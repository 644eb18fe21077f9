/*
 * Wraps a fragment's host activity store and factory, its arguments and the fragment itself in
 * producer lambdas. Each value is read only when its lambda is invoked, so invoking must happen
 * while the fragment is attached.
 */
package app.velrobex

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

public fun Fragment.getViewModelStoreProvider(): () -> ViewModelStore {
    return { requireActivity().viewModelStore }
}

public fun Fragment.getViewModelFactory(): () -> ViewModelProvider.Factory {
    return { requireActivity().defaultViewModelProviderFactory }
}

public fun Fragment.getArgumentsProvider(): () -> Bundle {
    // Missing arguments throw when the lambda is invoked, with the fragment named in the message.
    return { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }
}

public fun Fragment.getFragmentProvider(): () -> Fragment {
    return { this }
}
