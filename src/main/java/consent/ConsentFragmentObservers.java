package consent;

import com.ralremex.passenger.ui.consent.ConsentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The consent screen's error callback its view model
 * builds as (viewModel, kind). Kind 1 is the sign-out chain's error (ConsentViewModel.fetchConsents):
 * the error goes to the view model's error stream.
 */
public final class ConsentFragmentObservers implements Function1<Object, Unit> {
    public final ConsentViewModel viewModel;
    public final int kind;

    public ConsentFragmentObservers(ConsentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object error) {
        viewModel._error.onNext((Throwable) error);
        return Unit.INSTANCE;
    }
}
