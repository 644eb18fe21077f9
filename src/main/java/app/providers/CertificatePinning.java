package app.providers;

import java.util.Arrays;

import app.lang.Lazy2;
import app.network.PinnedClient;

import okhttp3.CertificatePinner;

/**
 * Holds the lazily created client and builds certificate pinners.
 */
public abstract class CertificatePinning {

    public static final Lazy2 cachedValue =
            new Lazy2(ServiceProvider.ServiceZero);

    public static PinnedClient getClient() {
        return (PinnedClient) cachedValue.getValue();
    }

    /**
     * Builds a certificate pinner for a host.
     *
     * @param domain host pattern to pin
     * @param hashes pins for the host
     * @return Certificate pinner Object
     */
    public static CertificatePinner createCertificatePinner(String domain, String[] hashes) {
        // The pin array is copied before the builder gets it, so later edits to the caller's array
        // do not reach the pinner. A null array throws.
        return new CertificatePinner.Builder()
                .add(domain, Arrays.copyOf(hashes, hashes.length))
                .build();
    }
}
