package support

import com.facebook.internal.FacebookRequestErrorClassification

/** The SDK's request error classification, as the app's settings carry it. */
class ErrorClassification(val classification: FacebookRequestErrorClassification) {

    class Factory {
        fun createDefault(): ErrorClassification =
            ErrorClassification(FacebookRequestErrorClassification.defaultErrorClassification)
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}
