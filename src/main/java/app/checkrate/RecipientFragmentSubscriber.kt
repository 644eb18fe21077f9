/*
 * Runs one of two setup actions for an advanced check-rate fragment when invoked. With index 0 it
 * clears the view model's loading flag. With any other index it subscribes to the view model's ui
 * model stream on a background scheduler, delivers the items on the Android main thread to a
 * consumer bound to the fragment, and adds the subscription to the fragment's disposables.
 */
package app.checkrate

import app.util.SchedulerProvider
import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel
import com.ralremex.passenger.ui.checkrate.advanced.BaseAdvancedCheckRateFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.checkrate.FragmentUiConsumer as EKycProfileBinding

internal class RecipientFragmentSubscriber(
  private val fragment: BaseAdvancedCheckRateFragment<*>,
  // Selects whether the loading state is reset or the ui model stream is subscribed.
  private val index: Int
) : Function0<Unit> {
  override fun invoke() {
    when (index) {
      // Only exactly 0 takes this branch; every other value falls through to the subscription.
      0 -> {
        val advancedCheckRateViewModel: AdvancedCheckRateViewModel = fragment.advancedCheckRateViewModel
        advancedCheckRateViewModel.updateLoadingState(false)
      }
      else ->  {
        val uiModelSubject: Observable<*> =
          fragment.advancedCheckRateViewModel.uiModelSubject
        // The fragment's scheduler provider is touched before each scheduler is taken.
        fragment.schedulerProvider
        // The upstream work runs on the background scheduler, and the observeOn below moves
        // delivery to the main thread so the consumer can touch views.
        val observable = uiModelSubject.subscribeOn(SchedulerProvider.backgroundScheduler())
        fragment.schedulerProvider
        val updatedUiModelConsumer =
          observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EKycProfileBinding(fragment, 5))

        // Keeping the subscription in the fragment's container lets it be disposed together with
        // the fragment's other subscriptions.
        fragment.disposables.add(updatedUiModelConsumer)
      }
    }
  }
}
