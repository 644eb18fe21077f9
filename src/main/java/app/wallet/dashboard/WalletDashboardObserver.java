/*
 * Reacts to values emitted by the wallet dashboard's streams by updating a
 * WalletDashboardFragment. Each instance is bound to one stream through caseIndex, which fixes how
 * accept casts and handles the value. The cases cover the wallet summary, the card and history
 * loading skeletons, the blocking loading dialog, error toasts, withdrawal routing, back
 * navigation, the transaction list and the pull-to-refresh indicator. A value of the wrong type
 * for the chosen case fails at the cast with a ClassCastException.
 */
package app.wallet.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;
import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardFragment;
import com.ralremex.passenger.wallet.ui.dashboard.viewmodel.TransactionViewModel;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import app.wallet.WalletTransactionHistoryAdapter;
import databinding.FragmentWalletDashboardBinding;
import app.ui.input.ViewFragmentUtilsKt;
import layoutbinding.WalletTransactionHistoryBinding;
import app.wallet.model.WalletDashboardUiModel;
import app.ui.dispatch.NavigateToAction;
import app.navigation.actions.NavigationHelper;
import io.reactivex.rxjava3.functions.Consumer;
import app.ui2.ViewUtilsKt;

import java.util.Collection;
import java.util.List;

public final class WalletDashboardObserver implements Consumer
{
  /**
   * caseIndex is set at construction and never changes. Values 0 through 7 pick the numbered
   * cases, and any other value falls through to the refresh-indicator case.
   */
  public final int caseIndex;
  public final WalletDashboardFragment fragment;

  public WalletDashboardObserver(WalletDashboardFragment dashboardFragment, int index)
  {
    this.caseIndex = index;
    this.fragment = dashboardFragment;
  }

