/*
 * Wraps the profiling and platform APIs as an OnboardingSource. getConstants and fetchSessionState
 * each forward one profiling-API call. validatePin builds a PIN validation request, sends it to
 * the platform API's auth-session endpoint and flat-maps the HTTP response. Every Single passes
 * through the same executor-utils helper before it is returned.
 */
package app.auth;

import androidx.camera.core.g0;

import app.passenger.api.PlatformApi;
import app.passenger.api.ProfilingApi;
import app.passenger.api.TransferApi;

import com.ralremex.passenger.common.service.request.pin.GrandCentralAuthenticationRequest;
import com.ralremex.passenger.common.service.response.pin.GrandCentralAuthenticationResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;

public final class PinValidationRepository implements OnboardingSource {

    public final ProfilingApi   session;
    public final PlatformApi api;
    public final TransferApi   store;
    // The profiling API under the name the logout use case reads.
    public final ProfilingApi service;

    public PinValidationRepository(
                                   ProfilingApi   session,
                                   PlatformApi api,
                                   TransferApi    store) {

        this.session   = session;
        this.api   = api;
        this.store     = store;
        this.service = session;
    }

    /**
     * Returns the profiling API's document list; nothing here fetches constants.
     */
    public final Single getConstants() {

        return androidx.camera.core.impl.utils.executor.f_2.l(session.listDocuments());
    }

    /**
     * Forwards the profiling API's upload-token call as the session state.
     */
    public final Single fetchSessionState() {

        return androidx.camera.core.impl.utils.executor.f_2.l(session.getUploadToken());
    }

    public final Single validatePin(
            String identificationId,
            String authorizationToken,
            String pin) {

        org.bouncycastle.asn1.cms.a_2.w(identificationId, "identificationId", authorizationToken, "authorizationToken", pin, "pin");
        // The factory takes the three inputs in the same order this method receives them.
        GrandCentralAuthenticationRequest pinValidationRequest =
                GrandCentralAuthenticationRequest.Companion
                        .createPinValidationRequest$common_productionRelease(
                                identificationId,
                                authorizationToken,
                                pin
                        );

        Single<Response<GrandCentralAuthenticationResponse>> single = api.createAuthSession(pinValidationRequest);
        g0 mapper = new g0(10);
        // Calling getClass() on a null Single throws NullPointerException here, before flatMap is
        // reached.
        single.getClass();
        // Callers get the Single produced by the mapper, not the Retrofit Response itself.
        return androidx.camera.core.impl.utils.executor.f_2.l(((Single) single).flatMap(mapper));
    }
}
