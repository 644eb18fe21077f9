package app.auth;

/**
 * The type under which the use cases hold the onboarding/profile data source. Callers cast it back
 * to {@link PinValidationRepository}, its only implementation, before they call it, so it declares
 * no members of its own.
 */
public interface OnboardingSource {
}
