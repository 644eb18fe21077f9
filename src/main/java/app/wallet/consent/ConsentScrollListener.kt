/*
 * Reads the binding's scroll view on every scroll callback, ignoring the arguments passed in, and
 * enables the checkbox only when its content end is reached.
 */
package app.wallet.consent

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import android.view.View
import app.ui.binding2.WalletTermsBinding
import app.ui2.enableView

// Enables the consent checkbox once the terms have been scrolled to the end.
class ConsentScrollListener(val binding: WalletTermsBinding) : View.OnScrollChangeListener {
    override fun onScrollChange(
        view: View?,
        scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        val scrollView = binding.scrollView
        val lastChild = scrollView.getChildAt(scrollView.childCount - 1) as View
        // Only an exact match counts: with bottom 2400, scrollY 1600 and height 800 the gap is 0
        // and the checkbox is enabled, while scrollY 1599 leaves a gap of 1 and does nothing.
        if(lastChild.bottom - (scrollView.scrollY + scrollView.height) == 0) {
            binding.cbConsent.enableView()
        }
    }
}
