/*
 * Pushes FALSE into a WalletDashboardViewModel subject when run. It uses the same index mapping as
 * WalletDashboardSignalConsumer, 0 for loadingSubject and anything else for contentSubject, so a
 * consumer and a runnable with the same index set and clear the same flag.
 */
package app.wallet.dashboard;

import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class WalletDashboardSignalRunnable
  implements Action
{
  public final int index;
  public final WalletDashboardViewModel viewModel;

  public WalletDashboardSignalRunnable(WalletDashboardViewModel dashboardViewModel, int index)
  {
    this.index = index;
    this.viewModel = dashboardViewModel;
  }

  @Override
  public final void run()
  {
    WalletDashboardViewModel dashboardViewModel = this.viewModel;
    switch (this.index)
    {
    case 0:
      // The null check throws before emitting if the captured view model is missing.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardViewModel, "this$0");
      dashboardViewModel.loadingSubject.onNext(Boolean.FALSE);
      return;
    default:
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardViewModel, "this$0");
      dashboardViewModel.contentSubject.onNext(Boolean.FALSE);
      return;
    }
  }
}
