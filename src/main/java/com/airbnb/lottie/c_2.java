package com.airbnb.lottie;

import com.onesignal.OneSignal;

import app.tracking.AppsFlyerEventUseCase;
import app.tracking.ProfileActionUseCase;
import io.reactivex.rxjava3.functions.Action;

/**
 * The R8-merged Action with a captured number and a kind, as its
 * callers build it (new c_2(value, kind, useCase)) and run it through ActionCompletable. The number
 * is the signed-in profile's id (PinActionListener, OtpInputCallback pass it):
 * 1 (AppsFlyerEventUseCase): the id becomes AppsFlyer's customer user id.
 * 2 (ProfileActionUseCase): the id becomes OneSignal's external user id.
 */
public final class c_2 implements Action {
    public final int value;
    public final int kind;
    public final Object useCase;

    public c_2(int value, int kind, Object useCase) {
        this.value = value;
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((AppsFlyerEventUseCase) useCase).tracker.appsFlyer.setCustomerUserId(String.valueOf(value));
                break;
            default:
                OneSignal.setExternalUserId(String.valueOf(value));
                break;
        }
    }
}
