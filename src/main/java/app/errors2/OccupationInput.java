/*
 * Holds the values for an occupation update, which UpdateOccupationUseCase reads. occupation, the
 * free-text occupation and the salary range may each be null, while segmentId is required. salary
 * is a raw Pair whose first and second that use case casts to Integer, so the Pair must hold
 * Integer values.
 */
package app.errors2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import androidx.fragment.app.o1_2;

public final class OccupationInput {
    public final String occupation;
    public final String occupationFreeText;
    public final String segmentId;
    public final Pair salary;

    /**
     * Only segmentId is checked. A null there throws before any field is set.
     */
    public OccupationInput(String occupation, String occupationFreeText, Pair salary, String segmentId) {
        Intrinsics.checkNotNullParameter(segmentId, "segmentId");
        this.occupation = occupation;
        this.occupationFreeText = occupationFreeText;
        this.salary = salary;
        this.segmentId = segmentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OccupationInput)) {
            return false;
        }
        OccupationInput occupationInput = (OccupationInput) other;
        if (!Intrinsics.areEqual(this.occupation, occupationInput.occupation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.occupationFreeText, occupationInput.occupationFreeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salary, occupationInput.salary)) {
            return false;
        }
        return Intrinsics.areEqual(this.segmentId, occupationInput.segmentId);
    }

    @Override
    public final int hashCode() {
        String occupation = this.occupation;
        // Null fields add 0 instead of throwing. With occupation, occupationFreeText and salary
        // all null and segmentId "s", each step yields 0 and the result is "s".hashCode(), which
        // is 115.
        int hashCode = (occupation == null ? 0 : occupation.hashCode()) * 31;
        String occupationFreeText = this.occupationFreeText;
        int withFreeText = (hashCode + (occupationFreeText == null ? 0 : occupationFreeText.hashCode())) * 31;
        Pair salary = this.salary;
        int withSalary = (withFreeText + (salary != null ? salary.hashCode() : 0)) * 31;
        return this.segmentId.hashCode() + withSalary;
    }

    @Override
    public final String toString() {
        // Starts with Input( like the other input classes. The (Object) casts send the nullable
        // strings through append(Object), which prints null for a null field.
        StringBuilder builder = new StringBuilder("Input(occupation=");
        builder.append((Object) this.occupation);
        builder.append(", occupationFreeText=");
        builder.append((Object) this.occupationFreeText);
        builder.append(", salary=");
        builder.append(this.salary);
        builder.append(", segmentId=");
        return o1_2.l(builder, this.segmentId, ')');
    }
}
