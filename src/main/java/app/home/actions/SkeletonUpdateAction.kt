/*
 * Marks the home banner skeleton as not visible through the fragment. The two public constructors
 * differ only in argument order, and that order picks the mode: (fragment, binding) gives mode 0,
 * and (binding, fragment) gives mode 1. Mode 1 also calls hideView on the skeleton.
 */
package app.home.actions

import com.ralremex.passenger.ui.main.home.HomeFragment
import app.binding.FragmentHomeBinding
import app.ui2.hideView

class SkeletonUpdateAction private constructor(
    private val mode: Int,
    private val fragment: HomeFragment,
    private val binding: FragmentHomeBinding
) : () -> Unit {

    constructor(fragment: HomeFragment, binding: FragmentHomeBinding) : this(0, fragment, binding)

    constructor(binding: FragmentHomeBinding, fragment: HomeFragment) : this(1, fragment, binding)

    override fun invoke() {
        when (mode) {
            0 -> binding.slHomeBanner.let { skeleton ->
                fragment.setSkeletonVisible(skeleton, false)
            }
            else -> binding.slHomeBanner.let { skeleton ->
                fragment.setSkeletonVisible(skeleton, false)
                skeleton.hideView()
            }
        }
    }
}
