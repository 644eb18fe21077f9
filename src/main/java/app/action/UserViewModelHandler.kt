/*
 * Routes events from several streams into UserViewModel, choosing the branch by the selector fixed
 * at construction, so each instance must be subscribed to a stream whose element type matches its
 * branch. Results go out only through the view model's subjects (missing-address flag, session
 * state, errors, PIN prompts), and some branches also call refreshUser. Session-state handling
 * compares the incoming state with the subject's current value, so it depends on what was last
 * emitted there.
 */
package app.action

import com.ralremex.passenger.common.service.response.address.AddressResponse
import com.ralremex.passenger.common.ui.user.UserViewModel
import app.auth.session.ExpiredOrRevoked
import app.auth.session.LoggedInNonVerified
import app.auth.session.LoggedInVerified
import app.auth.session.RefreshRequested
import app.auth.session.SessionFailed
import app.auth.session.SessionState
import app.auth.session.ShowPinRequest

// Handles several UserViewModel subscriptions; "which" selects the handler.
class UserViewModelHandler(private val viewModel: UserViewModel, private val which: Int) : (Any?) -> Unit {
        override fun invoke(event: Any?) {
            when (which) {
                0 -> viewModel.refreshUser()
                1 -> {
                    val addresses = event as List<AddressResponse>
                    val requiredPurposes = listOf("current", "permanent", "workplace")
                    val byPurpose = addresses.groupBy { it.purpose }
                    // Only key presence counts, so duplicates or extra purposes don't matter; for
                    // example, purposes current and workplace alone lack permanent, so true is
                    // pushed as the missing flag.
                    val containsAll = byPurpose.keys.containsAll(requiredPurposes)
                    viewModel.missingAddressSubject.onNext(!containsAll)
                }
                2 -> {
                    val error = event as Throwable
                    // SessionFailed is pushed before the error, so session-state observers see the
                    // failure first.
                    viewModel.sessionStateSubject.onNext(SessionFailed)
                    viewModel.errorSubject.onNext(error)
                }
                3 -> {
                    val newState = event as SessionState?
                    val previousState = viewModel.sessionStateSubject.value
                    // previousState is read before this push; reading it afterwards would return
                    // newState, and the transition check below could never see the old state.
                    viewModel.sessionStateSubject.onNext(newState)
                    if (newState is LoggedInVerified) {
                        val wasLoggedIn = previousState is LoggedInNonVerified || previousState is LoggedInVerified
                        val wasNotVerified = previousState !is LoggedInVerified
                        val wasExpired = previousState is ExpiredOrRevoked
                        // Refresh only when a non-verified session became verified
                        if (wasLoggedIn && wasNotVerified && !wasExpired) {
                            viewModel.refreshUser()
                        }
                    } else if (newState == RefreshRequested) {
                        viewModel.refreshUser()
                    } else {
                        // Any other state, including null, requests a PIN prompt with an empty
                        // session id and both flags false.
                        viewModel.showPinSubject.onNext(ShowPinRequest("", false, false))
                    }
                }
                else -> {
                    val (sessionId, isFreshLogin) = event as Pair<String, Boolean>
                    // An empty session id sends nothing; for example, ("s1", false) yields
                    // ShowPinRequest("s1", true, false).
                    if (sessionId.length > 0) {
                        viewModel.showPinSubject.onNext(ShowPinRequest(sessionId, true, isFreshLogin))
                    }
                }
            }
        }
    }
