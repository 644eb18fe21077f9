package com.ralremex.passenger.ui.main.more

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The nav controller of the fragment's host, as the settings,
 * consent-management and language screens navigate with it. Throws when the fragment is not in a
 * NavHostFragment.
 */
fun Fragment.requireNavigator(): NavController = NavHostFragment.findNavController(this)

// The skeleton set-up of BaseViewBindingFragment under the names and call forms the profile,
// archive and receipt screens use: register the layout (with an optional corner radius), then
// show or hide it.
fun <VB : androidx.viewbinding.ViewBinding> com.ralremex.passenger.common.ui.base.BaseViewBindingFragment<VB>.setupSkeleton(
    layout: com.faltenreich.skeletonlayout.SkeletonLayout,
    radius: Float?,
) {
    with(this) { layout.addSkeletonLayout(radius) }
}

fun <VB : androidx.viewbinding.ViewBinding> com.ralremex.passenger.common.ui.base.BaseViewBindingFragment<VB>.initSkeleton(
    layout: com.faltenreich.skeletonlayout.SkeletonLayout,
    radius: Float?,
) = setupSkeleton(layout, radius)

fun <VB : androidx.viewbinding.ViewBinding> com.ralremex.passenger.common.ui.base.BaseViewBindingFragment<VB>.showSkeleton(
    layout: com.faltenreich.skeletonlayout.SkeletonLayout,
    visible: Boolean,
) = setSkeletonVisible(layout, visible)
