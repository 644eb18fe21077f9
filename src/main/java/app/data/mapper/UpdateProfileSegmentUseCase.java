/*
 * Sends a profile update that carries only a segment id and completes when the call finishes.
 * createCompletable casts the input to SegmentIdInput, builds an UpdateProfileRequest whose
 * ProfileRequest has null in its first two arguments and the segment id in the third, and calls
 * updateProfile on the repository's session. The response value is dropped with ignoreElement, and
 * the resulting Completable is passed, together with a RecipientViewModelState bound to this use
 * case, to a helper before scheduling. The SetOccupationUseCase entry point wraps an occupation id
 * in a SegmentIdInput and follows the same path.
 */
package app.data.mapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.profile.DefaultRegistrationErrorFactory;
import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.rx.errors.CompletableAction;

import com.ralremex.passenger.common.service.request.profile.UpdateProfileRequest;
import com.ralremex.passenger.common.service.request.profile.model.ProfileRequest;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

import scheduling.SchedulersProvider;

public final class UpdateProfileSegmentUseCase extends CompletableAction implements occupation.SetOccupationUseCase {
    public final OnboardingSource repository;
    public final SchedulersProvider scheduler;

    public UpdateProfileSegmentUseCase(PinValidationRepository source, SchedulersProvider scheduler) {
        // Failures are shaped by DefaultRegistrationErrorFactory through the CompletableAction
        // base class.
        super(DefaultRegistrationErrorFactory.INSTANCE);
        this.repository = source;
        this.scheduler = scheduler;
    }

    @Override // app.rx.errors.CompletableAction
    public final Completable createCompletable(Object obj) {
        SegmentIdInput input = (SegmentIdInput) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        // The field is typed OnboardingSource, but the constructor only accepts a
        // PinValidationRepository, so this cast holds and gives access to its session.
        PinValidationRepository pinValidationRepository = (PinValidationRepository) this.repository;
        // getClass() throws NullPointerException here if the repository is null, before any
        // request is built.
        pinValidationRepository.getClass();
        String segmentId = input.segmentId;
        Intrinsics.checkNotNullParameter(segmentId, "segmentId");
        // The two nulls leave the other profile fields unset, so only the segment id is sent.
        UpdateProfileRequest request = new UpdateProfileRequest(new ProfileRequest(null, null, segmentId));
        Completable completable = androidx.camera.core.c_2.e(androidx.camera.core.impl.utils.executor.f_2.l(pinValidationRepository.session.updateProfile(request))
                .ignoreElement(), new RecipientViewModelState(this));
        // getClass() throws NullPointerException if scheduler is null. Work runs on the static
        // work scheduler and results are delivered on AndroidSchedulers.mainThread().
        this.scheduler.getClass();
        return completable.subscribeOn(scheduler.workScheduler()).observeOn(AndroidSchedulers.mainThread());
    }

    // The name RegistrationFormViewModel calls; its occupation id is the segment id.
    @Override
    public Completable execute(occupation.SetOccupationInput input) {
        return execute((Object) new SegmentIdInput(input.getOccupationId()));
    }
}
