package intents

import android.content.Context
import android.content.Intent
import com.ralremex.passenger.ui.ActionActivity

/**
 * Builds the intent that starts ActionActivity in a given flow
 * (the flow's value goes in the ARG_ACTION_FLOW extra ActionActivity reads).
 */
object ActionIntents {

    fun create(context: Context, flow: ActionActivity.FlowIndicator): Intent =
        Intent(context, ActionActivity::class.java).putExtra("ARG_ACTION_FLOW", flow.value)
}
