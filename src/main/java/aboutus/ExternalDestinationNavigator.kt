/*
 * Resolves a string resource id to a URL through the fragment and passes it, with the context of
 * the router's fragment, to q_2.C; an ActivityNotFoundException becomes a toast whose text comes
 * from e_2.p.
 */
package aboutus

import android.content.ActivityNotFoundException
import app.ui.input.showToast
import com.bumptech.glide.e_2
import com.ralremex.passenger.ui.main.more.about.AboutUsFragment
import com.google.android.gms.internal.mlkit_common.q_2
import navigator.MainNavigatorImpl

internal class ExternalDestinationNavigator(
    private val fragment: AboutUsFragment,
) : (Int) -> Unit {
    override fun invoke(urlRes: Int) {
        try {
            val navigator = fragment.router
            val url = fragment.getString(urlRes)

            // Only a MainNavigatorImpl router works here; any other type throws
            // ClassCastException, which the catch below does not handle.
            val context = (navigator as MainNavigatorImpl).fragment.requireContext()
            q_2.C(context, url)
        } catch (e: ActivityNotFoundException) {
            fragment.showToast(
                e_2.p(fragment.requireContext(), e),
            )
        }
    }
}
