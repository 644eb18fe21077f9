/*
 * Produces RxJava Singles for nine unrelated use cases, numbered 0 to 8, each chosen by its
 * constructor together with a matching error mapper and one dependency. createSingle dispatches on
 * variant. Variants 4, 5 and 7 consume typed input: an NfcInput, an ImageFile and a String. All
 * other variants take Unit and are built in buildForInput. Every chain built here subscribes on
 * schedulersProvider.background() and observes on the Android main thread. Separately,
 * resolveResumeDestination maps a UserProfile to the onboarding step that should be resumed, and
 * getRecognizer exposes the stored dependency to kyc.ErrorHandler callers.
 */
package app.errors;

import android.nfc.Tag;

import app.payment.UserProfile;

import app.profile.DocumentCheck;

import app.kyc.DocumentType;

import app.profile.ResumeDestinationErrorWrapperC;

import app.auth.session.ImageFile;

import app.device.EnvironmentHelper;

import app.device.helpers.DeviceHelper;

import app.nfc.PassportReader;

import app.nfc2.DefaultNfcErrorFactory;

import app.nfc2.NfcInput;

import app.transform.ResponseMappers;

import app.document.input.DocumentFlowFunction;

import app.functions.InputFunction;

import app.util.reflect.ReflectionHolder;

import app.util2.CollectionUtils;

import app.mrz.MrzScanner;

import app.mrz.errors.MrzErrorMapper;

import app.asset.errors.DefaultAssetErrorFactory;

import app.auth.ServiceHolder;

import app.auth.session2.DefaultStorageErrorMapper;

import app.error.language.LanguageErrorMapper;

import app.locale.SupportedLanguages;

import app.navigation2.ResumeStepResolver;

import app.preferences.AppPreferenceKeys;

import app.settings.SettingsErrorMapper;

import app.storage.device.DeviceStorage;

import app.version.VersionErrorMapper;

import app.rx.errors.SingleAction;

import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;

import app.schedulers.SchedulersProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.core.AddressListEvent;

import kotlin.Unit;

import app.text.StringUtils;

import com.airbnb.lottie.k_2;
import com.ralremex.passenger.common.service.response.address.AddressResponse;
import com.ralremex.passenger.common.service.response.asset.CountryInfo;
import com.ralremex.passenger.common.service.response.profile.ContactResponse;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.lib.util.mlkit.MrzInfo;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

public final class MultiActionUseCase extends SingleAction implements kyc.ErrorHandler {

    // Selects which use case this instance runs; fixed by the constructor that was called.
    public final int variant;

    /**
     * Its runtime type depends on variant. For example, it is a SupportedLanguages for 3, an
     * EnvironmentHelper for 4, a ResumeStepResolver for 5 and an MrzScanner for 7; each branch
     * casts it back accordingly.
     */
    public final Object dependency;

    public final SchedulersProvider schedulersProvider;

