package com.ralremex.passenger.ui.main.recipient.list

import com.faltenreich.skeletonlayout.SkeletonLayout
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment

/** The base fragment's skeleton set-up (SkeletonLayout.addSkeletonLayout) with the layout as argument. */
fun BaseViewBindingFragment<*>.addSkeletonLayout(layout: SkeletonLayout, radius: Float?) {
    layout.addSkeletonLayout(radius)
}
