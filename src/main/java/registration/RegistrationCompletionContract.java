package registration;

/**
 * App-own marker interface missing from the first commit: RegistrationCompletionViewModel implements it;
 * no caller uses a member through it.
 */
public interface RegistrationCompletionContract {
}
