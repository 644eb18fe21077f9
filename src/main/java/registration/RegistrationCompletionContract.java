package registration;

/**
 * App-own marker interface: RegistrationCompletionViewModel implements it;
 * no caller uses a member through it.
 */
public interface RegistrationCompletionContract {
}
