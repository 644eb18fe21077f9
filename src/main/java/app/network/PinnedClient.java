package app.network;

/**
 * The pinned client object app.providers.CertificatePinning
 * hands out from its lazily made value (getClient, which nothing in the app calls).
 * It holds nothing the callers read.
 */
public class PinnedClient {
}
