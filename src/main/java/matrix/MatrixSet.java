/*
 * Allocates a fixed set of grids, all sized rows by columns, in the constructor; working is the
 * only field it leaves null. The BlockMatrix fields differ only in their third argument (3, 2, 1,
 * 5 and 0). The byte first argument to ByteMatrix and ObjectMatrix is 2 for integral and sobelX
 * and 1 for the rest.
 */
package matrix;

import app.codec.block.BlockMatrix;

import cells.ByteMatrix;
import cells.ObjectMatrix;

import grids.CacheGrid;
import grids.WeightGrid;

import java.lang.reflect.Array;

public final class MatrixSet implements Cloneable {
    public final ByteMatrix integral;
    public BlockMatrix working;
    public final BlockMatrix horizontalGradient;
    public final BlockMatrix verticalGradient;
    public final BlockMatrix diagonal;
    public final BlockMatrix laplacian;
    public final BlockMatrix magnitude;
    public final CacheGrid cache;
    public final WeightGrid weights;
    public final ByteMatrix smoothX;
    public final ByteMatrix smoothY;
    public final ObjectMatrix blurX;
    public final ObjectMatrix blurY;
    public final ObjectMatrix sharpen;
    public final ObjectMatrix sobelX;
    public final ObjectMatrix flags;

    public MatrixSet(int rows, int columns) {
        this.horizontalGradient = new BlockMatrix(rows, columns, 3);
        this.verticalGradient = new BlockMatrix(rows, columns, 2);
        this.diagonal = new BlockMatrix(rows, columns, 1);
        this.laplacian = new BlockMatrix(rows, columns, 5);
        this.integral = new ByteMatrix((byte) 2, rows, columns);
        this.magnitude = new BlockMatrix(rows, columns, 0);
        this.sobelX = new ObjectMatrix((byte) 2, rows, columns);
        int[] dimensions = {rows, columns};
        byte[][] scratch = (byte[][]) Array.newInstance(byte.class, dimensions);
        this.cache = new CacheGrid(rows, columns);
        // weights takes the integral matrix, so integral must be built before this line.
        this.weights = new WeightGrid(rows, columns, this.integral);
        this.smoothX = new ByteMatrix((byte) 1, rows, columns);
        this.smoothY = new ByteMatrix((byte) 1, rows, columns);
        this.blurX = new ObjectMatrix((byte) 1, rows, columns);
        this.blurY = new ObjectMatrix((byte) 1, rows, columns);
        this.sharpen = new ObjectMatrix((byte) 1, rows, columns);
        this.flags = new ObjectMatrix((byte) 1, rows, columns);
        int[] flagDimensions = {rows, columns};
        byte[][] flagScratch = (byte[][]) Array.newInstance(byte.class, flagDimensions);
        // flags gets a Boolean false initial value, unlike the other object matrices, whose
        // initialValue is not set here.
        this.flags.initialValue = new Boolean(false);
    }
}
