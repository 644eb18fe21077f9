package cells;

/**
 * Added: a rows x columns grid of object cells; cells not yet set read as initialValue.
 */
public final class ObjectMatrix {
    public final byte cellWidth;
    public final int rows;
    public final int columns;
    public final Object[][] cells;
    public Object initialValue;

    public ObjectMatrix(byte cellWidth, int rows, int columns) {
        this.cellWidth = cellWidth;
        this.rows = rows;
        this.columns = columns;
        this.cells = new Object[rows][columns];
    }

    public Object get(int row, int column) {
        Object value = cells[row][column];
        return value != null ? value : initialValue;
    }
}
