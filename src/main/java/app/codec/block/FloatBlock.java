/*
 * Float-sample block whose constructor allocates a packed width*height array, with offset 0 and
 * scanWidth equal to width. getType returns 4, the code BlockConverter treats as float.
 */
package app.codec.block;

import app.util.Utils;

public final class FloatBlock extends DataBlock
{
    public float[] samples;

    public FloatBlock(int originX, int originY, int width, int height)
    {
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
        this.offset = 0;
        this.scanWidth = width;
        this.samples = new float[width * height];
    }

    @Override
    public Object getData()
    {
        return samples;
    }

    @Override
    public int getType()
    {
        return 4;
    }

    @Override
    public void setData(Object data)
    {
        this.samples = (float[]) data;
    }

    @Override
    public String toString()
    {
        String s = super.toString();
        // Appends the array length when an array is set; otherwise returns only the base
        // description.
        return samples != null ? Utils.appendIntString(Utils.newBuilderFromTwo(s, ",data="), samples.length, " bytes") : s;
    }
}
