package com.ralremex.passenger.wallet.ui

import androidx.viewbinding.ViewBinding
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment

/**
 * The wallet screens read their view binding as the property `binding`; BaseViewBindingFragment keeps
 * that field private and hands it out through getBinding(). This property gives them that name.
 */
val <VB : ViewBinding> BaseViewBindingFragment<VB>.binding: VB
    get() = getBinding()
