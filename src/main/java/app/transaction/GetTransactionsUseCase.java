/*
 * One use case class covering three transaction queries against the secondary client, chosen by
 * the mode fixed at construction. The queries are one transaction by id, the latest transaction in
 * a state, and transactions in a state from a cursor. The mode also picks the key handed to
 * SingleAction. createSingle routes modes 0 and 1 through fetch and builds the list query itself.
 * Every path ends by subscribing on the provided schedulers and observing on the Android main
 * thread.
 */
package app.transaction;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.service.request.ticket.GetTransactionRequest;
import com.ralremex.passenger.common.service.request.ticket.GetTransactionsRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

import app.auth.ConfigPair;

import app.data.mapper.ResponseMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.SchedulersProvider;
import app.rx.errors.SingleAction;

public final class GetTransactionsUseCase extends SingleAction {

    // 0: one transaction by id, 1: latest transaction in a state, 2: transactions in a state from a cursor
    public final int mode;

    public final ConfigPair client;

    public final SchedulersProvider schedulers;

    public GetTransactionsUseCase(
            ConfigPair config,
            SchedulersProvider schedulersProvider,
            int mode) {
        // Mode 1 gets GetLatestTransactionKey and mode 2 gets GetTransactionsKey. Any other value,
        // including 0, gets GetTransactionKey.
        super(
                mode == 1 ? GetLatestTransactionKey.INSTANCE
                        : (mode == 2 ? GetTransactionsKey.INSTANCE : GetTransactionKey.INSTANCE));
        this.mode = mode;
        this.client = config;
        this.schedulers = schedulersProvider;
    }

    @Override
    public final Single createSingle(
            Object input) {
        // Modes 0 and 1 expect a String input. Mode 2, like any other value, expects a
        // GetTransactionsInput. A mismatched input type throws ClassCastException.
        switch (this.mode) {
            case 0:
                return fetch((String) input);
            case 1:
                return fetch((String) input);
            default:
                GetTransactionsInput getTransactionsInput = (GetTransactionsInput) input;
                Intrinsics.checkNotNullParameter(
                        getTransactionsInput,
                        "input");
                ConfigPair config = this.client;
                config.getClass();
                String state = getTransactionsInput.state;
                Intrinsics.checkNotNullParameter(
                        state,
                        "state");
                // An empty state is sent as null: "" becomes null, and any non-empty string passes
                // unchanged.
                String stateFilter = state.length() == 0 ? null : state;
                GetTransactionsRequest getTransactionsRequest =
                        new GetTransactionsRequest(
                                getTransactionsInput.cursorNext,
                                stateFilter);
                Single responseSingle =
                        androidx.camera.core.impl.utils.executor.f_2.l(config.secondary.getTransactions(getTransactionsRequest));
                // The list branch maps with a ResponseMapper built from 19, whereas fetch's state
                // path uses one built from 18.
                ResponseMapper transactionsUseCase =
                        new ResponseMapper(
                                19);
                Single mapped =
                        responseSingle.map(transactionsUseCase);
                SchedulersProvider schedulersProvider = this.schedulers;
                Single subscribed =
                        o1_2.e(schedulersProvider, mapped);
                return subscribed.observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Handles the String-input modes. Mode 0 treats input as a transaction id; every other mode,
     * even if called directly with mode 2, treats it as a state and sends a list request with a
     * null cursor. Unlike the list branch, it subscribes straight on workScheduler rather than
     * going through o1_2.e.
     */
    public final Single fetch(
            final String input) {
        int currentMode = this.mode;
        SchedulersProvider schedulersProvider = this.schedulers;
        ConfigPair config = this.client;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(
                        input,
                        "input");
                config.getClass();
                GetTransactionRequest getTransactionRequest =
                        new GetTransactionRequest(
                                input);
                // The single-transaction response is returned without any mapper.
                Single transactionSingle =
                        androidx.camera.core.impl.utils.executor.f_2.l(config.secondary.getTransaction(getTransactionRequest));
                schedulersProvider.getClass();

                return transactionSingle.subscribeOn(schedulersProvider.workScheduler()).observeOn(AndroidSchedulers.mainThread());
            default:
                Intrinsics.checkNotNullParameter(
                        input,
                        "input");
                config.getClass();
                // Same empty-to-null rule as the list branch; the cursor is always null here.
                String stateFilter = input.length() == 0 ? null : input;
                GetTransactionsRequest getTransactionsRequest =
                        new GetTransactionsRequest(
                                null,
                                stateFilter);
                Single responseSingle =
                        androidx.camera.core.impl.utils.executor.f_2.l(config.secondary.getTransactions(getTransactionsRequest));
                ResponseMapper transactionsUseCase =
                        new ResponseMapper(
                                18);
                Single transactionsSingle =
                        responseSingle.map(transactionsUseCase);
                schedulersProvider.getClass();
                return transactionsSingle.subscribeOn(schedulersProvider.workScheduler()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
