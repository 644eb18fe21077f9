package app.userstate

/**
 * Added: the user's onboarding state as the document-require screen receives it after a user refresh;
 * the consent states are its subclasses, any other state is resolved to a resume destination.
 */
abstract class UserState
