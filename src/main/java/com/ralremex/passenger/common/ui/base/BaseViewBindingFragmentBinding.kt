package com.ralremex.passenger.common.ui.base

import androidx.viewbinding.ViewBinding

/**
 * Added (not in the first commit): the callers outside the class (kind-switch lambdas, listeners)
 * read `fragment.binding`; the class keeps its binding private and hands it out through getBinding().
 */
val <VB : ViewBinding> BaseViewBindingFragment<VB>.binding: VB
    get() = getBinding()
