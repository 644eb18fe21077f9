package com.facebook;

import android.net.Uri;
import android.os.Parcel;

/**
 * Stand-in for the Facebook SDK's com.facebook.Profile (the SDK is not served here): the user's
 * public profile as the app builds it from a Graph response or reads it back from a parcel.
 */
public final class Profile {

    public final String id;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String name;
    public final Uri linkUri;
    public final Uri pictureUri;

    public Profile(String id, String firstName, String middleName, String lastName, String name,
            Uri linkUri, Uri pictureUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.linkUri = linkUri;
        this.pictureUri = pictureUri;
    }

    public Profile(Parcel parcel) {
        this.id = parcel.readString();
        this.firstName = parcel.readString();
        this.middleName = parcel.readString();
        this.lastName = parcel.readString();
        this.name = parcel.readString();
        String link = parcel.readString();
        this.linkUri = link == null ? null : Uri.parse(link);
        String picture = parcel.readString();
        this.pictureUri = picture == null ? null : Uri.parse(picture);
    }
}
