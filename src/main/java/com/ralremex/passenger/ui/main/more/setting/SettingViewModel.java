package com.ralremex.passenger.ui.main.more.setting;

import app.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.error.SecuredStorageSingle;

import app.errors.BiometricAvailabilityUseCase;

/**
 * Only stores its collaborators and starts no work. inputs and outputs are this instance, and
 * stateSubject starts empty.
 */
@HiltViewModel
public final class SettingViewModel extends BaseViewModel {
    public final BiometricAvailabilityUseCase notificationRepository;
    public final BiometricAvailabilityUseCase preferenceStore;
    public final SecuredStorageSingle consentStore;
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    public final SettingViewModel inputs;
    public final SettingViewModel outputs;
    @javax.inject.Inject
    public SettingViewModel(BiometricAvailabilityUseCase notificationRepository, BiometricAvailabilityUseCase preferenceStore, SecuredStorageSingle consentStore) {
        super();
        this.notificationRepository = notificationRepository;
        this.preferenceStore = preferenceStore;
        this.consentStore = consentStore;
        inputs = this;
        outputs = this;
    }

    /**
     * The biometric check the settings screen reads its switch from: notificationRepository
     * (the availability check, which completes only when the hardware, the user's preference and
     * the stored session allow it) as a stream of true once it completes.
     */
    public final BiometricCheck biometricUseCase = new BiometricCheck();

    public final class BiometricCheck {
        public final io.reactivex.rxjava3.core.Observable<Boolean> execute(kotlin.Unit input) {
            return notificationRepository.execute(input).toSingleDefault(Boolean.TRUE).toObservable();
        }
    }

    /** Whether the biometric switch is enabled: stateSubject, which turns true once a biometric update completed (ViewModelActionRunnable kind 3). */
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> isEnabledSwitch() {
        return stateSubject;
    }
}
