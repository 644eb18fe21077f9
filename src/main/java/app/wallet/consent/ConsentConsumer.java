/*
 * Acts on the values emitted by Rx streams for a WalletTermsAndConditionsFragment; kind picks
 * which stream an instance serves and so which type accept casts its argument to. Kind 0 renders a
 * terms model into the fragment's views, kind 1 navigates on a Unit event, kind 2 sets the
 * progress bar's visibility, and every other kind shows an error toast. An argument of the wrong
 * type for the kind fails with a ClassCastException.
 */
package app.wallet.consent;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.ralremex.passenger.common.data.model.uimodel.ClauseUiModel;
import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel;
import com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsFragment;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding2.WalletTermsBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.navigation.actions.Navigator;
import app.ui2.ViewUtilsKt;

import kotlin.collections.CollectionsKt;

public final class ConsentConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final WalletTermsAndConditionsFragment fragment;

    public ConsentConsumer(WalletTermsAndConditionsFragment walletTermsAndConditionsFragment, int kind) {
        this.kind = kind;
        this.fragment = walletTermsAndConditionsFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        String content = null;
        WalletTermsAndConditionsFragment walletTermsAndConditionsFragment = this.fragment;
        switch (kind) {
            case 0:
                CyvoTraModel cyvoTraModel = (CyvoTraModel) obj;
                int stateOnConsent = WalletTermsAndConditionsFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(walletTermsAndConditionsFragment, "this$0");
                // The consent button's label source is the view model's selfAlias.locale string,
                // read again on each emission.
                String locale = walletTermsAndConditionsFragment.getViewModel().selfAlias.locale;
                WalletTermsBinding walletTermsBinding = walletTermsAndConditionsFragment.getBinding();
                walletTermsBinding.consentButton.setActiveButton(locale);
                WalletTermsBinding titleBinding = walletTermsAndConditionsFragment.getBinding();
                titleBinding.titleText.setText(cyvoTraModel.identifier);
                TextView textView = walletTermsAndConditionsFragment.getBinding().tvWalletConsent;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvWalletConsent");
                // Only the first clause is shown. An empty clause list or a clause without content
                // leaves content null, and String.valueOf below turns that into the text "null".
                ClauseUiModel clauseUiModel = CollectionsKt.firstOrNull(cyvoTraModel.clauses);
                if (clauseUiModel != null) {
                    content = clauseUiModel.content;
                }
                d_2.m(textView, String.valueOf(content));
                ScrollView scrollView = walletTermsAndConditionsFragment.getBinding().svConsent;
                Intrinsics.checkNotNullExpressionValue(scrollView, "binding.svConsent");
                // Scrolling back to the top makes the newly bound terms start at their beginning
                // rather than at the previous scroll position.
                scrollView.smoothScrollTo(0, 0);
                return;
            case 1:
                kotlin.Unit unit = (kotlin.Unit) obj;
                int stateOnEvent = WalletTermsAndConditionsFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(walletTermsAndConditionsFragment, "this$0");
                Navigator navigator = walletTermsAndConditionsFragment.navigator;
                // navigator is a late-initialized field; reading it before it is assigned throws
                // UninitializedPropertyAccessException instead of navigating.
                if (navigator != null) {
                    navigator.navigate(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            case 2:
                // Unboxing throws a NullPointerException if the emitted Boolean is null; otherwise
                // the flag is passed on as the progress bar's visibility.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int stateOnLoading = WalletTermsAndConditionsFragment.STATE_NONE;
                ProgressBar progressBar = walletTermsAndConditionsFragment.getBinding().pbConsent;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbConsent");
                ViewUtilsKt.setViewVisible(progressBar, booleanValue);
                return;
            default:
                // This branch covers every kind other than 0, 1 and 2. The toast text is whatever
                // e_2.p returns for the fragment's context and the error.
                Throwable th = (Throwable) obj;
                int stateOnError = WalletTermsAndConditionsFragment.STATE_NONE;
                Context requireContext = walletTermsAndConditionsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ViewFragmentUtilsKt.showToast(walletTermsAndConditionsFragment, e_2.p(requireContext, th));
                return;
        }
    }
}
