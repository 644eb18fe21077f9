/*
 * Adapts a block source so that callers receive samples in the type they ask for, integer or
 * float, whatever type the source delivers. transform sends each request to the source's forward
 * or inverse method. When the requested type differs from the cached block's type, it sends the
 * cached block instead of the caller's. It then copies and converts the returned samples into the
 * caller's block. The cached block and the level are shared across calls: each block the source
 * returns becomes the next cache, and the level saved by an int-to-float conversion is reused by
 * later float-to-int conversions and reported by getSynWTLevel.
 */
package app.codec.block;

import adapter.SourceAdapter;
import androidx.fragment.app.o1_2;
import transform.BlockSource;

public final class BlockConverter extends SourceAdapter implements BlockTransformer
{
    public final BlockTransformer source;
    /**
     * Holds the block most recently returned by the source. It starts as an empty IntBlock, so the
     * first integer-type request goes to the source unchanged.
     */
    public DataBlock block;
    /**
     * Level read from the source during the last int-to-float conversion; it stays 0 until one
     * happens.
     */
    public int level;

    public BlockConverter(BlockSource source)
    {
        super(source, 1);
        this.block = new IntBlock(0, 0, 0, 0);
        this.source = source;
        this.level = 0;
    }

    /**
     * Requests the block from the source and converts its samples to the type of {@code inBlock}
     * when the source delivers the other type.
     */
    public final DataBlock transform(DataBlock inBlock, int component, boolean inverse)
    {
        int type = inBlock.getType();
        DataBlock request;
        // Matching types let the caller's block go to the source directly. Otherwise the cached
        // block of a different type takes the caller's origin and size, so the source fills its
        // own type for the same area.
        if (type == this.block.getType())
        {
            request = inBlock;
        } else
        {
            request = this.block;
            request.originX = inBlock.originX;
            request.originY = inBlock.originY;
            request.width = inBlock.width;
            request.height = inBlock.height;
        }
        if (inverse)
        {
            // The source's result replaces the cache, so the cached type follows whatever the
            // source delivered last.
            this.block = this.source.getInverse(request, component);
        } else
        {
            this.block = this.source.getForward(request, component);
        }
        // No conversion is needed, and the source's block is returned as is, which may be a
        // different object from the caller's block.
        if (this.block.getType() == type)
        {
            return this.block;
        }
        // Size comes from the returned block. The caller's block is rewritten below as a packed
        // array with scanWidth equal to that width and offset 0.
        int width = this.block.width;
        int height = this.block.height;
        switch (type)
        {
            // Any type other than 3 or 4 ends here, after the source has already been called and
            // the cache replaced.
            default:
            {
                throw new IllegalArgumentException("Only integer and float data are supported by JJ2000");
            }
            case 4:
            {
                float[] floats = (float[]) inBlock.getData();
                // The caller's array is reused when it holds at least width*height samples; a null
                // or shorter one is replaced by a new array attached to the block.
                if (floats == null || floats.length < width * height)
                {
                    floats = new float[width * height];
                    inBlock.setData(floats);
                }
                inBlock.scanWidth = this.block.width;
                inBlock.offset = 0;
                inBlock.progressive = this.block.progressive;
                int[] ints = (int[]) this.block.getData();
                // Integers are divided by 2 to the power of the source's level for this component.
                // For level 3 the scale is 1/8, so an integer 16 becomes 2.0f.
                this.level = this.source.getSynWTLevel(component);
                if (this.level != 0)
                {
                    float scale = (float) 1 / (float) (1 << this.level);
                    int row = height - 1;
                    int dst = height * width - 1;
                    int src = o1_2.a(this.block.scanWidth, row, this.block.offset, width, 1);
                    // Rows are copied from last to first and right to left. dst runs down from the
                    // last packed index, and after each row src steps back over the scanWidth
                    // minus width samples that separate rows in the source's array.
                    while (row >= 0)
                    {
                        for (int rowStart = dst - width; dst > rowStart; --dst, src--)
                        {
                            floats[dst] = (float) ints[src] * scale;
                        }
                        src -= this.block.scanWidth - width;
                        --row;
                    }
                    break;
                }
                // At level 0 integers are copied to floats without scaling.
                int row = height - 1;
                int dst = height * width - 1;
                int src = o1_2.a(this.block.scanWidth, row, this.block.offset, width, 1);
                while (row >= 0)
                {
                    for (int rowStart = dst - width; dst > rowStart; --dst, src--)
                    {
                        floats[dst] = ints[src];
                    }
                    src -= this.block.scanWidth - width;
                    --row;
                }
                break;
            }
            case 3:
            {
                int[] ints = (int[]) inBlock.getData();
                if (ints == null || ints.length < width * height)
                {
                    ints = new int[width * height];
                    inBlock.setData(ints);
                }
                inBlock.scanWidth = this.block.width;
                inBlock.offset = 0;
                inBlock.progressive = this.block.progressive;
                float[] floats = (float[]) this.block.getData();
                // Uses the level saved by the last int-to-float conversion rather than asking the
                // source again; float samples are multiplied by 2 to that level before rounding.
                if (this.level != 0)
                {
                    float scale = 1 << this.level;
                    int row = height - 1;
                    int dst = height * width - 1;
                    int src = o1_2.a(this.block.scanWidth, row, this.block.offset, width, 1);
                    while (row >= 0)
                    {
                        for (int rowStart = dst - width; dst > rowStart; --dst, src--)
                        {
                            float value = floats[src];
                            // Rounds half away from zero. At level 2, 1.25 becomes 5.0, plus 0.5
                            // gives 5.5, which truncates to 5. At level 0, -1.3 minus 0.5 gives
                            // -1.8, which truncates to -1. Zero takes the else branch, and -0.5
                            // truncates back to 0.
                            if (value > 0.0f)
                            {
                                ints[dst] = (int) (value * scale + 0.5f);
                            } else
                            {
                                ints[dst] = (int) (value * scale - 0.5f);
                            }
                        }
                        src -= this.block.scanWidth - width;
                        --row;
                    }
                    break;
                }
                // At level 0 samples are only rounded, with the same half-away-from-zero rule.
                int row = height - 1;
                int dst = height * width - 1;
                int src = o1_2.a(this.block.scanWidth, row, this.block.offset, width, 1);
                while (row >= 0)
                {
                    for (int rowStart = dst - width; dst > rowStart; --dst, src--)
                    {
                        float value = floats[src];
                        if (value > 0.0f)
                        {
                            ints[dst] = (int) (value + 0.5f);
                        } else
                        {
                            ints[dst] = (int) (value - 0.5f);
                        }
                    }
                    src -= this.block.scanWidth - width;
                    --row;
                }
                break;
            }
        }
        return inBlock;
    }

    /**
     * getInverse and getForward both go through transform and differ only in which source method
     * it calls.
     */
    @Override
    public final DataBlock getInverse(DataBlock dataBlock, int n)
    {
        return this.transform(dataBlock, n, true);
    }

    @Override
    public final DataBlock getForward(DataBlock dataBlock, int n)
    {
        return this.transform(dataBlock, n, false);
    }

    @Override
    public final int getSynWTLevel(int n)
    {
        return this.level;
    }
}
