package session

import com.ralremex.passenger.common.ui.user.UserViewModel

/**
 * The session invalidation the certificate confirmation screen
 * runs before it reloads the user (userViewModel.userSession.invalidate()). The signed-in user's
 * data is stale after the upload: the view model refreshes the user.
 */
fun UserViewModel.invalidate() {
    refreshUser()
}
