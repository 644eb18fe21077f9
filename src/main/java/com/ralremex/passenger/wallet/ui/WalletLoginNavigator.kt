package com.ralremex.passenger.wallet.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ralremex.passenger.ui.ActionActivity

/**
 * What the wallet payment screens call appNavigator: it starts the PIN check before a payment
 * (ActionActivity in its PRE_AUTH flow) through the screen's result launcher, which handles the
 * outcome.
 */
object WalletLoginNavigator {

    fun launchLogin(launcher: ActivityResultLauncher<Intent>, context: Context) {
        launcher.launch(
            Intent(context, ActionActivity::class.java)
                .putExtra("ARG_ACTION_FLOW", ActionActivity.FlowIndicator.PRE_AUTH.value)
        )
    }
}
