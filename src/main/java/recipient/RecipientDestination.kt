package recipient

/** The recipient fetch's input under the name its callers use. */
typealias RecipientDestination = obberex.RecipientDestinationInput
