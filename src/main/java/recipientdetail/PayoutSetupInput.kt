package recipientdetail

/** The input of the recipient-detail request: which recipient, and which of its destinations. */
data class PayoutSetupInput(val recipientId: String, val destinationId: String)
