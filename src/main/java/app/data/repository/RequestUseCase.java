/*
 * Runs one of three Completable requests, chosen by which constructor built the object: device
 * registration (type 0), an action on auth tokens (type 1) or linking a bank account as a wallet
 * beneficiary (type 2). Each constructor passes its own error mapper to CompletableAction and
 * fills the shared service, source and storage fields with different objects. createCompletable
 * casts them back according to type. The two network paths subscribe on the io scheduler and
 * deliver results on the Android main thread.
 */
package app.data.repository;

import androidx.camera.core.impl.utils.executor.f_2;

import app.auth.PinValidationRepository;
import app.auth.RepositoryBundle;
import app.auth.session2.AuthTokens;
import app.auth.session2.DefaultStorageErrorWrapper;
import app.callbacks.MultiTaskHandler;
import app.device.helpers.DeviceHelper;
import app.document.input.DocumentFlowFunction;
import app.forms.BankBookForm;
import app.forms.Payout;
import app.forms.PersonBeneficiary;
import app.rx.errors.CompletableAction;
import app.security.prefs.EncryptedPrefsHolder;
import app.session.TimerRegistry;
import app.upload.DocumentUploader;
import app.util.reflect.TimeZoneProvider;

import bankaccount.BankAccountInput;
import bankaccount.LinkBankAccountErrorConstructor;

import com.ralremex.passenger.common.service.request.beneficiary.helper.BankBookHelperKt;
import com.ralremex.passenger.common.service.request.device.CreateDeviceRequest;
import com.ralremex.passenger.wallet.data.model.BankAccountInputForm;

import app.core.AddressListEvent;

import io.reactivex.rxjava3.core.Completable;

import java.util.TimeZone;
import java.util.UUID;

import kotlin.Unit;



import operators.ActionCompletable;


import schedulers.SchedulersProvider;

import v4.Repository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

public final class RequestUseCase extends CompletableAction {
    /**
     * The runtime class of service, source and storage depends on type; the casts in
     * createCompletable only hold for the constructor that set that type.
     */
    public final Object service;
    public final Object source;
    public final SchedulersProvider schedulers;
    public final Object storage;
    /**
     * Set only by the constructors, to 0, 1 or 2; selects the branch in createCompletable.
     */
    public final int type;

    /**
     * Device-registration variant (type 0); only the repository is null-checked here.
     */
    public RequestUseCase(PinValidationRepository pinValidationRepository, TimeZoneProvider timeZoneProvider, Repository repository, SchedulersProvider schedulerProvider) {
        super(DefaultDeviceErrorMapper.INSTANCE);
        this.type = 0;
        Intrinsics.checkNotNullParameter(repository, "deviceStorage");
        this.source = pinValidationRepository;
        this.service = timeZoneProvider;
        this.storage = repository;
        this.schedulers = schedulerProvider;
    }

    public RequestUseCase(RepositoryBundle repositoryBundle, PinValidationRepository pinValidationRepository, SchedulersProvider schedulerProvider) {
        super(LinkBankAccountErrorConstructor.INSTANCE);
        // storage takes the shared DocumentUploader instance instead of a parameter.
        DocumentUploader documentUploader = DocumentUploader.instance;
        this.type = 2;
        this.service = repositoryBundle;
        this.source = pinValidationRepository;
        this.storage = documentUploader;
        this.schedulers = schedulerProvider;
    }

    public RequestUseCase(EncryptedPrefsHolder encryptedPrefsHolder, SchedulersProvider schedulerProvider) {
        super(DefaultStorageErrorWrapper.INSTANCE);
        // source and storage come from shared static instances rather than parameters.
        DeviceHelper deviceHelper = DeviceHelper.instanceFile;
        TimerRegistry timerRegistry = TimerRegistry.instance;
        this.type = 1;
        Intrinsics.checkNotNullParameter(encryptedPrefsHolder, "securedStorage");
        this.source = deviceHelper;
        this.service = encryptedPrefsHolder;
        this.storage = timerRegistry;
        this.schedulers = schedulerProvider;
    }

    @Override // app.rx.errors.CompletableAction
    public final Completable createCompletable(Object obj) {
        int i = this.type;
        Object service = this.service;
        switch (i) {
            case 0:
                // Input is Unit: the call needs no caller data, only a fresh UUID, which is also
                // handed to MultiTaskHandler for the step after the device request succeeds.
                Intrinsics.checkNotNullParameter((Unit) obj, "input");
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                PinValidationRepository pinValidationRepository = (PinValidationRepository) this.source;
                ((TimeZoneProvider) service).getClass();
                // Daylight false and style 0 (TimeZone.SHORT) give the standard short name, for
                // example "PST" for a Los Angeles default zone even in summer.
                String displayName = TimeZone.getDefault().getDisplayName(false, 0);
                Intrinsics.checkNotNullExpressionValue(displayName, "getDefault().getDisplayName(false, TimeZone.SHORT)");
                pinValidationRepository.getClass();
                return f_2.l(pinValidationRepository.session.createDevice(CreateDeviceRequest.Companion.createFrom$common_productionRelease(displayName, uuid))).flatMapCompletable(new MultiTaskHandler(this, 22, uuid)).subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            case 1:
                AuthTokens authTokens = (AuthTokens) obj;
                Intrinsics.checkNotNullParameter(authTokens, "input");
                // Both subscription and observation use the main thread, so the wrapped action
                // runs there rather than on io.
                return new ActionCompletable(new com.airbnb.lottie.f_2(this, 10, authTokens), 2).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
            // Type 2, and any other value, lands here.
            default:
                BankAccountInput bankAccountInput = (BankAccountInput) obj;
                Intrinsics.checkNotNullParameter(bankAccountInput, "input");
                RepositoryBundle repositoryBundle = (RepositoryBundle) service;
                BankAccountInputForm bankAccountInputForm = bankAccountInput.bankAccountInputForm;
                Intrinsics.checkNotNullParameter(bankAccountInputForm, "<this>");
                PersonBeneficiary personBeneficiary = new PersonBeneficiary(bankAccountInputForm.firstName, bankAccountInputForm.lastName);
                AddressListEvent[] addressListEventArr = new AddressListEvent[3];
                String str = bankAccountInputForm.bankCode;
                // Missing bank fields are sent as empty strings rather than left out, so the
                // payout map always has the three keys bank.code, bank.name and bank.account, in
                // that order.
                if (str == null) {
                    str = "";
                }
                addressListEventArr[0] = new AddressListEvent("bank.code", str);
                String str2 = bankAccountInputForm.bankName;
                if (str2 == null) {
                    str2 = "";
                }
                addressListEventArr[1] = new AddressListEvent("bank.name", str2);
                String str3 = bankAccountInputForm.accountNumber;
                addressListEventArr[2] = new AddressListEvent("bank.account", str3 != null ? str3 : "");
                return f_2.l(repositoryBundle.remoteSource.createWalletBeneficiary(BankBookHelperKt.toCreateWalletBeneficiaryRequest(new BankBookForm(personBeneficiary, new Payout(payoutFields(addressListEventArr)))))).flatMapCompletable(new DocumentFlowFunction(this, 8, bankAccountInput)).subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /** The payout fields as the request sends them: each (field, value) pair in order, as mapOf builds them. */
    private static java.util.Map payoutFields(AddressListEvent[] fields) {
        // LinkedHashMap keeps the array order; a repeated key would keep its first position but
        // take the later value.
        java.util.Map map = new java.util.LinkedHashMap();
        for (AddressListEvent field : fields) {
            map.put(field.first, field.second);
        }
        return map;
    }
}
