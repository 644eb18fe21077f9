/*
 * Builds the upload Completable for one of eight input kinds, with the kind fixed at construction
 * by caseIndex. The constructor also hands CompletableAction an error factory chosen from the same
 * index, and both upload and uploadDocument pass their input to the inherited execute.
 * createCompletable casts the input to the kind's type, zips the session state from the repository
 * with a Single from NationalityTextFormatter, and flat-maps the pair into a handler holding this
 * use case and the input. Every branch subscribes on the io scheduler and delivers its result on
 * the Android main thread.
 */
package app.document.input;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.camera.core.g0;

import app.auth.PinValidationRepository;
import app.auth.OnboardingSource;
import app.callbacks.MultiTaskHandler;
import app.rx.errors.CompletableAction;
import app.upload.Mapper;
import app.upload.ResultMapper;
import app.util.reflect.NationalityTextFormatter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import schedulers.SchedulersProvider;

public final class DocumentSubmitUseCase extends CompletableAction implements submission.SubmitPassportUseCase {
    /**
     * Values 0 to 6 pick a typed branch in createCompletable, and any other value, 7 included,
     * takes the String branch. For the error factory, index 7 gets UploadSelfieErrorWrapper, while
     * 0 and any value outside 1 to 7 get DefaultUploadErrorFactoryA.
     */
    public final int caseIndex;
    public final Mapper mapper;
    /**
     * Declared as OnboardingSource, but only ever assigned the PinValidationRepository from the
     * constructor; every branch casts back to PinValidationRepository to call fetchSessionState.
     */
    public final OnboardingSource repository;
    public final SchedulersProvider scheduler;

    public DocumentSubmitUseCase(PinValidationRepository onboardingRepository, SchedulersProvider schedulersProvider, int i) {
        // each case reports its errors through its own factory
        super(i == 1 ? DefaultUploadErrorFactoryB.INSTANCE
                : i == 2 ? DefaultUploadErrorFactoryC.INSTANCE
                : i == 3 ? DefaultUploadErrorFactoryD.INSTANCE
                : i == 4 ? DefaultUploadErrorFactoryE.INSTANCE
                : i == 5 ? DefaultUploadErrorFactoryF.INSTANCE
                : i == 6 ? DefaultUploadErrorFactoryG.INSTANCE
                : i == 7 ? UploadSelfieErrorWrapper.INSTANCE
                : DefaultUploadErrorFactoryA.INSTANCE);
        this.caseIndex = i;
        this.repository = onboardingRepository;
        // Not injected: always the shared ResultMapper.instance.
        this.mapper = ResultMapper.instance;
        this.scheduler = schedulersProvider;
    }


    /**
     * param must have the type that matches caseIndex, or the cast throws ClassCastException. The
     * types are: 0 CiCertificateInput, 1 DocumentDetailsInput, 2 DocumentStreamInput, 3 List, 4
     * EKycPassportInput, 5 ThaiDocumentInput, 6 PassportInput, otherwise String.
     */
    // The proof-of-funds screen uploads its document list as repository.upload(inputs)
    // (case 3 takes the List), the Thai ID screen each card side (case 5 takes the ThaiDocumentInput).
    public final Completable upload(Object inputs) {
        // No type check happens here; a param whose type doesn't match caseIndex fails at the cast
        // in createCompletable.
        return execute(inputs);
    }

    // The passport confirmation screen's name for case 6.
    @Override
    public Completable uploadDocument(PassportInput input) {
        // Only an instance built with caseIndex 6 accepts this. Under any other index the cast in
        // createCompletable throws ClassCastException, because PassportInput matches no other
        // branch's type.
        return execute(input);
    }

