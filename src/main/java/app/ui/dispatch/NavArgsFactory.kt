package app.ui.dispatch

import android.os.Bundle

/* A navigation action that builds its argument bundle on each read (the navigation library's NavDirections). */
interface NavArgsFactory : androidx.navigation.NavDirections {
    override val actionId: Int
    override val arguments: Bundle
}
