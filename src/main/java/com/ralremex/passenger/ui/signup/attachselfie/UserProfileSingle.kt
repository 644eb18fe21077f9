package com.ralremex.passenger.ui.signup.attachselfie

import app.auth.session.ExpiredOrRevoked
import app.auth.session.LoggedInNonVerified
import app.auth.session.LoggedInVerified
import app.payment.UserProfile
import com.ralremex.passenger.common.ui.user.UserViewModel
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The signed-in user's profile once, as the sign-up screens read it: the profile held by the
 * first user state that carries one (non-verified, verified or expired session).
 */
fun UserViewModel.currentUserProfile(): Single<UserProfile> =
    (currentUserState() as Observable<*>).concatMapMaybe { state ->
        when (state) {
            is LoggedInNonVerified -> Maybe.just(state.userProfile)
            is LoggedInVerified -> Maybe.just(state.userProfile)
            is ExpiredOrRevoked -> Maybe.just(state.userProfile)
            else -> Maybe.empty()
        }
    }.firstOrError()
