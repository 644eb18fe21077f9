package app.ui.listeners

import app.beneficiary.UpdateRecipientInput

// For CheckedChangeHandler, which builds the Java UpdateRecipientInput with named arguments
// and only the favourite flag set: every other optional argument is left unset (its mask bit set),
// as the class's own default mask does.
fun UpdateRecipientInput(isFavorite: Boolean, recipientId: String?): UpdateRecipientInput =
    app.beneficiary.UpdateRecipientInput(
        recipientId, null, null, isFavorite, null, null, null, null, null, null, null, null, null,
        null, 2 or 4 or 16 or 32 or 64 or 128 or 256 or 512 or 1024 or 2048 or 4096 or 8192
    )
