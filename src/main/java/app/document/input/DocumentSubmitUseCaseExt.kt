package app.document.input

import io.reactivex.rxjava3.core.Completable

// For the Kotlin callers that run a DocumentSubmitUseCase with a named argument
// (`execute(input = ...)`); the Java member's parameter has no Kotlin name.
fun DocumentSubmitUseCase.execute(input: Any): Completable = execute(input as Any?)
