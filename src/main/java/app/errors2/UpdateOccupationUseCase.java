/*
 * Sends an occupation change as a profile update. The OccupationInput's occupation, free text and
 * salary bounds go into a PersonRequest, which is wrapped together with segmentId into a
 * ProfileRequest and then an UpdateProfileRequest for the session's updateProfile call. Every
 * other person and profile argument is sent as null. The reply is dropped, and completion or
 * failure reaches subscribers on the Android main thread after the work runs on the io scheduler.
 */
package app.errors2;

import androidx.camera.core.impl.utils.executor.f_2;

import com.ralremex.passenger.common.service.request.profile.UpdateProfileRequest;
import com.ralremex.passenger.common.service.request.profile.model.PersonRequest;
import com.ralremex.passenger.common.service.request.profile.model.ProfileRequest;
import kotlin.jvm.internal.Intrinsics;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import kotlin.Pair;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.errors.CompletableAction;
import app.schedulers.SchedulersProvider;

import io.reactivex.rxjava3.core.Completable;

public final class UpdateOccupationUseCase extends CompletableAction {
    public final OnboardingSource repository;
    public final SchedulersProvider schedulers;

    public UpdateOccupationUseCase(PinValidationRepository pinValidationRepository, SchedulersProvider result) {
        super(RegistrationErrorFactory.INSTANCE);
        this.repository = pinValidationRepository;
        this.schedulers = result;
    }

    @Override // app.rx.errors.CompletableAction
    public final Completable createCompletable(Object o) {
        OccupationInput occupationInput = (OccupationInput) o;
        Intrinsics.checkNotNullParameter(occupationInput, "input");
        Pair salary = occupationInput.salary;
        // A null salary leaves both salary slots null. Otherwise first and second are cast to
        // Integer, so a Pair holding any other type throws ClassCastException here. For a Pair of
        // 30000 and 50000, the two slots receive 30000 and 50000 in that order.
        PersonRequest personRequest = new PersonRequest(null, null, null, null, null, null, null, null, occupationInput.occupation, occupationInput.occupationFreeText, null, salary != null ? (Integer) salary.getFirst() : null, salary != null ? (Integer) salary.getSecond() : null);
        PinValidationRepository pinValidationRepository = (PinValidationRepository) this.repository;
        String segmentId = occupationInput.segmentId;
        Intrinsics.checkNotNullParameter(segmentId, "segmentId");
        // The request's PersonRequest is rebuilt from personRequest's getters, placed in the same
        // argument positions the first one used. segmentId must be non-null, as checked just
        // above.
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(new ProfileRequest(null, new PersonRequest(null, null, null, null, null, null, null, null, personRequest.getOccupation(), personRequest.getOccupationFreeText(), null, personRequest.getSalaryFrom(), personRequest.getSalaryTo()), segmentId));
        Completable completable = androidx.camera.core.c_2.e(f_2.l(pinValidationRepository.session.updateProfile(updateProfileRequest)).ignoreElement(), (io.reactivex.rxjava3.functions.Function) new ErrorMapperDispatcher(this, 3));
        return completable.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
