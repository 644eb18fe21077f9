package app.signup;

/**
 * Marker type of the attach-selfie view model: ActionConsumer receives its target under this
 * type and casts it to AttachSelfieViewModel, which implements it. It has no members.
 */
public interface AttachSelfieHolder {
}
