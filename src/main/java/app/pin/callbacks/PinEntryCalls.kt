package app.pin.callbacks

import app.auth.session2.AuthTokens
import app.errors2.UpdatePinInput
import app.errors2.UpdatePinUseCase
import app.onboarding.CreateCredentialAction
import app.onboarding.CredentialInput
import com.ralremex.passenger.ui.common.pin.PinViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject

/*
 * The names PinEntryWatcher calls the PIN view model's use cases and
 * streams by. resetPin and createPin run the reset-PIN and create-credential use cases with their
 * input; the onboarding repository is the create-credential use case (pinUseCase); saveAuthTokens is
 * createPinFlow; _error is the error stream the screen reads (output.error, failureSubject);
 * doOnStart is Rx's doOnSubscribe.
 */
fun UpdatePinUseCase.resetPin(input: UpdatePinInput): Completable = execute(input)

fun CreateCredentialAction.createPin(input: CredentialInput): Completable = execute(input)

val PinViewModel.onboardingRepository: CreateCredentialAction
    get() = pinUseCase

fun PinViewModel.saveAuthTokens(tokens: AuthTokens): Completable = createPinFlow(tokens)

@Suppress("UNCHECKED_CAST")
val PinViewModel._error: PublishSubject<Throwable>
    get() = failureSubject as PublishSubject<Throwable>

fun Completable.doOnStart(onSubscribe: Consumer<in Disposable>): Completable = doOnSubscribe(onSubscribe)
