/*
 * Chains several transformations into one: each receives the previous one's output, and digest,
 * equality and hash all follow the list in order, so the same transformations in another order
 * count as different.
 */
package app.imaging;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

public final class MultiTransformation implements Transformation {

    public final List<Transformation> transformations;

    public MultiTransformation(Transformation... _transformations) {
        // An empty chain is rejected at construction instead of returning the input unchanged.
        if (_transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        transformations = Arrays.asList(_transformations);
    }

    @Override
    public Resource transform(
            android.content.Context context, Resource resource, int outWidth, int outHeight) {
        Resource previous = resource;
        Resource transformed = resource;
        for (Transformation transformation : transformations) {
            transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Intermediate results are recycled once used: input R, A gives R1, B gives R2, so at
            // step B R1 is neither R nor R2 and is recycled; the caller's R and the final result
            // never are, and a step returning its input frees nothing.
            if (previous != null
                    && !previous.equals(resource)
                    && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        return transformed;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (Transformation transformation : transformations) {
            transformation.updateDigest(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
