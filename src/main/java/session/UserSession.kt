package session

/** The signed-in user's session the registration form view model is built with. */
interface UserSession
