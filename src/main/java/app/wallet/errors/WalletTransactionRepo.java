/*
 * Builds wallet Singles of three kinds that share one scheduling tail: they subscribe on the
 * scheduler's io thread and observe on the Android main thread. Kind 0 fetches the wallet summary
 * and kind 1 fetches a page of transaction history, both through a RepositoryBundle's localSource
 * with the current DeviceHelper.authToken. Kind 2, set by the PinValidationRepository constructor,
 * feeds a consent value through DocumentFlowFunction. The kind also decides the error mapper given
 * to the base class.
 */
package app.wallet.errors;

import androidx.camera.core.impl.utils.executor.f_2;

import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import consent.errors.ConsentErrorFactory;
import app.consent.errors.ConsentInput;

import app.data.mapper.ResponseMapper;

import app.document.input.DocumentFlowFunction;

import app.device.helpers.DeviceHelper;

import app.schedulers.SchedulersProvider;

import app.wallet.history.HistoryErrorMapper;
import app.wallet.history.HistoryQuery;
import app.wallet.mapping.HistoryResponseMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.auth.RepositoryBundle;

import app.dispatch5.SingleSourceBase;

public final class WalletTransactionRepo extends SingleSourceBase {
    public final int kind;
    public final Object source;
    public final SchedulersProvider scheduler;

    public WalletTransactionRepo(RepositoryBundle source, SchedulersProvider scheduler, int kind) {
        // Kind 1 gets HistoryErrorMapper; every other kind passed here, kind 0 included, gets
        // WalletErrorMapper.
        super(kind != 1 ? WalletErrorMapper.INSTANCE : HistoryErrorMapper.INSTANCE);
        this.kind = kind;
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final Single createSingle(Object obj) {
        int kind = this.kind;
        final Object source = this.source;
        switch (kind) {
            case 0:
                Unit unit = (Unit) obj;
                RepositoryBundle repositoryBundle = (RepositoryBundle) source;
                return (f_2.l(repositoryBundle.localSource.fetchWalletSummary(DeviceHelper.authToken))).map(new ResponseMapper(27)).subscribeOn(scheduler.io()).observeOn(AndroidSchedulers.mainThread());
            case 1:
                HistoryQuery query = (HistoryQuery) obj;
                RepositoryBundle bundle = (RepositoryBundle) source;
                List arrayList = null;
                // A null type filter sends an empty list rather than null. Otherwise each type
                // becomes its getValue(); for example, two selected types give a list presized to
                // 2 that holds their two values.
                List list = query.types;
                if (list != null) {
                    Iterable<WalletTransactionType> iterable = (Iterable<WalletTransactionType>) list;
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (WalletTransactionType walletTransactionType : iterable) {
                        arrayList2.add(walletTransactionType.getValue());
                    }
                    arrayList = arrayList2;
                }
                if (arrayList == null) {
                    arrayList = CollectionsKt.emptyList();
                }
                String id = query.id;
                // A null id fails here, before any request is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                return (f_2.l(bundle.localSource.fetchTransactionHistory(DeviceHelper.authToken, id, query.page, arrayList))).map(new HistoryResponseMapper(1)).subscribeOn(scheduler.io()).observeOn(AndroidSchedulers.mainThread());
            default:
                ConsentInput consentInput = (ConsentInput) obj;
                Object value = consentInput.value;
                // The value is wrapped as it is and handed, with this repository and the consent
                // input, to DocumentFlowFunction; the Single that function returns is flattened in
                // before the final mapping.
                return ((value instanceof String ? Single.just(value) : Single.just(value)).flatMap((io.reactivex.rxjava3.functions.Function) new DocumentFlowFunction(this, 9, consentInput))).map(new ResponseMapper(25)).subscribeOn(scheduler.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }


    public WalletTransactionRepo(app.auth.PinValidationRepository source, SchedulersProvider scheduler) {
        // This constructor fixes kind 2 and pairs it with ConsentErrorFactory's shared instance
        // for failures.
        super(ConsentErrorFactory.Companion.getInstance());
        this.kind = 2;
        this.source = source;
        this.scheduler = scheduler;
    }

    /** The terms fetch of WalletTermsAndConditionsViewModel: the consent branch for that request. */
    public final Single fetchTerms(ConsentInput request) {
        return wrapSingle(request);
    }
}
