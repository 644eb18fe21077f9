package billpayment.ui.support

import androidx.navigation.NavDirections
import app.navigation.actions.Navigator

/** Added: follows [directions] from whatever destination is current (NavigationHelper.navigate). */
fun Navigator.navigate(directions: NavDirections) = navigate(directions, null)
