package app.campaign.recipient;

/**
 * What the check-rate screens do after a quotation is confirmed: go on to the recipient type
 * (ToSelectRecipientType), or, for users who cannot send yet, NoRecipientType or SignUpEvent.
 */
public abstract class CheckRateEvent {
}
