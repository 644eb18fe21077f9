package app.ui.dispatch

import android.os.Bundle

/* A navigation action: the id of the action in the graph and the arguments it carries. */
interface NavDirections {
    val actionId: Int
    val arguments: Bundle
}
