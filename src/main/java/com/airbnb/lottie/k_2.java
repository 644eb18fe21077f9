package com.airbnb.lottie;

import java.util.concurrent.Callable;

import app.core.AddressListEvent;
import app.device.helpers.DeviceHelper;
import app.logout.usecase.LogoutUseCase;
import app.preferences.AppPreferenceKeys;
import app.session.TimerRegistry;
import kotlin.Unit;
import storage.DataStoreReads;

/**
 * The R8-merged Callable with one captured value and a kind, as
 * its callers build it (new k_2(owner, kind)); run by Single.fromCallable or a Completable built on
 * it.
 * 7 (RefreshSessionUseCase): the start of the refresh chain, whose value the next step ignores.
 * 14 (LogoutUseCase, after the logout request): the session is cleared on the device: the tokens
 *   in memory, the stored refresh token and session id, and the session timer.
 * 4 and 6 (SecuredStorageSingle variants 1 and 2): whether a session id is stored; the stored
 *   session id.
 * 5 (BiometricAvailabilityUseCase variant 0, when the user view model is cleared): the session
 *   timer stops.
 * 13 (MultiActionUseCase variant 6, the device storage): the device's fingerprint.
 * 9 (VersionCheckUseCase): the device's fingerprint and uuid, the pair its metadata is sent with.
 * 8 (MultiActionUseCase variant 2, the settings storage): the corridor saved for home.
 * The other kinds read the secured storage (SecuredStorageSingle 2, 10, 11, 12) and the push
 * service (ProfileActionUseCase 15);
 * what each reads is not in the code yet, so they fail until it is.
 */
public final class k_2 implements Callable<Object> {
    public final Object owner;
    public final int kind;

    public k_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 3:
                // MultiActionUseCase variant 0 (DeviceHelper): whether this is a fresh login, i.e.
                // no session token is held in memory (the app was started anew); the user view
                // model pairs it with the stored session id to ask for the PIN.
                return DeviceHelper.fileTemplate.length() == 0;
            case 4: {
                // SecuredStorageSingle variant 1: whether a session is stored (its session id; the
                // refresh token is kept only while biometric sign-in is on); its callers map the
                // flag to LoggedIn/LoggedOut or start the PIN flow with it.
                String storedSessionId = ((app.error.SecuredStorageSingle) owner).securedStorage.prefs
                        .getString("PREF_SESSION_ID", null);
                return storedSessionId != null && storedSessionId.length() > 0;
            }
            case 6: {
                // SecuredStorageSingle variant 2: the stored session id ("" when none); the user
                // view model pairs it with the fresh-login flag to ask for the PIN.
                String sessionId = ((app.error.SecuredStorageSingle) owner).securedStorage.prefs
                        .getString("PREF_SESSION_ID", null);
                return sessionId == null ? "" : sessionId;
            }
            case 5:
                // BiometricAvailabilityUseCase variant 0 (UserViewModel.onCleared): the session
                // timer of the signed-in user stops with the user view model. The tokens stay:
                // ActionActivity's PIN check has a user view model of its own, and its end must not
                // sign MainActivity's user out (a new process starts with none anyway).
                if (TimerRegistry.timer != null) {
                    TimerRegistry.timer.cancel();
                    TimerRegistry.timer = null;
                }
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8: {
                // MultiActionUseCase variant 2 (the settings storage): the corridor home's
                // check-rate card quotes, as the home country screen saves it (Corridor.toString,
                // f_2 kind 4); a blank corridor before one is saved, which stands for the first
                // destination country's payout methods (HomeViewModelFunction).
                AppPreferenceKeys settings = (AppPreferenceKeys) ((app.errors.MultiActionUseCase) owner).dependency;
                String corridor = DataStoreReads.readBlocking(settings.dataStore, settings.getCorridorForHomeKey());
                String[] parts = (corridor == null ? "" : corridor).split(",", -1);
                return parts.length == 3
                        ? new com.ralremex.passenger.data.model.data.Corridor(parts[0], parts[1], parts[2])
                        : new com.ralremex.passenger.data.model.data.Corridor("", "", "");
            }
            case 13:
                // The fingerprint the backend gave the device when it was registered (RequestUseCase
                // type 0, MultiTaskHandler kind 22), "" before; PinChainFunction's fingerprint
                // branch registers the device or makes the signed-in user a member of it.
                return ((AppPreferenceKeys) ((app.errors.MultiActionUseCase) owner).dependency).getDeviceFingerprint();
            case 9: {
                // The device pair CaseDispatcher 16 reads: the stored fingerprint, then the uuid the
                // device was registered with ("" when none is stored).
                AppPreferenceKeys settings = ((app.settings2.VersionCheckUseCase) owner).settingsStorage;
                String uuid = DataStoreReads.readBlocking(settings.dataStore, settings.getDeviceUuidKey());
                return new AddressListEvent(settings.getDeviceFingerprint(), uuid == null ? "" : uuid);
            }
            case 14: {
                LogoutUseCase useCase = (LogoutUseCase) owner;
                ((DeviceHelper) useCase.config).clearCredentials();
                useCase.securedStorage.prefs.edit()
                        .remove("PREF_REFRESH_TOKEN")
                        .remove("PREF_SESSION_ID")
                        .apply();
                if (TimerRegistry.timer != null) {
                    TimerRegistry.timer.cancel();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("lottie k_2 kind " + kind + " is not written yet");
        }
    }
}
