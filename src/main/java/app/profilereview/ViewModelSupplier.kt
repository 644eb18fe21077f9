/*
 * Returns a store owner from a producer, the view model store of a lazily resolved owner, or, for
 * any other selector, signals the review view model's next-step subject and returns Unit.
 */
package app.profilereview

import androidx.lifecycle.ViewModelStoreOwner
import com.ralremex.passenger.ui.profilereview.ProfileReviewInformationViewModel

class ViewModelSupplier(private val source: Any?, private val which: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (which) {
            0 -> (source as () -> ViewModelStoreOwner).invoke()
            1 -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
            else -> {
                (source as ProfileReviewInformationViewModel).navigateToNextStepSubject.onNext(Unit)
                Unit
            }
        }
    }
}
