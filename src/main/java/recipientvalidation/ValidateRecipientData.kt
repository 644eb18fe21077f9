package recipientvalidation

/* What the recipient validation is asked about: the recipient and the destination of the transfer. */
data class ValidateRecipientData(val recipientId: String, val destinationId: String)
