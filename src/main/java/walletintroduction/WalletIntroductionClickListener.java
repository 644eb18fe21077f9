package walletintroduction;

import androidx.navigation.ActionOnlyNavDirections;

import com.ralremex.passenger.R;
import com.ralremex.passenger.wallet.ui.introduction.WalletIntroductionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The wallet introduction's click actions, told apart by kind: 0 (toolbar back) leaves the
 * screen, 1 (create wallet) goes on to the wallet terms and conditions.
 */
public final class WalletIntroductionClickListener implements Function0<Unit> {
    public final WalletIntroductionFragment fragment;
    public final int kind;

    public WalletIntroductionClickListener(WalletIntroductionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            fragment.presenter.back();
        } else {
            fragment.presenter.navigateTo(
                    new ActionOnlyNavDirections(R.id.action_IntroductionFragment_to_TermsAndConditionsFragment),
                    R.id.introductionFragment);
        }
        return Unit.INSTANCE;
    }
}
