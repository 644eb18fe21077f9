package message

/** Gives the edit-recipient screen its messages; handed on to the form view model. */
interface MessageProvider
