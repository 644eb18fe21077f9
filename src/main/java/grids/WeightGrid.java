package grids;

import cells.ByteMatrix;

/**
 * Added: a rows x columns grid of weights read against the integral matrix it is built with.
 */
public final class WeightGrid {
    public final int rows;
    public final int columns;
    public final ByteMatrix integral;
    public final float[][] weights;

    public WeightGrid(int rows, int columns, ByteMatrix integral) {
        this.rows = rows;
        this.columns = columns;
        this.integral = integral;
        this.weights = new float[rows][columns];
    }
}
