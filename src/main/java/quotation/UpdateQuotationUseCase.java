/*
 * Sends a quotation update to the remote service as an RxJava Single. createSingle takes an
 * UpdateQuotationInput and formats its invoice date. It then builds an UpdateQuotationRequest and
 * calls updateQuotation on remoteSource.secondary with the static DeviceHelper.fileTemplate. The
 * resulting Single is wrapped with QuotationErrorMapper and scheduled through this.scheduler. The
 * base SingleAction is built with QuotationErrorWrapper.INSTANCE.
 */
package quotation;

import androidx.fragment.app.o1_2;

import app.auth.ConfigPair;
import com.ralremex.passenger.common.service.request.quotation.model.UpdateQuotationRequest;
import app.util.reflect.NationalityTextFormatter;
import app.device.helpers.DeviceHelper;
import io.reactivex.rxjava3.core.Single;
import rx.SchedulersProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.errors.SingleAction;

public final class UpdateQuotationUseCase extends SingleAction {
    public final ConfigPair remoteSource;
    /**
     * Always DeviceHelper.INSTANCE, since it is not a constructor parameter. createSingle reads
     * the static DeviceHelper.fileTemplate rather than this field.
     */
    public final DeviceHelper config;
    public final SchedulersProvider scheduler;

    public UpdateQuotationUseCase(ConfigPair remoteSource, SchedulersProvider scheduler) {
        super(QuotationErrorWrapper.INSTANCE);
        DeviceHelper deviceHelper = DeviceHelper.INSTANCE;
        this.remoteSource = remoteSource;
        this.config = deviceHelper;
        this.scheduler = scheduler;
    }

    @Override
    public final Single createSingle(Object object) {
        // Any argument that is not an UpdateQuotationInput fails this cast with ClassCastException
        // before the null check runs.
        UpdateQuotationInput input = (UpdateQuotationInput) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        String fileTemplate = DeviceHelper.fileTemplate;
        String formattedDate = null;
        // A null invoiceDate skips formatting, and the request is built with a null invoice date
        // string.
        if (input.invoiceDate != null) {
            formattedDate = NationalityTextFormatter.formatDate(input.invoiceDate);
        }

        String invoiceDate = formattedDate;
        String invoiceNo = input.invoiceNo;
        String promoCode = input.promoCode;
        ConfigPair remoteSource = this.remoteSource;
        String signature = input.signature;
        String beneficiaryId = input.beneficiaryId;
        String beneficiaryType = input.beneficiaryType;
        String payinMethod = input.payinMethod;
        String purposeOfRemittance = input.purposeOfRemittance;
        String sourceOfFund = input.sourceOfFund;
        // All nine arguments are positional strings. Swapping two of them would still compile but
        // would silently send the wrong values.
        UpdateQuotationRequest request = UpdateQuotationRequest.Companion.createUpdateQuotationRequest$common_productionRelease(
                signature, beneficiaryId, beneficiaryType, payinMethod, purposeOfRemittance, sourceOfFund,
                invoiceDate, invoiceNo, promoCode
        );
        // The mapper receives this use case, so it can reach the instance's state when it converts
        // errors.
        Single quotationResponse = androidx.camera.core.c_2.f(
                androidx.camera.core.impl.utils.executor.f_2.l(
                        remoteSource.secondary.updateQuotation(fileTemplate, request)
                ), new QuotationErrorMapper(this)
        );
        // The main-thread scheduler from AndroidSchedulers is given last in the chain, after
        // this.scheduler.
        return o1_2.e(this.scheduler, quotationResponse).observeOn(AndroidSchedulers.mainThread());
    }
}
