package documents

// Added: missing from the first commit. The stored passport document as the passport confirmation
// screen reads it (only the passport number is prefilled).
data class PassportDocument(val passportNumber: String?)
