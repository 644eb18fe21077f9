package com.facebook.share.internal;

import android.os.Parcel;

/**
 * Stand-in for the Facebook SDK's com.facebook.share.internal.LikeContent (the served SDK 16.3.0 no longer has it): only what the app's merged parcel
 * creator (app.wallet.parcel.ParcelCreator) calls, reading one back from a parcel. The app never writes one.
 */
public final class LikeContent {

    public LikeContent(Parcel parcel) {
    }
}
