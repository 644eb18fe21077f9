/*
 * RxJava function whose behaviour depends on kind. With kind 0 it ignores its input, sends the
 * refresh token to exchangeToken and chains a kind-1 copy of itself onto the result. With any
 * other kind it takes the ExchangeTokenResponse, loads the profile with the new authorization
 * token and passes the result on. Both stages share the same use case and refresh token.
 */
package app.auth.usecase;

import androidx.camera.core.g0;

import com.ralremex.passenger.common.service.response.auth.ExchangeTokenResponse;

import app.auth.PinValidationRepository;

import io.reactivex.rxjava3.core.Single;
import retrofit2.Response;

public final class ExchangeTokenFunction implements io.reactivex.rxjava3.functions.Function {
    // 0: exchange the refresh token, otherwise: load the profile with the new authorization token
    public final int kind;
    public final RefreshSessionUseCase useCase;
    public final String refreshToken;

    public ExchangeTokenFunction(RefreshSessionUseCase refreshSessionUseCase, String str, int i) {
        this.kind = i;
        this.useCase = refreshSessionUseCase;
        this.refreshToken = str;
    }

    @Override
    public final Object apply(Object obj) {
        RefreshSessionUseCase refreshSessionUseCase = this.useCase;
        String str = this.refreshToken;
        switch (this.kind) {
            case 0: {
                PinValidationRepository pinValidationRepository = (PinValidationRepository) refreshSessionUseCase.service;
                // The header value is "Bearer " followed by the refresh token. For a token abc
                // this gives "Bearer abc".
                Single<Response<ExchangeTokenResponse>> single = pinValidationRepository.session.exchangeToken("Bearer ".concat(str));
                g0 g = new g0(11);
                io.reactivex.rxjava3.core.Single exchangedToken = androidx.camera.core.impl.utils.executor.f_2.l(((Single) single).flatMap(g));
                // The kind-1 copy runs only after the exchange emits, and it gets the same use
                // case and refresh token as this stage.
                return exchangedToken.flatMap(new ExchangeTokenFunction(refreshSessionUseCase, str, 1));
            }
            default: {
                ExchangeTokenResponse exchangeTokenResponse = (ExchangeTokenResponse) obj;
                String authorizationToken = exchangeTokenResponse.getAuthorizationToken();
                io.reactivex.rxjava3.core.Single profile = androidx.camera.core.impl.utils.executor.f_2.l(((PinValidationRepository) refreshSessionUseCase.service).session.getProfile(authorizationToken));
                // The exchange response and the original refresh token go into the next flatMap
                // stage together with the use case. That stage runs only if the profile request
                // succeeds.
                return profile.flatMap(new androidx.camera.view.c_2(refreshSessionUseCase, exchangeTokenResponse, str, 6));
            }
        }
    }
}
