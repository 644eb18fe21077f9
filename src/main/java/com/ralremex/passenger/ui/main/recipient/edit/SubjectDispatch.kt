package com.ralremex.passenger.ui.main.recipient.edit

import io.reactivex.rxjava3.subjects.Subject

/** Emits the value on the subject (onNext), as the edit-recipient view model calls it. */
fun <T : Any> Subject<T>.dispatch(value: T) = onNext(value)
