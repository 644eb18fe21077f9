package app.ui.dispatch

import android.os.Bundle

/* A navigation action that builds its argument bundle on each read. */
interface NavArgsFactory {
    val actionId: Int
    val arguments: Bundle
}
