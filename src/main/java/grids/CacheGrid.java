package grids;

/**
 * Added: a rows x columns grid of cached int values.
 */
public final class CacheGrid {
    public final int rows;
    public final int columns;
    public final int[][] values;

    public CacheGrid(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.values = new int[rows][columns];
    }
}
