/*
 * Holds a record for display: a numeric id, an allowed flag, a list of ClauseUiModel entries, an
 * identifier, a required flag and a nullable, mutable accepted state. writeToParcel flattens it
 * into ints and strings, writing the clause count and then each clause in ClauseUiModel's own
 * layout, and CREATOR reads the same sequence back. Equality, hashing and toString cover all six
 * fields.
 */
package com.ralremex.passenger.common.data.model.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final /* data */ class CyvoTraModel implements Parcelable {
    public static final Parcelable.Creator<CyvoTraModel> CREATOR = new Parcelable.Creator<CyvoTraModel>() {
        @Override
        public CyvoTraModel createFromParcel(Parcel in) {
            // Reads in writeToParcel order: id, allowed flag, clause count, the clauses,
            // identifier, required flag, then the optional accepted value.
            int id = in.readInt();
            boolean isAllowed = in.readInt() != 0;
            int count = in.readInt();
            // The count read just before sizes the list. For a count of 0 the loop never runs, and
            // the next read is the identifier.
            java.util.ArrayList<ClauseUiModel> clauses = new java.util.ArrayList<>(count);
            for (int i = 0; i != count; i++) {
                clauses.add(ClauseUiModel.CREATOR.createFromParcel(in));
            }
            String identifier = in.readString();
            boolean isRequired = in.readInt() != 0;
            // The first int is the presence flag: 0 gives null without reading further, and
            // otherwise a second int decides the value, so the sequence 1, 0 yields Boolean.FALSE.
            Boolean isAccepted = in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0);
            return new CyvoTraModel(id, isAllowed, clauses, identifier, isRequired, isAccepted);
        }

        @Override
        public CyvoTraModel[] newArray(int size) {
            return new CyvoTraModel[size];
        }
    };
    /**
     * Has three states: null when not set, TRUE or FALSE. It is the only field that can change
     * after construction.
     */
    public Boolean accepted;
    public final List<ClauseUiModel> clauses;
    public final int id;
    public final String identifier;
    public final boolean isAllowed;
    public final boolean isRequired;

    /**
     * Only identifier is checked for null, and the clause list is stored exactly as passed.
     */
    public CyvoTraModel(int id, boolean isAllowed, List<ClauseUiModel> clauses, String identifier, boolean isRequired, Boolean isAccepted) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.id = id;
        this.isAllowed = isAllowed;
        this.clauses = clauses;
        this.identifier = identifier;
        this.isRequired = isRequired;
        this.accepted = isAccepted;
    }

    /** Kotlin callers read and write _isAccepted as the property isAccepted. */
    public final Boolean isAccepted() {
        return this.accepted;
    }

    public final void setAccepted(Boolean isAccepted) {
        this.accepted = isAccepted;
    }

    @Override
    public final boolean equals(Object other) {
        boolean clausesEqual;
        boolean identifierEquals;
        boolean acceptedEquals;
        if (this == other) {
            return true;
        }
        if (!(other instanceof CyvoTraModel)) {
            return false;
        }
        CyvoTraModel cyvoTraModel = (CyvoTraModel) other;
        if (this.id != cyvoTraModel.id || this.isAllowed != cyvoTraModel.isAllowed) {
            return false;
        }
        // List equality compares the clauses element by element through ClauseUiModel.equals, so
        // each clause's expandable flag also affects the result.
        clausesEqual = Intrinsics.areEqual(this.clauses, cyvoTraModel.clauses);
        if (!clausesEqual) {
            return false;
        }
        identifierEquals = Intrinsics.areEqual(this.identifier, cyvoTraModel.identifier);
        if (!identifierEquals || this.isRequired != cyvoTraModel.isRequired) {
            return false;
        }
        acceptedEquals = Intrinsics.areEqual(this.accepted, cyvoTraModel.accepted);
        return acceptedEquals;
    }

    @Override
    public final int hashCode() {
        int hash = o1_2.b(this.identifier, o1_2.c(this.clauses, ((this.id * 31) + (this.isAllowed ? 1 : 0)) * 31, 31), 31);
        boolean required = this.isRequired;
        Boolean accepted = this.accepted;
        // A null accepted contributes 0, while TRUE and FALSE contribute Boolean's standard hashes
        // of 1231 and 1237.
        return ((hash + (required ? 1 : 0)) * 31) + (accepted == null ? 0 : accepted.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CyvoTraModel(id=");
        sb.append(this.id);
        sb.append(", isAllowed=");
        sb.append(this.isAllowed);
        sb.append(", clauses=");
        sb.append(this.clauses);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", isRequired=");
        sb.append(this.isRequired);
        sb.append(", isAccepted=");
        sb.append(this.accepted);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.isAllowed ? 1 : 0);
        List<ClauseUiModel> list = this.clauses;
        // The size comes before the elements so that CREATOR knows how many clause records to
        // read. With two clauses, the layout is the count 2 followed by two runs of three strings
        // and an int.
        out.writeInt(list.size());
        Iterator<ClauseUiModel> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        out.writeString(this.identifier);
        out.writeInt(this.isRequired ? 1 : 0);
        // A presence flag precedes the nullable accepted value.
        Boolean accepted = this.accepted;
        if (accepted == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(accepted.booleanValue() ? 1 : 0);
        }
    }
}
