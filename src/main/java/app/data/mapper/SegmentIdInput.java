package app.data.mapper;

import app.util.Utils;

import com.google.android.material.slider.a_2;

/**
 * Input for UpdateProfileSegmentUseCase. Equality and hashing use segmentId only, so it must be
 * non-null for hashCode.
 */
public final class SegmentIdInput {
    public final String segmentId;

    public SegmentIdInput(String segmentId) {
        a_2.o(segmentId, "segmentId");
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
        if (!a_2.c(this.segmentId, segmentIdInput.segmentId)) {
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
        return Utils.appendStringChar(new StringBuilder("Input(segmentId="), this.segmentId, ')');
    }
}
