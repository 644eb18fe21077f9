/*
 * Pushes TRUE into one of WalletDashboardViewModel's subjects each time it is handed a Disposable.
 * The index chooses the subject: 0 drives loadingSubject, and any other value drives
 * contentSubject. The Disposable itself is only cast and is not otherwise used.
 */
package app.wallet.dashboard;

import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class WalletDashboardSignalConsumer
  implements Consumer
{
  public final int index;
  public final WalletDashboardViewModel viewModel;

  public WalletDashboardSignalConsumer(WalletDashboardViewModel dashboardViewModel, int index)
  {
    this.index = index;
    this.viewModel = dashboardViewModel;
  }

  @Override
  public final void accept(Object value)
  {
    WalletDashboardViewModel dashboardViewModel = this.viewModel;
    switch (this.index)
    {
    case 0:
    {
      Disposable disposable = (Disposable)value;
      // checkNotNullParameter throws if the captured view model is null, before anything is
      // emitted.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardViewModel, "this$0");
      dashboardViewModel.loadingSubject.onNext(Boolean.TRUE);
      return;
    }
    default:
    {
      Disposable disposable = (Disposable)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardViewModel, "this$0");
      // Every index other than 0 lands here, so indices 1, 2 and above all signal contentSubject.
      dashboardViewModel.contentSubject.onNext(Boolean.TRUE);
      return;
    }
    }
  }
}
