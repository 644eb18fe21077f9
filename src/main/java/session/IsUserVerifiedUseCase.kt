package session

import app.payment.UserProfile

/**
 * The result of the "is the user verified" check as the profile review reads it: only
 * [LoggedInVerified] carries the user's profile.
 */
abstract class IsUserVerifiedUseCase : uistate.UiState {
    class LoggedInVerified(val userProfile: UserProfile) : IsUserVerifiedUseCase()
}