  @Override
  public final void accept(Object value)
  {
    // The defaults mask of case 4's navigateSafely calls.
    int i = 4;
    WalletDashboardFragment dashboardFragment = this.fragment;
    switch (this.caseIndex)
    {
    case 0:
    {
      // Shows the wallet balance and loads the transactions of that wallet
      WalletDashboardUiModel uiModel = (WalletDashboardUiModel)value;
      int defaultValue = WalletDashboardFragment.DEFAULT_VALUE;
      FragmentWalletDashboardBinding binding = dashboardFragment.getBinding();
      TextView balanceView = binding.lWalletCard.tvWalletBalance;
      Integer decimals = 2;
      // The balance text is built from availableAmount together with the decimals count of 2.
      balanceView.setText(c_2.z(uiModel.availableAmount, decimals));
      // The wallet_balance_title string gets the model's currency inserted into it.
      binding.lWalletCard.tvWalletBalanceTitle.setText(dashboardFragment.getString(R.string.wallet_balance_title, uiModel.currency));
      TransactionViewModel transactionViewModel = dashboardFragment.getTransactionViewModel();
      // The wallet id is set before the load is requested on the next line, so the id is stored
      // before loading starts.
      transactionViewModel.setWalletId(uiModel.id);
      dashboardFragment.getViewModel().transactionViewModel.loadTransactions();
      return;
    }
    case 1:
    {
      boolean loading = (Boolean)value;
      int defaultValue = WalletDashboardFragment.DEFAULT_VALUE;
      FragmentWalletDashboardBinding binding = dashboardFragment.getBinding();
      View cardRoot = binding.lWalletCard.root;
      // INVISIBLE rather than GONE keeps the card's space in the layout, so nothing shifts when
      // loading ends.
      cardRoot.setVisibility(!loading ? View.VISIBLE : View.INVISIBLE);
      SkeletonLayout skeletonLayout = binding.slSkeletonWalletDashboard;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(skeletonLayout, "slSkeletonWalletDashboard");
      // The skeleton follows the loading flag, so it shows exactly while the card is hidden.
      dashboardFragment.setSkeletonVisible(skeletonLayout, loading);
      return;
    }
    case 2:
    {
      Boolean showLoading = (Boolean)value;
      int defaultValue = WalletDashboardFragment.DEFAULT_VALUE;
      // The dialog config is read from the fragment's amountFormatter holder on each emission and
      // passed along with the flag.
      LoadingProgressDialogFragment.DialogConfig dialogConfig = (LoadingProgressDialogFragment.DialogConfig)dashboardFragment.amountFormatter.getValue();
      ViewFragmentUtilsKt.toggleLoadingDialog(dashboardFragment, showLoading, dialogConfig);
      return;
    }
    case 3:
    {
      Throwable error = (Throwable)value;
      int defaultValue = WalletDashboardFragment.DEFAULT_VALUE;
      Context context = dashboardFragment.requireContext();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // The error and the context are passed to the helper to produce the message text, which is
      // then shown as a toast.
      String message = e_2.p(context, error);
      ViewFragmentUtilsKt.showToast(dashboardFragment, message);
      return;
    }
    case 4:
    {
      // Goes to withdrawal when bank accounts exist, otherwise to the bank account instructions
      List bankAccounts = (List)value;
      int defaultValue = WalletDashboardFragment.DEFAULT_VALUE;
      if (!((Collection)bankAccounts).isEmpty())
      {
        // Both branches start from walletDashBoardFragment and pass no extra arguments; only the
        // action id differs.
        NavigationHelper.navigateSafely(dashboardFragment.getNavigator(), new NavigateToAction(R.id.action_WalletDashBoardFragment_to_withdrawFragment), R.id.walletDashBoardFragment, null, i);
      }
      else
      {
        NavigationHelper.navigateSafely(dashboardFragment.getNavigator(), new NavigateToAction(R.id.action_WalletDashBoardFragment_to_bankAccountInstructionFragment), R.id.walletDashBoardFragment, null, i);
      }
      return;
    }
    case 5:
    {
      Boolean shouldGoBack = (Boolean)value;
      int defaultValue = WalletDashboardFragment.DEFAULT_VALUE;
      // False emissions are ignored, so only TRUE triggers navigateBack.
      if (shouldGoBack)
      {
        dashboardFragment.getNavigator().navigateBack();
      }
      return;
    }
    case 6:
    {
      FragmentWalletDashboardBinding binding = dashboardFragment.getBinding();
      List transactions = (List)value;
      boolean hasTransactions = !((Collection)transactions).isEmpty();
      WalletTransactionHistoryBinding historyBinding = binding.lvWalletTransactionHistory;
      if (hasTransactions)
      {
        // Switcher child 0 is shown when there are transactions and child 1 when the list is
        // empty.
        historyBinding.vsWalletTransactionHistory.setDisplayedChild(0);
        // The adapter receives only non-empty lists; on an empty emission it keeps its previous
        // items while the switcher shows child 1.
        dashboardFragment.getRecipientAdapter().updateItems(transactions);
        View seeAllTransaction = historyBinding.seeAllTransaction;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(seeAllTransaction, "seeAllTransaction");
        ViewUtilsKt.enable(seeAllTransaction);
        // With items present, "see all" is enabled at full opacity.
        seeAllTransaction.setAlpha(1.0F);
      }
      else
      {
        historyBinding.vsWalletTransactionHistory.setDisplayedChild(1);
        View seeAllTransaction = historyBinding.seeAllTransaction;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(seeAllTransaction, "seeAllTransaction");
        ViewUtilsKt.disable(seeAllTransaction);
        // With no items, "see all" is disabled and drawn at half opacity.
        seeAllTransaction.setAlpha(0.5F);
      }
      return;
    }
    case 7:
    {
      boolean loading = (Boolean)value;
      int defaultValue = WalletDashboardFragment.DEFAULT_VALUE;
      FragmentWalletDashboardBinding binding = dashboardFragment.getBinding();
      ViewSwitcher historySwitcher = binding.lvWalletTransactionHistory.vsWalletTransactionHistory;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(historySwitcher, "lvWalletTransactionHisto…sWalletTransactionHistory");
      // The switcher and the history skeleton get opposite visibility. Example: loading true hides
      // the switcher and shows the skeleton.
      ViewUtilsKt.setViewVisible(historySwitcher, !loading);
      WalletTransactionHistoryBinding historyBinding = binding.lvWalletTransactionHistory;
      SkeletonLayout historySkeleton = historyBinding.skeletonWalletTransactionHistory;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(historySkeleton, "lvWalletTransactionHisto…nWalletTransactionHistory");
      ViewUtilsKt.setViewVisible(historySkeleton, loading);
      SkeletonLayout skeletonLayout = historyBinding.skeletonWalletTransactionHistory;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(skeletonLayout, "lvWalletTransactionHisto…nWalletTransactionHistory");
      // After the plain visibility change, setSkeletonVisible is also applied to the same history
      // skeleton with the same flag.
      dashboardFragment.setSkeletonVisible(skeletonLayout, loading);
      return;
    }
    default:
    {
      Boolean refreshing = (Boolean)value;
      int defaultValue = WalletDashboardFragment.DEFAULT_VALUE;
      SwipeRefreshLayout refreshLayout = dashboardFragment.getBinding().lvWalletTransactionHistory.swipeRefreshLayout;
      // The refresh indicator simply mirrors the emitted flag.
      refreshLayout.setRefreshing(refreshing);
      return;
    }
    }
  }
}
