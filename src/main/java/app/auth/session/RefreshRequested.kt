package app.auth.session

/** Session state: The session is being refreshed; the state that follows replaces it. */
object RefreshRequested : ImageFile()
