package com.facebook.share.model;

import android.os.Parcel;

/**
 * Stand-in for the Facebook SDK's com.facebook.share.model.ShareMessengerGenericTemplateContent (the served SDK 16.3.0 no longer has it): only what the app's merged parcel
 * creator (app.wallet.parcel.ParcelCreator) calls, reading one back from a parcel. The app never writes one.
 */
public final class ShareMessengerGenericTemplateContent {

    public ShareMessengerGenericTemplateContent(Parcel parcel) {
    }
}
