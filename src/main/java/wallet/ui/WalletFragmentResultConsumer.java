/*
 * One RxJava Consumer serves three WalletFragment streams, and the type code picks the branch.
 * Code 0 receives a WalletDashboardUiModel and disables the fragment's router, and code 1 receives
 * a Boolean and toggles the loading dialog. Any other code receives a Throwable and either routes
 * to the introduction screen or shows a toast and navigates back. Every branch that uses router
 * requires it to be set first, or it throws UninitializedPropertyAccessException.
 */
package wallet.ui;

import android.content.Context;

import app.navigation.actions.NavigationHelper;
import app.navigation.actions.Navigator;
import app.ui.input.ViewFragmentUtilsKt;
import app.wallet.model.WalletDashboardUiModel;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;
import com.ralremex.passenger.wallet.data.error.wallet.WalletError;
import com.ralremex.passenger.wallet.ui.WalletFragment;

public final class WalletFragmentResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final WalletFragment fragment;

    public WalletFragmentResultConsumer(WalletFragment walletFragment, int i) {
        this.type = i;
        this.fragment = walletFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                WalletFragment fragment = this.fragment;
                // Any arriving model triggers setEnabled(false); this branch reads no field of it.
                WalletDashboardUiModel it = (WalletDashboardUiModel) obj;
                int i = WalletFragment.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavigationHelper navigationHelper = fragment.router;
                if (navigationHelper != null) {
                    navigationHelper.setEnabled(false);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            case 1:
                WalletFragment fragment2 = this.fragment;
                Boolean it2 = (Boolean) obj;
                int i2 = WalletFragment.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null Boolean throws here, before the unboxing on the next line can raise
                // NullPointerException.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it2, "it");
                ViewFragmentUtilsKt.toggleLoadingDialog(fragment2, it2.booleanValue(), (LoadingProgressDialogFragment.DialogConfig) fragment2.lazyInstance.getValue());
                return;
            default:
                WalletFragment fragment3 = this.fragment;
                Throwable error = (Throwable) obj;
                int i3 = WalletFragment.DEFAULT_INT;
                fragment3.getClass();
                // Only WalletNotFoundError leads to the introduction screen, passing
                // R.id.walletFragment to navigate; every other error shows a toast and navigates
                // back.
                if (error instanceof WalletError.WalletNotFoundError) {
                    NavigationHelper navigationHelper2 = fragment3.router;
                    if (navigationHelper2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    Navigator.navigate(navigationHelper2, new androidx.navigation.ActionOnlyNavDirections(R.id.action_WalletFragment_to_IntroductionFragment), R.id.walletFragment, null, 4);
                    return;
                } else {
                    // requireContext throws IllegalStateException if the error arrives while the
                    // fragment is not attached to a context.
                    Context requireContext = fragment3.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The toast text is built by e_2.p from the context and the error.
                    ViewFragmentUtilsKt.showToast(fragment3, com.bumptech.glide.e_2.p(requireContext, error));
                    Navigator navigator = fragment3.router;
                    if (navigator != null) {
                        navigator.navigateBack();
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                }
        }
    }
}
