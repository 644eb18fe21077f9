package app.campaign.recipient;

/**
 * The user is not signed in: the check-rate flow asks them to sign up. This type has no fields,
 * so compare against INSTANCE.
 */
public final class SignUpEvent extends CheckRateEvent {
    public static final SignUpEvent INSTANCE = new SignUpEvent();
}
