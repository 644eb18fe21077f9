package submission

import app.document.input.PassportInput
import io.reactivex.rxjava3.core.Completable

// Passport submission use case injected into the passport
// confirmation view model; the confirmation screen's action uploads the confirmed passport with it.
interface SubmitPassportUseCase {
    fun uploadDocument(input: PassportInput): Completable
}
