/*
 * Adds forward and inverse block requests and a per-component level query to ComponentSource.
 */
package app.codec.block;

public interface BlockTransformer extends ComponentSource
{
    DataBlock getInverse(DataBlock dataBlock, int n);

    DataBlock getForward(DataBlock dataBlock, int n);

    int getSynWTLevel(int n);
}
