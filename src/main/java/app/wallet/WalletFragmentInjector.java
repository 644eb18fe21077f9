package app.wallet;

// Fragment injector interface that app.di.FragmentModule implements; no members, it joins the Hilt_* fragments' injectors.
public interface WalletFragmentInjector extends wallet.WalletFragmentComponent, walletconsent.WalletTermsAndConditionsFragmentInjector, walletdashboard.WalletDashboardFragmentInjector, wallethistory.WalletTransactionHistoryFragmentInjector, walletintroduction.WalletIntroductionFragmentInjector, topup.TopUpFragment_GeneratedInjector, withdraw.WithdrawFragmentComponent, callbacks.WithdrawConfirmationFragmentComponent {
}
