package com.ralremex.passenger.ui.signup.passport.instruction

/**
 * The tracking events the passport instruction screen records from its toolbar (close,
 * help). The app names no analytics sink for them, so they record nothing.
 */
class SelfServeFlowTracking {
    fun routeKycEkycDocumentChangeClose() {
    }

    fun routeKycEkycDocumentChangeHelp() {
    }
}
