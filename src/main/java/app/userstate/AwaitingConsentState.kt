package app.userstate

/** A user state after which the document-require screen goes straight to consent (see DocumentRequireStateCallback). */
open class AwaitingConsentState : app.auth.session.ImageFile()