    @Override
    public final Completable createCompletable(Object param) {
        int caseIndex = this.caseIndex;
        OnboardingSource repository = this.repository;
        SchedulersProvider scheduler = this.scheduler;
        switch (caseIndex) {
            // All eight branches share one shape: cast, null check, zip, flatMapCompletable, then
            // schedulers. They differ only in the input type, the g0 argument (3 to 10) and the
            // handler, which is MultiTaskHandler with codes 23 to 29 for cases 0 to 6.
            case 0:
                CiCertificateInput ciCertificateInput = (CiCertificateInput) param;
                // A null param survives the cast but is stopped here, before any Single is built.
                Intrinsics.checkNotNullParameter(ciCertificateInput, "input");
                // Single.zip waits for both sources and fails as soon as either fails, so a failed
                // session fetch or nationality lookup ends the upload with that error before the
                // handler runs.
                Single singleZip = Single.zip(((PinValidationRepository) repository).fetchSessionState(), NationalityTextFormatter.createSingle(repository), new g0(3));
                MultiTaskHandler multiTaskHandler = new MultiTaskHandler(this, 23, ciCertificateInput);
                Completable completable = singleZip.flatMapCompletable(multiTaskHandler);
                // getClass() throws NullPointerException when scheduler is null, so a missing
                // provider fails here rather than inside io().
                scheduler.getClass();
                // subscribeOn moves the zip and the upload onto the io scheduler; observeOn then
                // delivers completion or error on the main thread, where UI callers can react
                // directly.
                Completable scheduled = completable.subscribeOn(scheduler.io());
                return scheduled.observeOn(AndroidSchedulers.mainThread());
            case 1:
                DocumentDetailsInput documentDetailsInput = (DocumentDetailsInput) param;
                Intrinsics.checkNotNullParameter(documentDetailsInput, "input");
                Single singleZip2 = Single.zip(((PinValidationRepository) repository).fetchSessionState(), NationalityTextFormatter.createSingle(repository), new g0(4));
                MultiTaskHandler multiTaskHandler2 = new MultiTaskHandler(this, 24, documentDetailsInput);
                Completable completable2 = singleZip2.flatMapCompletable(multiTaskHandler2);
                scheduler.getClass();
                Completable scheduled2 = completable2.subscribeOn(scheduler.io());
                return scheduled2.observeOn(AndroidSchedulers.mainThread());
            case 2:
                DocumentStreamInput documentStreamInput = (DocumentStreamInput) param;
                Intrinsics.checkNotNullParameter(documentStreamInput, "input");
                Single singleZip3 = Single.zip(((PinValidationRepository) repository).fetchSessionState(), NationalityTextFormatter.createSingle(repository), new g0(5));
                MultiTaskHandler multiTaskHandler3 = new MultiTaskHandler(this, 25, documentStreamInput);
                Completable completable3 = singleZip3.flatMapCompletable(multiTaskHandler3);
                scheduler.getClass();
                Completable scheduled3 = completable3.subscribeOn(scheduler.io());
                return scheduled3.observeOn(AndroidSchedulers.mainThread());
            case 3:
                List list = (List) param;
                Intrinsics.checkNotNullParameter(list, "input");
                Single singleZip4 = Single.zip(((PinValidationRepository) repository).fetchSessionState(), NationalityTextFormatter.createSingle(repository), new g0(6));
                MultiTaskHandler multiTaskHandler4 = new MultiTaskHandler(this, 26, list);
                Completable completable4 = singleZip4.flatMapCompletable(multiTaskHandler4);
                scheduler.getClass();
                Completable scheduled4 = completable4.subscribeOn(scheduler.io());
                return scheduled4.observeOn(AndroidSchedulers.mainThread());
            case 4:
                EKycPassportInput passportInput2 = (EKycPassportInput) param;
                Intrinsics.checkNotNullParameter(passportInput2, "input");
                Single singleZip5 = Single.zip(((PinValidationRepository) repository).fetchSessionState(), NationalityTextFormatter.createSingle(repository), new g0(7));
                MultiTaskHandler multiTaskHandler5 = new MultiTaskHandler(this, 27, passportInput2);
                Completable completable5 = singleZip5.flatMapCompletable(multiTaskHandler5);
                scheduler.getClass();
                Completable scheduled5 = completable5.subscribeOn(scheduler.io());
                return scheduled5.observeOn(AndroidSchedulers.mainThread());
            case 5:
                ThaiDocumentInput thaiDocumentInput = (ThaiDocumentInput) param;
                Intrinsics.checkNotNullParameter(thaiDocumentInput, "input");
                Single singleZip6 = Single.zip(((PinValidationRepository) repository).fetchSessionState(), NationalityTextFormatter.createSingle(repository), new g0(8));
                MultiTaskHandler multiTaskHandler6 = new MultiTaskHandler(this, 28, thaiDocumentInput);
                Completable completable6 = singleZip6.flatMapCompletable(multiTaskHandler6);
                scheduler.getClass();
                Completable scheduled6 = completable6.subscribeOn(scheduler.io());
                return scheduled6.observeOn(AndroidSchedulers.mainThread());
            case 6:
                PassportInput passportInput = (PassportInput) param;
                Intrinsics.checkNotNullParameter(passportInput, "input");
                Single singleZip7 = Single.zip(((PinValidationRepository) repository).fetchSessionState(), NationalityTextFormatter.createSingle(repository), new g0(9));
                MultiTaskHandler multiTaskHandler7 = new MultiTaskHandler(this, 29, passportInput);
                Completable completable7 = singleZip7.flatMapCompletable(multiTaskHandler7);
                scheduler.getClass();
                Completable scheduled7 = completable7.subscribeOn(scheduler.io());
                return scheduled7.observeOn(AndroidSchedulers.mainThread());
            default:
                // Reached for index 7 and any other value outside 0 to 6; the String input goes to
                // DocumentFlowFunction kind 0 instead of MultiTaskHandler.
                String str = (String) param;
                Intrinsics.checkNotNullParameter(str, "input");
                Single singleZip8 = Single.zip(((PinValidationRepository) repository).fetchSessionState(), NationalityTextFormatter.createSingle(repository), new g0(10));
                DocumentFlowFunction documentFlowFunction = new DocumentFlowFunction(this, 0, str);
                Completable completable8 = singleZip8.flatMapCompletable(documentFlowFunction);
                scheduler.getClass();
                Completable scheduled8 = completable8.subscribeOn(scheduler.io());
                return scheduled8.observeOn(AndroidSchedulers.mainThread());
        }
    }

    /** The uploader the selfie upload (DocumentFlowFunction kind 0) builds its assembly with. */
    public final app.upload.DocumentUploader uploader = app.upload.DocumentUploader.instance;
}
