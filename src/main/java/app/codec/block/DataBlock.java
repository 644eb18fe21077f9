/*
 * Base for rectangular sample blocks. Its fields give the block's position, size and layout in a
 * backing array, while subclasses supply the array and the type code (3 for int, 4 for float) that
 * BlockConverter switches on.
 */
package app.codec.block;

public abstract class DataBlock
{
    public boolean progressive;
    public int originX;
    public int originY;
    public int width;
    public int height;
    public int offset;
    /**
     * Row stride of the backing array. BlockConverter's copy loops skip scanWidth minus width
     * samples between rows, and set it to width for packed output.
     */
    public int scanWidth;

    @Override
    public String toString()
    {
        String s;
        // Codes 0, 1, 3 and 4 get names; code 2 and any unknown code print an empty type.
        switch (this.getType())
        {
            case 0:
                s = "Unsigned Byte";
                break;
            case 1:
                s = "Short";
                break;
            case 2:
            default:
                s = "";
                break;
            case 3:
                s = "Integer";
                break;
            case 4:
                s = "Float";
        }
        return "DataBlk: upper-left(" + this.originX + "," + this.originY + "), width=" + this.width + ", height=" + this.height + ", progressive=" + this.progressive + ", offset=" + this.offset + ", scanw=" + this.scanWidth + ", type=" + s;
    }

    public abstract int getType();

    public abstract Object getData();

    public abstract void setData(Object o);
}
