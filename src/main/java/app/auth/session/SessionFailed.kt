package app.auth.session

/** Session state: Loading the session state failed. */
object SessionFailed : ImageFile()
