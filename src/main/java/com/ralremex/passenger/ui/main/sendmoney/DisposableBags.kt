package com.ralremex.passenger.ui.main.sendmoney

import disposables.DisposableBag
import io.reactivex.rxjava3.disposables.Disposable

/** addTo for the fragments' own disposable container (BaseFragment.disposables), as RxKotlin's addTo does for a CompositeDisposable. */
fun Disposable.addTo(disposables: DisposableBag): Disposable = apply { disposables.add(this) }
