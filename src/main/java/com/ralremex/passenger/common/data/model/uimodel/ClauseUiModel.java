/*
 * Holds one clause for display (title, content and identifier strings plus a mutable expandable
 * flag) and moves it through a Parcel. Reading and writing follow one fixed layout, so the clause
 * can be embedded in a larger Parcel without delimiters. Equality and hashing cover all four
 * fields, including the mutable flag.
 */
package com.ralremex.passenger.common.data.model.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;


public final /* data */ class ClauseUiModel implements Parcelable {
    public static final Parcelable.Creator<ClauseUiModel> CREATOR = new Parcelable.Creator<ClauseUiModel>() {
        @Override
        public ClauseUiModel createFromParcel(Parcel in) {
            // The Parcel stores the flag as an int, so any non-zero value reads as true and 0
            // reads as false.
            return new ClauseUiModel(in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public ClauseUiModel[] newArray(int size) {
            return new ClauseUiModel[size];
        }
    };
    public final String content;
    /**
     * Not final, unlike the other fields. Since equals and hashCode include it, changing it
     * changes how the object compares and hashes.
     */
    public boolean expandable;
    public final String identifier;
    public final String title;

    public ClauseUiModel(String title, String content, String identifier, boolean expandable) {
        org.bouncycastle.asn1.cms.a_2.w(title, "title", content, "content", identifier, "identifier");
        this.title = title;
        this.content = content;
        this.identifier = identifier;
        this.expandable = expandable;
    }

    @Override
    public final boolean equals(Object other) {
        boolean titleEquals;
        boolean contentEquals;
        boolean identifierEquals;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClauseUiModel)) {
            return false;
        }
        ClauseUiModel clauseUiModel = (ClauseUiModel) other;
        titleEquals = Intrinsics.areEqual(this.title, clauseUiModel.title);
        if (!titleEquals) {
            return false;
        }
        contentEquals = Intrinsics.areEqual(this.content, clauseUiModel.content);
        if (!contentEquals) {
            return false;
        }
        identifierEquals = Intrinsics.areEqual(this.identifier, clauseUiModel.identifier);
        if (!identifierEquals) {
            return false;
        }
        return this.expandable == clauseUiModel.expandable;
    }

    @Override
    public final int hashCode() {
        // Folds title, content and identifier in that order, starting from title's hash times 31.
        int hash = o1_2.b(this.identifier, o1_2.b(this.content, this.title.hashCode() * 31, 31), 31);
        // The flag adds 1 when true and 0 when false, so two clauses that differ only in the flag
        // have hashes one apart.
        int expandableHash = this.expandable ? 1 : 0;
        return hash + expandableHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClauseUiModel(title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", expandable=");
        return o1_2.l(sb, this.expandable, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Layout is title, content, identifier, then the flag as an int. CyvoTraModel writes
        // each clause with no separator, so this order also fixes its layout.
        out.writeString(this.title);
        out.writeString(this.content);
        out.writeString(this.identifier);
        // Writes 1 for true and 0 for false, which matches the non-zero test in CREATOR.
        out.writeInt(this.expandable ? 1 : 0);
    }
}
