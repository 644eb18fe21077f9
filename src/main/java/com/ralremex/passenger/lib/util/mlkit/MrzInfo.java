/*
 * Holds a document number and two date strings as an immutable Parcelable value with field-wise
 * equality. copy$default builds a new instance from Date arguments. Its bitmask chooses which
 * fields fall back to an existing instance, and its dates are written back through the yyMMdd
 * pattern. isComplete, and isValid which wraps it, report whether all three strings are non-blank.
 */
package com.ralremex.passenger.lib.util.mlkit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import clock.JodaTimeWrapperImpl;

import com.bumptech.glide.c_2;
import com.google.android.play.core.appupdate.m_2;

import time.JodaTimeWrapper;

import app.util2.CollectionUtils;

import app.util.reflect.NationalityTextFormatter;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import app.text.StringUtils;


public final class MrzInfo implements Parcelable {
    public static final Creator<MrzInfo> CREATOR = new Creator<MrzInfo>() {
        @Override
        public MrzInfo createFromParcel(Parcel parcel) {
            // Reads in the same order that writeToParcel writes: number, birth, expiry. Changing
            // one side without the other swaps fields.
            return new MrzInfo(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public MrzInfo[] newArray(int size) {
            return new MrzInfo[size];
        }
    };
    /**
     * Passed both to c_2.y when reading stored dates and to formatDate when writing them, so
     * stored strings keep this pattern.
     */
    private static final String MRZ_DATE_FORMAT = "yyMMdd";
    public final String documentNumber;
    public final String dateOfBirth;
    public final String dateOfExpiry;

    public MrzInfo(String documentNumber, String birthDate, String expiryDate) {
        org.bouncycastle.asn1.cms.a_2.w(documentNumber, "documentNumber", birthDate, "dateOfBirth", expiryDate, "dateOfExpiry");
        this.documentNumber = documentNumber;
        this.dateOfBirth = birthDate;
        this.dateOfExpiry = expiryDate;
    }

    public static String formatMrzDate(String str, JodaTimeWrapper jodaTimeWrapper) {
        Date date = c_2.y(str, MRZ_DATE_FORMAT, 1);
        // The cast requires a JodaTimeWrapperImpl; any other JodaTimeWrapper throws
        // ClassCastException. The output uses the wrapper's time zone and the "dd MMM yyyy"
        // pattern.
        String formatted = date != null ? m_2.d(new org.joda.time.DateTime(date.getTime(), ((JodaTimeWrapperImpl) jodaTimeWrapper).timeZone()), "dd MMM yyyy") : null;
        // A null result becomes "", so callers never receive null.
        return formatted == null ? "" : formatted;
    }

    /**
     * Bit 1 keeps documentNumber, bit 2 keeps the birth date and bit 4 keeps the expiry date from
     * mrzInfo. For example, defaults = 6 takes str as the new number and keeps both dates.
     */
    public static MrzInfo copy$default(MrzInfo mrzInfo, String str, Date date, Date date2, int defaults) {
        String str2 = (defaults & 1) != 0 ? mrzInfo.documentNumber : str;
        Date birthDate = (defaults & 2) != 0 ? c_2.y(mrzInfo.dateOfBirth, MRZ_DATE_FORMAT, 1) : date;
        Date expiryDate = (defaults & 4) != 0 ? c_2.y(mrzInfo.dateOfExpiry, MRZ_DATE_FORMAT, 1) : date2;
        // Throws NullPointerException if mrzInfo is null, even when defaults is 0 and no field was
        // read from it.
        mrzInfo.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "documentNumber");
        String birthText = birthDate != null ? NationalityTextFormatter.formatDate(MRZ_DATE_FORMAT, birthDate) : null;
        String expiryText = expiryDate != null ? NationalityTextFormatter.formatDate(MRZ_DATE_FORMAT, expiryDate) : null;
        // A null date, whether passed in or kept, becomes "". That leaves the copy incomplete by
        // isComplete's rule.
        return new MrzInfo(str2, birthText == null ? "" : birthText, expiryText == null ? "" : expiryText);
    }

    /** The scan screens ask whether all three MRZ fields are read (isComplete) as isValid. */
    public final Boolean isValid() {
        return isComplete();
    }

    /** Kotlin callers read an MRZ date under this name (the same parse). */
    public static Date getDate(String str) {
        return parseMrzDate(str);
    }

    public static Date parseMrzDate(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        return c_2.y(str, MRZ_DATE_FORMAT, 1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MrzInfo)) {
            return false;
        }
        MrzInfo mrzInfo = (MrzInfo) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.documentNumber, mrzInfo.documentNumber)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateOfBirth, mrzInfo.dateOfBirth)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.dateOfExpiry, mrzInfo.dateOfExpiry);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares.
        return this.dateOfExpiry.hashCode() + o1_2.b(this.dateOfBirth, this.documentNumber.hashCode() * 31, 31);
    }

    /** Returns true when none of the three fields is blank. */
    public final boolean isComplete() {
        Iterable values = (Iterable) CollectionUtils.toList(new String[]{this.documentNumber, this.dateOfBirth, this.dateOfExpiry});
        if (values instanceof Collection && ((Collection) values).isEmpty()) {
            return true;
        }
        Iterator iterator = values.iterator();
        // Stops at the first blank field. For example, ("A1", "", "250101") returns false at the
        // second entry.
        while (iterator.hasNext()) {
            if (StringUtils.isBlank((String) iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MrzInfo(documentNumber=");
        sb2.append(this.documentNumber);
        sb2.append(", dateOfBirth=");
        sb2.append(this.dateOfBirth);
        sb2.append(", dateOfExpiry=");
        return o1_2.l(sb2, this.dateOfExpiry, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // flags is not used, and the field order must match CREATOR.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.documentNumber);
        parcel.writeString(this.dateOfBirth);
        parcel.writeString(this.dateOfExpiry);
    }
}
