package com.ralremex.passenger.ui.campaign

import androidx.viewbinding.ViewBinding
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment

/**
 * The screens of this package read their view binding as `binding`. BaseViewBindingFragment keeps
 * that field private and hands it out through getBinding(), so the name is given here.
 */
val <VB : ViewBinding> BaseViewBindingFragment<VB>.binding: VB
    get() = getBinding()
