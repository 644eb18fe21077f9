package com.ralremex.passenger.ui.signup.ekyc

import androidx.viewbinding.ViewBinding
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment

/**
 * The eKYC screens read their view binding as `binding`. BaseViewBindingFragment keeps that field
 * private and hands it out through getBinding(), valid between onCreateView and onDestroyView.
 */
val <VB : ViewBinding> BaseViewBindingFragment<VB>.binding: VB
    get() = getBinding()
