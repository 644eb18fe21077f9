package app.auth.session

/** Session state: No user has signed in on this device yet. */
object NotLoggedIn : ImageFile()
