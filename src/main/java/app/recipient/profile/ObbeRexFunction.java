package app.recipient.profile;

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse;
import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModelKt;
import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel;
import com.google.android.material.slider.a_2;
import jo.f_2;
import jo.l_2;
import wm.d_2;

/**
 * Mapping function with two roles chosen by caseId. Case 0 turns a beneficiary response into the
 * profile UI model, and any other value emits into dismissSubject and returns l_2.a.
 */
public final class ObbeRexFunction implements d_2 {
    public final int caseId;
    public final ObbeRexViewModel viewModel;

    public ObbeRexFunction(ObbeRexViewModel obbeRexViewModel, int i) {
        this.caseId = i;
        this.viewModel = obbeRexViewModel;
    }

    @Override // wm.d_2
    public final Object apply(Object obj) {
        int i = this.caseId;
        ObbeRexViewModel obbeRexViewModel = this.viewModel;
        switch (i) {
            case 0:
                BeneficiaryResponse beneficiaryResponse = (BeneficiaryResponse) obj;
                a_2.o(obbeRexViewModel, "this$0");
                // Side effect inside the mapping: every response overwrites recipientName with the
                // destination id before the UI model is built.
                obbeRexViewModel.recipientName = beneficiaryResponse.getDestination().getId();
                return ObbeRexUiModelKt.toObbeRexUiModel(beneficiaryResponse, obbeRexViewModel.errorHandler);
            default:
                String str = (String) obj;
                a_2.o(obbeRexViewModel, "this$0");
                // Sends recipientId together with the incoming string. The returned value is
                // always l_2.a, whatever the input.
                obbeRexViewModel.dismissSubject.d(new f_2(obbeRexViewModel.recipientId, str));
                return l_2.a;
        }
    }
}
