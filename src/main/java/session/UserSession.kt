package session

/** Added: the signed-in user's session the registration form view model is built with. */
interface UserSession
