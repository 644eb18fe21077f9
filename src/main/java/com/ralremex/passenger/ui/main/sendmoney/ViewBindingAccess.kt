package com.ralremex.passenger.ui.main.sendmoney

import androidx.viewbinding.ViewBinding
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment

/**
 * The screens of this package read their view binding as `binding`. BaseViewBindingFragment keeps
 * that field private and hands it out through getBinding(), so the name is given here.
 */
val <VB : ViewBinding> BaseViewBindingFragment<VB>.binding: VB
    get() = getBinding()

/** The screens of this package add their subscriptions to `disposeBag`, BaseFragment's disposables. */
val com.ralremex.passenger.common.ui.base.BaseFragment.disposeBag: disposables.CompositeDisposable
    get() = disposables
