package toast

/** Shows the add-recipient screen's messages; handed to recipient.BaseRecipientViewModel. */
interface ToastHandler
