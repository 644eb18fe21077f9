package app.recipient.ui

/**
 * The name the form consumers use for the recipient form view model that the fragment's
 * recipientActions holds (RecipientFormViewModel).
 */
typealias RecipientViewModel = RecipientFormViewModel
