package app.recipient.profile;

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse;
import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModelKt;
import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Function;

/**
 * Mapping function with two roles chosen by caseId. Case 0 turns a beneficiary response into the
 * profile UI model, and any other value emits into dismissSubject and returns Unit.INSTANCE.
 */
public final class ObbeRexFunction implements Function {
    public final int caseId;
    public final ObbeRexViewModel viewModel;

    public ObbeRexFunction(ObbeRexViewModel obbeRexViewModel, int i) {
        this.caseId = i;
        this.viewModel = obbeRexViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        int i = this.caseId;
        ObbeRexViewModel obbeRexViewModel = this.viewModel;
        switch (i) {
            case 0:
                BeneficiaryResponse beneficiaryResponse = (BeneficiaryResponse) obj;
                Intrinsics.checkNotNullParameter(obbeRexViewModel, "this$0");
                // Side effect inside the mapping: every response overwrites recipientName with the
                // destination id before the UI model is built.
                obbeRexViewModel.recipientName = beneficiaryResponse.getDestination().getId();
                return ObbeRexUiModelKt.toObbeRexUiModel(beneficiaryResponse, obbeRexViewModel.errorHandler);
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(obbeRexViewModel, "this$0");
                // Sends recipientId together with the incoming string. The returned value is
                // always Unit.INSTANCE, whatever the input.
                obbeRexViewModel.dismissSubject.onNext(new Pair(obbeRexViewModel.recipientId, str));
                return Unit.INSTANCE;
        }
    }
}
