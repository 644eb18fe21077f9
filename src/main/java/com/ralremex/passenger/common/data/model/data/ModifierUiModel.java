/*
 * Holds one price modifier for display (its kind, description and value, all non-null) and moves
 * it through an Android Parcel as three strings. The kind is an enum whose constants carry a short
 * lowercase key. Equality, hashing and toString cover all three fields in the order type,
 * description, value.
 */
package com.ralremex.passenger.common.data.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;


public final /* data */ class ModifierUiModel implements Parcelable {
    public static final Parcelable.Creator<ModifierUiModel> CREATOR = new Parcelable.Creator<ModifierUiModel>() {
        @Override
        public ModifierUiModel createFromParcel(Parcel in) {
            // Reads back in the order writeToParcel wrote: the enum constant name, then
            // description, then value. valueOf needs the exact constant name, so the string "RATE"
            // restores RATE while "fx" would make valueOf throw.
            return new ModifierUiModel(ModifierType.valueOf(in.readString()), in.readString(), in.readString());
        }

        @Override
        public ModifierUiModel[] newArray(int size) {
            return new ModifierUiModel[size];
        }
    };
    public final String description;
    public final ModifierType type;
    public final String value;

    public enum ModifierType {
        FEE("fee"),
        TAX("tax"),
        /**
         * The key differs from the constant name here: RATE carries "fx" rather than its own name.
         */
        RATE("fx"),
        UNKNOWN("");
        
        public static final ModifierTypeCompanion Companion = new ModifierTypeCompanion();
        private final String value;

        ModifierType(String value) {
            this.value = value;
        }

        /**
         * Returns the key given in the constant list, not name(). The Parcel code in this class
         * uses name() instead, so the key is never written to a Parcel here.
         */
        public final String getValue() {
            return this.value;
        }
    }

    public ModifierUiModel(ModifierType type, String description, String value) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(value, "value");
        this.type = type;
        this.description = description;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean descriptionEquals;
        boolean valueEquals;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModifierUiModel)) {
            return false;
        }
        ModifierUiModel modifierUiModel = (ModifierUiModel) other;
        if (this.type != modifierUiModel.type) {
            return false;
        }
        descriptionEquals = Intrinsics.areEqual(this.description, modifierUiModel.description);
        if (!descriptionEquals) {
            return false;
        }
        valueEquals = Intrinsics.areEqual(this.value, modifierUiModel.value);
        return valueEquals;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + o1_2.b(this.description, this.type.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ModifierUiModel(type=");
        sb.append(this.type);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", value=");
        return o1_2.l(sb, this.value, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes name(), not getValue(), because createFromParcel rebuilds the constant with
        // valueOf.
        out.writeString(this.type.name());
        out.writeString(this.description);
        out.writeString(this.value);
    }
}
