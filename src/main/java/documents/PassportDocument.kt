package documents

// The stored passport document as the passport confirmation
// screen reads it (only the passport number is prefilled): the passport among the profile's
// documents (DocumentResponse, which the passport document request, DocumentRequestDispatcher
// kind 8, answers).
interface PassportDocument {
    val passportNumber: String?
}
