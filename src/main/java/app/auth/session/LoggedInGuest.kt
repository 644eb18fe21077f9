package app.auth.session

/** Session state: The app is used as a guest, without an account. */
object LoggedInGuest : ImageFile()
