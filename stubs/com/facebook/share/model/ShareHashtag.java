package com.facebook.share.model;

import android.os.Parcel;

/**
 * Stand-in for the Facebook SDK's com.facebook.share.model.ShareHashtag (the SDK is not used here): only what the app's merged parcel
 * creator (app.wallet.parcel.ParcelCreator) calls, reading one back from a parcel. The app never writes one.
 */
public final class ShareHashtag {

    public ShareHashtag(Parcel parcel) {
    }
}
