/*
 * Turns a recipient and destination pair into one asynchronous result. createSingle fetches data
 * for the recipient id, then passes it with the whole input to a DocumentFlowFunction that yields
 * a follow-up Single. The chain is delivered on the Android main thread. The collaborators are
 * fixed at construction, while obbeRex and payoutMethod are mutable and not assigned in this
 * class.
 */
package obberex;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModel;
import com.ralremex.passenger.data.model.uimodel.shared.PayoutMethod;

import app.address.errors.DocumentRequestDispatcher;

import app.document.input.DocumentFlowFunction;

import io.reactivex.rxjava3.core.Single;
import app.data.remote.RemoteDataSource;

import rx.SchedulersProvider;

import app.dispatch5.SingleSourceBase;

import world.WorldWrapper;

import worldimpl.DefaultWorldWrapper;

public final class ObbeRexViewModel2 extends SingleSourceBase implements analytics.AnalyticsTracker {
	public final DocumentRequestDispatcher obbeRexUseCase;
	public final RemoteDataSource recipientRepository;
	public final SchedulersProvider schedulerProvider;
	public ObbeRexUiModel obbeRex;
	public final WorldWrapper errorMapper;
	public PayoutMethod payoutMethod;

	public ObbeRexViewModel2(DocumentRequestDispatcher bingoDispatcher, RemoteDataSource recipientRepository, SchedulersProvider schedulerProvider, DefaultWorldWrapper errorMapper) {
		super(ValidateRecipientDefaultErrorFactory.instance);
		this.obbeRexUseCase = (bingoDispatcher);
		this.recipientRepository = recipientRepository;
		this.schedulerProvider = schedulerProvider;
		this.errorMapper = errorMapper;
	}

	@Override
	public final Single createSingle(Object obj) {
		// The cast throws ClassCastException unless the caller passes a RecipientDestinationInput.
		RecipientDestinationInput input = (RecipientDestinationInput) obj;
		Single single = this.obbeRexUseCase.fetchObbeRex(input.recipientId);
		// The whole input is handed to the flat-map step, so both recipientId and destinationId
		// reach the follow-up request.
		DocumentFlowFunction flowFunction = new DocumentFlowFunction(this, 3, input);
		Single mapped = single.flatMap(flowFunction);
		// observeOn comes last in the chain, so subscribers receive emissions and errors on the
		// Android main thread.
		return o1_2.e(schedulerProvider, mapped).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
	}
}
