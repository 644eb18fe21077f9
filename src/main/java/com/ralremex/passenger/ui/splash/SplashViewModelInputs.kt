package com.ralremex.passenger.ui.splash

import app.auth.session.LoginState
import app.splash.switchmaps.SplashCallback

/**
 * The input SplashFragment feeds the user's state into. SplashCallback
 * (kind 0) turns it into the next screen.
 */
fun SplashViewModel.onNext(userState: Any?) {
    SplashCallback(this, 0).invoke(userState)
}
