/*
 * Coroutine body that picks the screen that follows the remittance purpose step. It reads the
 * country code of the send-money form from the flow view model, then compares the chosen purpose
 * with the helper's value for "paying_for_goods". With "IN" and a match, it navigates to the
 * invoice detail screen; otherwise it asks the navigator for the next step. Both paths need the
 * fragment's navigator field set and throw an uninitialized-property exception naming
 * selectPayoutMethodNavigator when it is null. The body has no suspension point, so it completes
 * within one invokeSuspend call.
 */
package app.purpose;

import kotlinx.coroutines.CoroutineScope;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.data.model.form.SendMoneyFormInput;
import com.ralremex.passenger.ui.main.sendmoney.purpose.PurposeFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.navigation.actions.Navigator;
import app.navigation.actions.NavigationHelper;

public final class PurposeNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurposeFragment fragment;
    public final String purpose;

    public PurposeNavigationCoroutine(PurposeFragment purposeFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = purposeFragment;
        this.purpose = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance copies the fragment and purpose and binds to the given continuation.
        // The first argument is not used.
        return new PurposeNavigationCoroutine(this.fragment, this.purpose, continuation);
    }

    /**
     * Each call builds a fresh instance through create and runs its body at once. The result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurposeNavigationCoroutine coroutine = (PurposeNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in on resume is rethrown before any navigation happens.
        ResultKt.throwOnFailure(obj);
        int defaultCode = PurposeFragment.defaultCode;
        PurposeFragment purposeFragment = this.fragment;
        SendMoneyFormInput sendMoneyFormInput = purposeFragment.getSendMoneyFlowViewModel().formHolder.formInputSubject.getValue();
        CountryUiModel country;
        String countryCode;
        // A missing form input and a form without a country both give a null code. A null code
        // fails the "IN" test and falls through to navigateNext.
        if (sendMoneyFormInput != null && (country = sendMoneyFormInput.getCountry()) != null) {
            countryCode = country.countryCode;
        } else {
            countryCode = null;
        }
        // Goods payments to India go through the invoice details screen first
        if (kotlin.jvm.internal.Intrinsics.areEqual(countryCode, "IN") && kotlin.jvm.internal.Intrinsics.areEqual(this.purpose, com.bumptech.glide.c_2.k("paying_for_goods"))) {
            Navigator navigator = purposeFragment.viewModelFactory;
            if (navigator == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectPayoutMethodNavigator");
                throw null;
            }
            // The method returns right after this navigation, so navigateNext is never called on
            // the same pass.
            NavigationHelper.navigate(navigator, new androidx.navigation.ActionOnlyNavDirections(R.id.action_PurposeFragment_to_InvoiceDetailFragment), R.id.purposeFragment, null, 4);
            return Unit.INSTANCE;
        }
        Navigator navigator2 = purposeFragment.viewModelFactory;
        if (navigator2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectPayoutMethodNavigator");
            throw null;
        }
        navigator2.navigateNext();
        return Unit.INSTANCE;
    }
}
