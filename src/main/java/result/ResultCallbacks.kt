package result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

/**
 * App-own kind-switch activity-result callback; the kind names the
 * screen that registered it. Only the kinds its callers use are here.
 */
class ResultCallbacks(private val fragment: Fragment, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // 24: the transfer payment screen's PIN check; its result handler is app.ekyc.CaseDispatcher
            // case 24 (the same callback under its other name), which creates the bill-payment
            // ticket once the PIN was confirmed.
            24 -> app.ekyc.CaseDispatcher(fragment, 24).onActivityResult(result)
            else -> Unit
        }
    }
}
