package core

import io.reactivex.rxjava3.core.Single

/** The analytics dependency the registration form view model is built with. */
interface Analytics {
    /** Tracks the submitted registration for the user's login state; answers the step to resume. */
    fun trackSubmit(loginState: Any): Single<Any>
}
