/*
 * Declares queries for image, component and tile dimensions and for sample format, with setSample
 * as the one method that stores a value. Having no default methods, it leaves all behavior to its
 * implementers.
 */
package app.codec.block;

import com.facebook.j_2;

public interface ComponentSource
{
    int getImageWidth();

    int getImageHeight();

    int getComponentCount();

    int getSampleIndex(int component, int i);

    int getSampleOffset(int component, int i);

    int getComponentWidth(int component);

    int getStride(int component);

    int getSignedFlag(int component);

    int getPrecision(int component);

    int getBitDepth();

    j_2 getColorSpace();

    int getTileIndex();

    int getTileCount();

    int getTileWidth(int i);

    int getTileHeight(int i);

    int getBlockCount(int component);

    void setSample(int index, int sample);
}
