/*
 * Cases 0 and 2 take a pair of auth tokens and a profile, run the view model's PIN flow for those
 * tokens, and then emit the profile. Cases 1 and 3 take a profile, call the device-info use case
 * and flat-map its result into a MultiTaskHandler that carries the profile. Any other caseId
 * treats the input as a fingerprint string and routes it to one of two use cases. Each branch
 * reads its input by cast, so a caseId that does not match the upstream value type fails with
 * ClassCastException.
 */
package app.pin.callbacks;

import io.reactivex.rxjava3.core.Single;

import com.ralremex.passenger.common.service.response.profile.ProfileResponse;
import com.ralremex.passenger.ui.common.pin.PinViewModel;

import io.reactivex.rxjava3.core.Completable;
import kotlin.Unit;
import app.auth.session2.AuthTokens;
import app.callbacks.MultiTaskHandler;
import app.data.mapper.LocaleInput;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

/**
 * Mapping step used by the PIN view model's reactive chains; the case id picks which step runs.
 */
public final class PinChainFunction implements Function {
    /**
     * Fixed per instance; values 0 to 3 pick explicit branches, and every other value falls
     * through to the fingerprint branch.
     */
    public final int caseId;
    public final PinViewModel viewModel;

    public PinChainFunction(PinViewModel pinViewModel, int i) {
        this.caseId = i;
        this.viewModel = pinViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // Unit.INSTANCE is the no-argument input given to the device-info and limit-tracker calls.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                AuthTokens authTokens = (AuthTokens) pair.getFirst();
                ProfileResponse profileResponse = (ProfileResponse) pair.getSecond();
                // createPinFlow returns a Completable; the PIN flow runs only when the returned
                // Single is subscribed.
                Completable pinFlow = this.viewModel.createPinFlow(authTokens);
                // toSingleDefault needs a non-null completion value, so a null profile throws
                // NullPointerException with this message before the Single is built.
                Objects.requireNonNull(profileResponse, "completionValue is null");
                // Runs the PIN flow, then emits the profile
                return pinFlow.toSingleDefault(profileResponse);
            }
            case 1: {
                ProfileResponse profileResponse = (ProfileResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(profileResponse, "it");
                LocaleInput helpLinks = new LocaleInput(unit);
                // The device-info Single is flat-mapped into a handler built from the profile, the
                // constant 11 and the view model; the handler's output becomes this step's result.
                Single helpLinksSingle = this.viewModel.deviceInfo.execute(helpLinks);
                MultiTaskHandler handler = new MultiTaskHandler(profileResponse, 11, this.viewModel);
                return helpLinksSingle.flatMap(handler);
            }
            case 2: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                AuthTokens authTokens = (AuthTokens) pair.getFirst();
                ProfileResponse profileResponse = (ProfileResponse) pair.getSecond();
                // Identical to case 0: the profile is emitted only after the PIN flow completes,
                // and an error from the flow is passed on instead of the profile.
                Completable pinFlow = this.viewModel.createPinFlow(authTokens);
                Objects.requireNonNull(profileResponse, "completionValue is null");
                return pinFlow.toSingleDefault(profileResponse);
            }
            case 3: {
                ProfileResponse profileResponse = (ProfileResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(profileResponse, "it");
                LocaleInput helpLinks = new LocaleInput(unit);
                // Identical to case 1.
                Single helpLinksSingle = this.viewModel.deviceInfo.execute(helpLinks);
                MultiTaskHandler handler = new MultiTaskHandler(profileResponse, 11, this.viewModel);
                return helpLinksSingle.flatMap(handler);
            }
            default: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                // Only null is rejected here; an empty fingerprint passes and takes the
                // limit-tracker path below.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "fingerprint");
                // An empty fingerprint goes to the limit tracker, any other one to the event logger
                return str.length() == 0 ? this.viewModel.limitTracker.execute(unit) : this.viewModel.eventLogger.execute(str);
            }
        }
    }
}
