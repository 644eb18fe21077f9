/*
 * A stateless CheckRateEvent with no data; share INSTANCE instead of constructing new ones.
 */
package app.campaign.recipient;

public final class NoRecipientType extends CheckRateEvent {
    public static final NoRecipientType INSTANCE = new NoRecipientType();
}