    public MultiActionUseCase(SupportedLanguages supportedLanguages, SchedulersProvider schedulersProvider) {
        super(LanguageErrorMapper.INSTANCE);
        this.variant = 3;
        this.dependency = supportedLanguages;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Checks run in a fixed order and the first unmet step is returned. For example, an eKYC
     * profile with a complete email contact and only a "permanent" address gets WORKPLACE_ADDRESS.
     * If that profile also had a "workplace" address but no EKYC_SELFIE document, it would get
     * UPLOAD_SELFIE.
     */
    public ResumeDestination resolveResumeDestination(UserProfile userProfile) {
        Iterable requiredFields = (Iterable) CollectionUtils.listOf(userProfile.id, userProfile.firstName, userProfile.lastName, userProfile.gender, userProfile.birthDate, userProfile.nationalityName, userProfile.maritalStatus, userProfile.occupation, userProfile.income);
        // A missing or empty basic profile field sends the user back to onboarding.
        for (Object field : requiredFields) {
            // Only a null or exactly empty value fails this check. A whitespace-only string such
            // as " " counts as filled.
            if (field == null || Intrinsics.areEqual(field, "")) {
                return ResumeDestination.ONBOARDING;
            }
        }
        Collection documents = (Collection) userProfile.documents;
        // eKYC profiles have their addresses checked by purpose, while other profiles are checked
        // only by address count.
        boolean isEkyc = DocumentCheck.hasDocument(documents, DocumentType.EKYC);
        List addresses = userProfile.addresses;
        if (isEkyc) {
            ContactResponse emailContact = null;
            // Only the first email-type contact is examined, so a later, complete email contact
            // cannot rescue a blank first one.
            for (Object contact : (Iterable) userProfile.contacts) {
                if (((ContactResponse) contact).isEmailType()) {
                    emailContact = (ContactResponse) contact;
                    break;
                }
            }
            if (emailContact == null || emailContact.getAreAnyFieldsBlank()) {
                return ResumeDestination.E_KYC_PROFILE_FORM;
            }
            if (addresses.isEmpty()) {
                return ResumeDestination.ADDRESS;
            }
            boolean hasPermanentAddress = false;
            for (Object address : (Iterable) addresses) {
                // Purposes are compared against the literal "permanent" through StringUtils.equals
                // with false as its third argument.
                if (StringUtils.equals(((AddressResponse) address).getPurpose(), "permanent", false)) {
                    hasPermanentAddress = true;
                    break;
                }
            }
            if (!hasPermanentAddress) {
                return ResumeDestination.PERMANENT_ADDRESS;
            }
            boolean hasWorkplaceAddress = false;
            for (Object address : (Iterable) addresses) {
                if (StringUtils.equals(((AddressResponse) address).getPurpose(), "workplace", false)) {
                    hasWorkplaceAddress = true;
                    break;
                }
            }
            if (!hasWorkplaceAddress) {
                return ResumeDestination.WORKPLACE_ADDRESS;
            }
            // Once the profile, both address purposes and the eKYC selfie are all present, the
            // eKYC path completes.
            return DocumentCheck.isDocumentMissing(documents, DocumentType.EKYC_SELFIE) ? ResumeDestination.UPLOAD_SELFIE : ResumeDestination.COMPLETION;
        }
        if (addresses.isEmpty()) {
            return ResumeDestination.ADDRESS;
        }
        // Non-eKYC addresses are counted rather than inspected. One address leads to
        // PERMANENT_ADDRESS, two lead to WORKPLACE_ADDRESS, and three or more fall through to the
        // document checks.
        if (addresses.size() == 1) {
            return ResumeDestination.PERMANENT_ADDRESS;
        }
        if (addresses.size() == 2) {
            return ResumeDestination.WORKPLACE_ADDRESS;
        }
        if (DocumentCheck.isDocumentMissing(documents, DocumentType.SELFIE)) {
            return ResumeDestination.UPLOAD_SELFIE;
        }
        // Thai profiles complete only when both ID sides exist; a missing front or back sends them
        // to UPLOAD_THAI_ID.
        if (userProfile.isThai()) {
            return !DocumentCheck.isDocumentMissing(documents, DocumentType.THAI_ID_FRONT) && !DocumentCheck.isDocumentMissing(documents, DocumentType.THAI_ID_BACK)
                    ? ResumeDestination.COMPLETION : ResumeDestination.UPLOAD_THAI_ID;
        }
        // A foreigner with a document record completes only if its photo exists and no retake
        // marker is present; otherwise they return to document type selection.
        if (userProfile.isForeigner() && DocumentCheck.hasDocument(documents, DocumentType.FOREIGNER_DOCUMENT)) {
            return !DocumentCheck.isDocumentMissing(documents, DocumentType.FOREIGNER_DOCUMENT_PHOTO) && !DocumentCheck.hasDocument(documents, DocumentType.FOREIGNER_DOCUMENT_RETAKE)
                    ? ResumeDestination.COMPLETION : ResumeDestination.FOREIGNER_DOCUMENT_TYPE_SELECTION;
        }
        // Non-Thai profiles with an other-document record follow the same photo and retake rule
        // and share the same selection destination.
        if (!userProfile.isThai() && DocumentCheck.hasDocument(documents, DocumentType.OTHER_DOCUMENT)) {
            return !DocumentCheck.isDocumentMissing(documents, DocumentType.OTHER_DOCUMENT_PHOTO) && !DocumentCheck.hasDocument(documents, DocumentType.OTHER_DOCUMENT_RETAKE)
                    ? ResumeDestination.COMPLETION : ResumeDestination.FOREIGNER_DOCUMENT_TYPE_SELECTION;
        }
        // Reached by non-Thai profiles that have a selfie and at least three addresses but no
        // foreigner or other-document record that applies.
        return ResumeDestination.UPLOAD_PASSPORT;
    }

    @Override
    public final Single createSingle(Object obj) {
        int variant = this.variant;
        Object dependency = this.dependency;
        switch (variant) {
            case 0:
                return buildForInput((Unit) obj);
            case 1:
                return buildForInput((Unit) obj);
            case 2:
                return buildForInput((Unit) obj);
            case 3:
                return buildForInput((Unit) obj);
            case 4:
                // For variant 4, both the tag and the MRZ data must be non-null before the reader
                // is created.
                NfcInput nfcInput = (NfcInput) obj;
                Intrinsics.checkNotNullParameter(nfcInput, "input");
                EnvironmentHelper environmentHelper = (EnvironmentHelper) dependency;
                // Calling getClass() throws a NullPointerException here if the helper is null.
                environmentHelper.getClass();
                Tag tag = nfcInput.tag;
                Intrinsics.checkNotNullParameter(tag, "tag");
                MrzInfo mrzInfo = nfcInput.mrzInfo;
                Intrinsics.checkNotNullParameter(mrzInfo, "mrzInfo");
                // PassportReader acts as the Single's emitter, so the NFC read starts only on
                // subscription and runs on the background scheduler.
                return Single.create(new PassportReader(mrzInfo, tag, 60000, environmentHelper)).subscribeOn(schedulersProvider.background()).observeOn(AndroidSchedulers.mainThread());
            case 5:
                ImageFile imageFile = (ImageFile) obj;
                Intrinsics.checkNotNullParameter(imageFile, "input");
                // Errors from submitImage are passed to InputFunction with the same image and may
                // resume with its Single. The success value is then mapped by DocumentFlowFunction
                // kind 4, which also receives the image.
                return ((ResumeStepResolver) dependency).submitImage(imageFile).onErrorResumeNext(new InputFunction(imageFile, 20)).map(new DocumentFlowFunction(this, 4, imageFile)).subscribeOn(schedulersProvider.background()).observeOn(AndroidSchedulers.mainThread());
            case 6:
                return buildForInput((Unit) obj);
            case 7:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "input");
                // The recognition work inside DocumentFlowFunction kind 5 starts on subscription
                // and runs off the main thread.
                return Single.create(new DocumentFlowFunction(this, 5, str)).subscribeOn(schedulersProvider.background()).observeOn(AndroidSchedulers.mainThread());
            // In practice this branch is variant 8.
            default:
                return buildForInput((Unit) obj);
        }
    }

