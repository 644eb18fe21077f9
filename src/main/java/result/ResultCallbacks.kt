package result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

/**
 * App-own kind-switch activity-result callback missing from the first commit; the kind names the
 * screen that registered it. Only the kinds its callers use are here.
 */
class ResultCallbacks(private val fragment: Fragment, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // 24: the transfer payment screen; it only registers the launcher and reads no result
            24 -> Unit
            else -> Unit
        }
    }
}
