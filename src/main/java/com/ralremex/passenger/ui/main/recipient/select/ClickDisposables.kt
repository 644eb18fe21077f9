package com.ralremex.passenger.ui.main.recipient.select

import android.view.View
import click.throttleClick
import io.reactivex.rxjava3.disposables.Disposable

/*
 * `view throttleClick { ... }.addTo(disposables)` as the select recipient screen writes it: the
 * call binds to the click action before the infix does, so the action and the container travel
 * together to throttleClick, which adds the click subscription to the container.
 */

/** A click action together with the container its subscription goes to. */
class ClickInBag(val action: () -> Any?, val bag: disposables.DisposableBag)

fun (() -> Any?).addTo(bag: disposables.DisposableBag): ClickInBag = ClickInBag(this, bag)

infix fun View.throttleClick(click: ClickInBag): Disposable =
    throttleClick(click.action).also { click.bag.add(it) }

/** Adds the subscription to the fragment's container (disposables.CompositeDisposable). */
fun Disposable.addTo(bag: disposables.DisposableBag): Disposable = also { bag.add(it) }
