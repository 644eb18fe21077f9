/*
 * Builds the single that creates a transaction. The input becomes a bearer header and a request
 * body, and these are sent through the secondary client. The response is flat-mapped through
 * CaseDispatcher, combined with CreateTransactionResponseMapper, run on the injected schedulers
 * and observed on the main thread.
 */
package app.transaction;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.service.request.ticket.CreateTransactionRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

import app.auth.ConfigPair;

import app.ekyc.CaseDispatcher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.SchedulersProvider;
import app.rx.errors.SingleAction;

public final class CreateTransactionUseCase extends SingleAction {

    public final ConfigPair client;

    public final SchedulersProvider schedulers;

    public CreateTransactionUseCase(
            ConfigPair config,
            SchedulersProvider schedulersProvider) {
        super(CreateTransactionKey.INSTANCE);
        this.client = config;
        this.schedulers = schedulersProvider;
    }

    @Override
    public final Single createSingle(
            Object input) {
        // Any other argument type fails this cast with ClassCastException. A null passes the cast
        // and is then rejected by the check below.
        CreateTransactionInput transactionInput = (CreateTransactionInput) input;
        Intrinsics.checkNotNullParameter(
                transactionInput,
                "input");

        // The header is "Bearer " plus the raw token. A null token is appended as the text "null",
        // giving "Bearer null".
        StringBuilder b =
                new StringBuilder("Bearer ");
        b.append(transactionInput.token);
        String ticketBoothToken = b.toString();

        ConfigPair config = this.client;
        // Throws NullPointerException here if the client field is null, before any request is
        // built.
        config.getClass();
        Intrinsics.checkNotNullParameter(
                ticketBoothToken,
                "ticketBoothToken");
        String quotationSignature = transactionInput.quotationSignature;
        Intrinsics.checkNotNullParameter(
                quotationSignature,
                "quotationSignature");
        CreateTransactionRequest createTransactionRequest =
                new CreateTransactionRequest(
                        quotationSignature);
        Single responseSingle =
                androidx.camera.core.impl.utils.executor.f_2.l(config.secondary.createTransaction(
                        ticketBoothToken,
                        createTransactionRequest));
        // Built with this use case and the value 21. It runs in flatMap, so the single it returns
        // replaces the raw response before the response mapper is applied.
        CaseDispatcher futureEithCase =
                new CaseDispatcher(
                        this,
                        21);
        Single mapped =
                androidx.camera.core.c_2.f(
                        responseSingle.flatMap(futureEithCase),
                        new CreateTransactionResponseMapper(this));
        SchedulersProvider schedulersProvider = this.schedulers;
        Single subscribed =
                o1_2.e(schedulersProvider, mapped);
        return subscribed.observeOn(AndroidSchedulers.mainThread());
    }
}
