package documents

import io.reactivex.rxjava3.core.Single

// Use case that loads the user's stored passport document for
// the passport confirmation screen.
interface GetPassportDocumentUseCase {
    fun execute(input: Unit): Single<PassportDocument>
}
