/*
 * Kotlin suspend lambda that navigates from the source screen to the profile review information
 * screen, carrying the current send-money parcel. It has no suspension point, so invokeSuspend
 * finishes in one call and returns Unit. invoke builds a fresh copy bound to the same fragment
 * through create and runs it at once, returning Unit whatever happens inside.
 */
package app.sendmoney2;

import kotlinx.coroutines.CoroutineScope;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.parcelable.SendMoneyParcel;
import com.ralremex.passenger.ui.main.sendmoney.source.SourceFragment;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.navigation.actions.NavigationHelper;
import app.navigation.actions.Navigator;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class SelectPayoutMethodCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SourceFragment fragment;

    public SelectPayoutMethodCoroutine(SourceFragment sourceFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = sourceFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectPayoutMethodCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectPayoutMethodCoroutine selectPayoutMethodCoroutine = (SelectPayoutMethodCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectPayoutMethodCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any navigation is
        // attempted.
        ResultKt.throwOnFailure(obj);

        SourceFragment sourceFragment = this.fragment;
        Navigator navigator = sourceFragment.viewModelFactory;
        // The navigator is read from viewModelFactory and must be assigned before this runs; a
        // null value throws UninitializedPropertyAccessException naming
        // selectPayoutMethodNavigator.
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectPayoutMethodNavigator");
            throw null;
        }
        SendMoneyParcel.SendMoneyFromMainFlowParcel title = sourceFragment.getSendMoneyFlowViewModel().sendMoneyFlow.getSendMoneyParcel();
        Intrinsics.checkNotNullParameter(title, "sendMoneyParcel");
        ActionSourceToProfileReviewInformationFragment navDirections = new ActionSourceToProfileReviewInformationFragment(title);
        NavigationHelper.navigate(navigator, navDirections, R.id.sourceFragment, null, 4);
        return Unit.INSTANCE;
    }
}
