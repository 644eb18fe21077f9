package submission

// Added: missing from the first commit. Passport submission use case injected into the passport
// confirmation view model; no caller in the first commit uses a member of it.
interface SubmitPassportUseCase
