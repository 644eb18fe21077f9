package navaction

import android.os.Bundle
import androidx.navigation.NavDirections
import app.ui.dispatch.NavAction

/** A NavAction (action id and argument bundle) as the NavDirections that a NavController takes. */
class NavActionDirections(private val action: NavAction) : NavDirections {
    override val actionId: Int
        get() = action.getActionId()

    override val arguments: Bundle
        get() = action.toBundle()
}

/** This action as NavDirections. */
fun NavAction.asDirections(): NavDirections = NavActionDirections(this)
