package cells;

/**
 * Added: a rows x columns grid of byte cells (the code names the cell width, 1 or 2 bytes, first).
 */
public final class ByteMatrix {
    public final byte cellWidth;
    public final int rows;
    public final int columns;
    public final byte[][] cells;

    public ByteMatrix(byte cellWidth, int rows, int columns) {
        this.cellWidth = cellWidth;
        this.rows = rows;
        this.columns = columns;
        this.cells = new byte[rows][columns * cellWidth];
    }
}
