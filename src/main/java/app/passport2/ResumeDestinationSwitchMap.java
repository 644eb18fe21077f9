package app.passport2;

// Maps resume destinations to the switch cases used after passport confirmation
// (DocumentConfirmationConsumer): 1 type selection, 2-5 document confirmation, 6 ID card. The same
// mapping as after certificate confirmation (its 7, SUBMIT_PROFILE, has no case here either, so it
// falls to the default like an unlisted destination).
public abstract class ResumeDestinationSwitchMap {
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$ResumeDestination =
            app.signup.certificate.CertificateDestinationSwitchMap.$SwitchMap$com$ralremex$passenger$data$model$parcelable$ResumeDestination;
}
