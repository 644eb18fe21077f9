/*
 * Immutable value for one selectable nationality: an enum constant, Android resource ids for its
 * name, images and texts, and an optional detail text id. Equality, hashing and the string form
 * all cover the same seven fields. Two instances built from the same arguments therefore compare
 * equal and hash alike.
 */
package app.nationality;

import com.ralremex.passenger.R;
import com.ralremex.passenger.ui.signup.ekyc.nationality.uimodel.NationalityUiModel$Nationality;
import kotlin.jvm.internal.Intrinsics;

public final class NationalityUiModel {

    public final NationalityUiModel$Nationality nationality;

    public final int name;

    public final int nationalImage;

    public final int documentImage;

    public final int title;

    public final int description;

    /**
     * Boxed so it can be null when a choice has no extra detail text.
     */
    public final Integer detail;

    /**
     * Rejects a null nationality through the Kotlin null check. The int resource ids are not
     * checked, and no title can be passed in.
     */
    public NationalityUiModel(
            NationalityUiModel$Nationality nationality,
            int name,
            int nationalImage,
            int documentImage,
            int description,
            Integer detail) {
        Intrinsics.checkNotNullParameter(nationality, "nationality");
        this.nationality = nationality;
        this.name = name;
        this.nationalImage = nationalImage;
        this.documentImage = documentImage;
        // Every instance gets this same title resource. Title therefore never tells two models
        // apart, even though equals and hashCode include it.
        this.title = R.string.select_nationality_prepare;
        this.description = description;
        this.detail = detail;
    }

    @Override
    public final boolean equals(
            Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NationalityUiModel)) {
            return false;
        }

        NationalityUiModel nationalityUiModel = (NationalityUiModel) obj;
        NationalityUiModel$Nationality other = nationalityUiModel.nationality;
        if (this.nationality != other) {
            return false;
        }

        if (this.name != nationalityUiModel.name) {
            return false;
        }

        if (this.nationalImage != nationalityUiModel.nationalImage) {
            return false;
        }

        if (this.documentImage != nationalityUiModel.documentImage) {
            return false;
        }

        if (this.title != nationalityUiModel.title) {
            return false;
        }

        if (this.description != nationalityUiModel.description) {
            return false;
        }

        // Either side may be null here. areEqual treats two nulls as equal and a null against a
        // value as unequal.
        if (!Intrinsics.areEqual(this.detail, nationalityUiModel.detail)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order. The detail term is added
        // after the final multiply, and a null detail adds 0, so the Thai entry's hash is just
        // this chained value.
        int hash =
                (((((this.nationality.hashCode() * 31 + this.name) * 31 + this.nationalImage) * 31
                        + this.documentImage) * 31 + this.title) * 31 + this.description) * 31;
        Integer detail = this.detail;
        return hash + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder b =
                new StringBuilder("NationalityUiModel(nationality=");
        b.append(this.nationality);
        b.append(", name=");
        b.append(this.name);
        b.append(", nationalImage=");
        b.append(this.nationalImage);
        b.append(", documentImage=");
        b.append(this.documentImage);
        b.append(", title=");
        b.append(this.title);
        b.append(", description=");
        b.append(this.description);
        b.append(", detail=");
        b.append(this.detail);
        b.append(')');
        return b.toString();
    }
}
