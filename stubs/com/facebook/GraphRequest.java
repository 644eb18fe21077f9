package com.facebook;

import android.os.Parcel;

/**
 * Stand-in for the Facebook SDK's com.facebook.GraphRequest (the SDK is not used here): only the nested
 * ParcelableResourceWithMimeType that the app's merged parcel creator (app.wallet.parcel.ParcelCreator) reads.
 */
public final class GraphRequest {

    private GraphRequest() {
    }

    public static final class ParcelableResourceWithMimeType {

        public ParcelableResourceWithMimeType(Parcel parcel) {
        }
    }
}
