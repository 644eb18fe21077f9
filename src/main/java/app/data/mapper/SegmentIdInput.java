/*
 * Immutable input carrying a non-null segment id, compared and hashed by that id alone.
 * UpdateProfileSegmentUseCase reads it to build a profile update, and its occupation entry point
 * creates one from an occupation id.
 */
package app.data.mapper;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentIdInput {
    public final String segmentId;

    public SegmentIdInput(String segmentId) {
        // Null is rejected here, so equals and hashCode need no null handling.
        Intrinsics.checkNotNullParameter(segmentId, "segmentId");
        this.segmentId = segmentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentIdInput)) {
            return false;
        }
        SegmentIdInput segmentIdInput = (SegmentIdInput) obj;
        if (!Intrinsics.areEqual(this.segmentId, segmentIdInput.segmentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.segmentId.hashCode();
    }

    @Override
    public final String toString() {
        return o1_2.l(new StringBuilder("Input(segmentId="), this.segmentId, ')');
    }
}