    /**
     * Covers every variant that takes Unit. Anything thrown while a chain is being assembled, such
     * as a failed null check or cast, is rethrown unchanged through sneakyThrow.
     */
    public final Single buildForInput(Unit unit) {
        try {
            int variant = this.variant;
            Object dependency = this.dependency;
            switch (variant) {
                case 0:
                    Intrinsics.checkNotNullParameter(unit, "input");
                    return Single.fromCallable(new k_2(this, 3)).subscribeOn(schedulersProvider.background()).observeOn(AndroidSchedulers.mainThread());
                case 1:
                    Intrinsics.checkNotNullParameter(unit, "input");
                    ServiceHolder serviceHolder = (ServiceHolder) dependency;
                    // The asset is read and parsed lazily on the background scheduler; any
                    // exception from the callable becomes the Single's error.
                    return Single.fromCallable(() -> {
                        String countriesJson = serviceHolder.assetReader.readAsset("countries.json");
                        Type[] typeArguments = {CountryInfo.class};
                        // Parses the bundled countries.json into a list of CountryInfo; a checked
                        // parse exception is emitted as an error by the chain.
                        List list = (List) ((Moshi) serviceHolder.jsonMapper.getValue()).adapter(Types.newParameterizedType(List.class, typeArguments)).fromJson(countriesJson);
                        // fromJson returns null for a JSON null document, which is replaced by an
                        // empty list so subscribers never receive null.
                        return (Object) (list == null ? EmptyList.INSTANCE : list);
                    }).map(new ResponseMappers(25)).subscribeOn(schedulersProvider.background()).observeOn(AndroidSchedulers.mainThread());
                case 2:
                    Intrinsics.checkNotNullParameter(unit, "input");
                    return Single.fromCallable(new k_2(this, 8)).subscribeOn(schedulersProvider.background()).observeOn(AndroidSchedulers.mainThread());
                case 3:
                    Intrinsics.checkNotNullParameter(unit, "input");
                    // Single.just captures the languages list when buildForInput is called, not
                    // when the chain is subscribed.
                    return Single.just(((SupportedLanguages) dependency).languages).subscribeOn(schedulersProvider.background()).observeOn(AndroidSchedulers.mainThread());
                case 6:
                    Intrinsics.checkNotNullParameter(unit, "input");
                    return Single.fromCallable(new k_2(this, 13)).subscribeOn(schedulersProvider.background()).observeOn(AndroidSchedulers.mainThread());
                default:
                    Intrinsics.checkNotNullParameter(unit, "input");
                    ((ReflectionHolder) dependency).getClass();
                    // Emits an AddressListEvent built from fixed literals; the holder above is
                    // used only for its null check.
                    return Single.just(new AddressListEvent("2.5.1", Integer.valueOf(2426))).subscribeOn(schedulersProvider.background()).observeOn(AndroidSchedulers.mainThread());
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    public MultiActionUseCase(EnvironmentHelper environmentHelper, SchedulersProvider schedulersProvider) {
        super(DefaultNfcErrorFactory.INSTANCE);
        this.variant = 4;
        this.dependency = environmentHelper;
        this.schedulersProvider = schedulersProvider;
    }

    public MultiActionUseCase(ResumeStepResolver resumeStepResolver, SchedulersProvider schedulersProvider) {
        super(ResumeDestinationErrorWrapperC.INSTANCE);
        this.variant = 5;
        this.dependency = resumeStepResolver;
        this.schedulersProvider = schedulersProvider;
    }

    public MultiActionUseCase(DeviceStorage deviceStorage, SchedulersProvider schedulersProvider) {
        super(DefaultStorageErrorMapper.INSTANCE);
        this.variant = 6;
        // A null DeviceStorage fails at construction rather than later, when the chain's callable
        // runs.
        Intrinsics.checkNotNullParameter(deviceStorage, "deviceStorage");
        this.dependency = deviceStorage;
        this.schedulersProvider = schedulersProvider;
    }

    /** The MRZ scanner of variant 7, which DocumentFlowFunction (kind 5) runs text recognition on. */
    @Override
    public Object getRecognizer() {
        // Returns whatever dependency the constructor stored, whatever the variant; only for
        // variant 7 is it an MrzScanner.
        return dependency;
    }

    public MultiActionUseCase(MrzScanner mrzScanner, SchedulersProvider schedulersProvider) {
        super(MrzErrorMapper.INSTANCE);
        this.variant = 7;
        this.dependency = mrzScanner;
        this.schedulersProvider = schedulersProvider;
    }

    public MultiActionUseCase(ReflectionHolder reflectionHolder, SchedulersProvider schedulersProvider) {
        super(VersionErrorMapper.INSTANCE);
        this.variant = 8;
        this.dependency = reflectionHolder;
        this.schedulersProvider = schedulersProvider;
    }

    public MultiActionUseCase(SchedulersProvider schedulersProvider) {
        super(SessionErrorWrapper.INSTANCE);
        this.variant = 0;
        this.dependency = DeviceHelper.INSTANCE;
        this.schedulersProvider = schedulersProvider;
    }

    public MultiActionUseCase(ServiceHolder serviceHolder, SchedulersProvider schedulersProvider) {
        super(DefaultAssetErrorFactory.INSTANCE);
        this.variant = 1;
        this.dependency = serviceHolder;
        this.schedulersProvider = schedulersProvider;
    }

    public MultiActionUseCase(AppPreferenceKeys appPreferenceKeys, SchedulersProvider schedulersProvider) {
        super(SettingsErrorMapper.INSTANCE);
        this.variant = 2;
        Intrinsics.checkNotNullParameter(appPreferenceKeys, "settingsStorage");
        this.dependency = appPreferenceKeys;
        this.schedulersProvider = schedulersProvider;
    }

    // Rethrows checked exceptions (such as those from JSON parsing) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to T is erased at runtime, the original throwable propagates as-is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
