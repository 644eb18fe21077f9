package mappers

import app.auth.session2.AuthTokens
import app.auth.usecase.AuthenticationOutput
import io.reactivex.rxjava3.functions.Function

/**
 * The R8-merged mapping Function as DataPrivacyActions builds it
 * (ResponseMapper(kind)). Kind 3: a refreshed session (the AuthenticationOutput the refresh-session
 * use case emits, androidx.camera.view.c_2 kind 6) as the AuthTokens the token store (RequestUseCase
 * type 1) keeps; a refresh carries no session id, so it stays null (the stored one is kept).
 */
class ResponseMapper(val kind: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val output = t as AuthenticationOutput
        return AuthTokens(
            output.tokensExpiresAt,
            output.ticketBoothAuthenticationToken,
            output.grandCentralAuthenticationToken,
            null,
            output.ticketBoothRefreshToken,
        )
    }
}
