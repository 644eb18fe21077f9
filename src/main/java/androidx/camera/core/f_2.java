/*
 * Holds the fixed capture details of one image: a required tag bundle, a timestamp and a rotation
 * in degrees. They are exposed through the v0_2 getters, and equals and hashCode cover all three
 * fields, so instances work as values. Only the rotation is written into an ExifBuilder.
 */
package androidx.camera.core;

import exif.ExifBuilder;
import app.util.Utils;

public final class f_2 implements v0_2 {
    public final androidx.camera.core.impl.x0_2 tagBundle;
    public final long timestamp;
    public final int rotationDegrees;


    public f_2(androidx.camera.core.impl.x0_2 tagBundle, long timestamp, int rotationDegrees) {
        // A null tagBundle is rejected with NullPointerException, so equals and hashCode can
        // dereference it without checks.
        if (tagBundle != null) {
            this.tagBundle = tagBundle;
            this.timestamp = timestamp;
            this.rotationDegrees = rotationDegrees;
            return;
        }
        throw new NullPointerException("Null tagBundle");
    }

    @Override
    public final void a(ExifBuilder builder) {
        builder.setRotationDegrees(rotationDegrees);
    }

    @Override
    public final androidx.camera.core.impl.x0_2 b() {
        return tagBundle;
    }

    @Override
    public final long c() {
        return timestamp;
    }

    @Override
    public final int d() {
        return rotationDegrees;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof f_2) {
            f_2 that = (f_2) obj;
            return this.tagBundle.equals(that.tagBundle) && this.timestamp == that.timestamp && this.rotationDegrees == that.rotationDegrees;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = (tagBundle.hashCode() ^ 1000003) * 1000003;
        long time = this.timestamp;
        // Folds the 64-bit timestamp into 32 bits by XORing its two halves, then mixes it in with
        // the same multiplier as the other fields.
        int i = (int) (time ^ (time >>> 32));
        return ((result ^ i) * 1000003) ^ rotationDegrees;
    }

    @Override
    public final String toString() {
        return Utils.appendIntString(
                new StringBuilder("ImmutableImageInfo{tagBundle=")
                        .append(tagBundle)
                        .append(", timestamp=")
                        .append(timestamp)
                        .append(", rotationDegrees="),
                rotationDegrees,
                "}"
        );
    }
}
