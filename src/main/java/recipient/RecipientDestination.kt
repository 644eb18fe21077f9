package recipient

/** Added (not in the first commit): the recipient fetch's input under the name its callers use. */
typealias RecipientDestination = obberex.RecipientDestinationInput
