/*
 * Wraps the review fragment's callService as a no-argument callback that does nothing else when
 * invoked.
 */
package app.profilereview

import com.ralremex.passenger.ui.profilereview.ProfileInformationReviewFragment

class ReviewRefreshAction(private val fragment: ProfileInformationReviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            callService()
        }
    }
}
