/*
 * Serves two unrelated local jobs, and the constructor used decides which. A ServiceHolder selects
 * kind 0, which parses the bundled address-thailand.json subdivision list and maps it with the
 * input through QueryMapper. A ServiceBridge selects kind 1, which renders the input as a QR code
 * bitmap. Each constructor also hands the base class its own error factory. createSingle and
 * lookup both end in load, which switches on kind and casts payload to the type that kind's
 * constructor stored.
 */
package app.asset.errors;

import app.auth.QueryMapper;
import app.auth.ServiceHolder;
import app.analytics2.ServiceBridge;
import app.qr.errors.QrErrorFactory;
import app.rx.errors.SingleAction;

import com.squareup.moshi.Moshi;

import com.ralremex.passenger.common.service.response.address.ThailandSubdivision;
import com.ralremex.passenger.data.error.message.QrError;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LocalDataSource extends SingleAction {
    public final int kind;
    public final Object payload;

    // kind 0 reads the bundled subdivision list, kind 1 encodes the input as a QR code
    public final Single load(String input) {
        // kind is final and set only by the two constructors, so each branch's payload cast
        // matches the object that was stored with it.
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
                ServiceHolder holder = (ServiceHolder) payload;
                try {
                    String json = holder.assetLoader.readAssetFile("address-thailand.json");
                    List list = (List) ((Moshi) holder.jsonParser.getValue())
                        .adapter(com.squareup.moshi.Types.newParameterizedType(List.class, new Type[]{ThailandSubdivision.class}))
                        .fromJson(json);
                    // Moshi's fromJson returns null for a JSON null document, so that case emits
                    // an empty list instead of null.
                    Single source = Single.just(list == null ? CollectionsKt.emptyList() : list);
                    return source.map(new QueryMapper(input, 4));
                } catch (Throwable thrown) {
                    // Read and parse failures, checked or not, leave load as thrown exceptions
                    // rather than as Single.error, unlike kind 1. The throw in front of rethrow
                    // tells the compiler that the branch ends here.
                    throw rethrow(thrown);
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
                try {
                    ServiceBridge bridge = (ServiceBridge) payload;
                    return Single.just(ServiceBridge.encodeQrBitmap(input, BarcodeFormat.QR_CODE, kotlin.collections.MapsKt.mapOf(new kotlin.Pair(EncodeHintType.MARGIN, 0))));
                } catch (WriterException e) {
                    return Single.error(new QrError.GeneratingQrError(e, com.ralremex.passenger.R.string.error_generate_qr));
                } catch (Exception e) {
                    return Single.error(new QrError.DefaultQrError(e));
                }
        }
    }

    /** The bundled subdivisions for the language given (kind 0's load, through the base class). */
    public final Single lookup(String language) {
        return execute(language);
    }

    public LocalDataSource(ServiceHolder payload) {
        super(AssetErrorProvider.INSTANCE);

        this.kind = 0;
        this.payload = payload;
    }

    public LocalDataSource(ServiceBridge payload) {
        super(QrErrorFactory.INSTANCE);

        this.kind = 1;
        this.payload = payload;
    }

    @Override
    public final Single createSingle(Object obj) {
        switch (kind) {
            case 0:
                return load((String) obj);
            default:
                return load((String) obj);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
