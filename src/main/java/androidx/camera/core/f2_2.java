/*
 * Serves four unrelated roles that share four untyped fields. Each role is fixed by the
 * constructor or method that uses it: a cursor over a byte array, a builder that joins nodes
 * pushed in order into balanced subtrees, a store of position and distance pairs for a
 * RecyclerView, and a grid of byte rows that can be scaled and flipped. Depending on the role, d
 * is cast to a byte array, a TreeNode, an int array, a ByteRow array or a Rational, so one
 * instance must stay within one role or the casts can fail.
 */
package androidx.camera.core;

import android.util.Rational;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Array;
import java.util.Arrays;

import matrix.ByteRow;
import tree.TreeNode;

public final class f2_2 {
    public int c;
    public int b;
    public int a;

    public Object d;

    public f2_2(byte[] bytes) {
        this.c = Integer.MAX_VALUE;
        this.d = bytes;
        this.a = 0;
    }

    // Decodes a zigzag-encoded int.
    public static int f(int value) {
        // Example: 3 gives -1 ^ 1 = -2 and 4 gives 0 ^ 2 = 2, so odd inputs become negative and
        // even inputs non-negative.
        return -(value & 1) ^ (value >>> 1);
    }

    // Decodes a zigzag-encoded long.
    public static long g(long value) {
        return -(value & 1) ^ (value >>> 1);
    }

    // Pushes a node and joins completed subtrees into balanced ones.
    public final void a(TreeNode node) {
        node.right = null;
        node.parent = null;
        node.left = null;
        node.height = 1;
        // a counts leaves still to skip, b counts skips not yet absorbed by a join, and c counts
        // positions placed. While leaves remain to skip and c is even, an empty position is
        // counted instead of a node.
        int remaining = this.a;
        if (remaining > 0 && (this.c & 1) == 0) {
            this.c++;
            this.a = remaining - 1;
            this.b++;
        }
        // Nodes form a stack through their parent links, and d is the top.
        node.parent = (TreeNode) this.d;
        this.d = node;
        int count = this.c + 1;
        this.c = count;
        int remainingAfter = this.a;
        if (remainingAfter > 0 && (count & 1) == 0) {
            this.c++;
            this.a = remainingAfter - 1;
            this.b++;
        }
        // Whenever the low bits of c are all ones for the current size, the top of the stack
        // completes a subtree and is joined. Example with a = 0: after the third node c = 3, and 3
        // & 3 = 3 puts nodes 1 and 3 under node 2 with height 2. After the seventh, 5 and 7 go
        // under 6, then 7 & 7 = 7 puts 2 and 6 under 4 with height 3.
        for (int size = 4; (this.c & (size - 1)) == size - 1; size *= 2) {
            int leaves = this.b;
            if (leaves == 0) {
                TreeNode right = (TreeNode) this.d;
                TreeNode center = right.parent;
                TreeNode left = center.parent;
                center.parent = left.parent;
                this.d = center;
                center.left = left;
                center.right = right;
                center.height = right.height + 1;
                left.parent = center;
                right.parent = center;
            } else if (leaves == 1) {
                TreeNode right = (TreeNode) this.d;
                TreeNode center = right.parent;
                this.d = center;
                center.right = right;
                center.height = right.height + 1;
                right.parent = center;
                this.b = 0;
            } else if (leaves != 2) {
                continue;
            } else {
                this.b = 0;
            }
        }
    }

    // Stores a layout position with its pixel distance, growing the buffer as needed.
    public final void b(int position, int distance) {
        if (position < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        } else if (distance >= 0) {
            // Pairs are stored flat, the position at 2c and the distance at 2c + 1. The first call
            // allocates four ints filled with -1. When the array is full it doubles: the third
            // pair has index 4, so a length of 4 grows to 8.
            int index = this.c * 2;
            int[] entries = (int[]) this.d;
            if (entries == null) {
                entries = new int[4];
                this.d = entries;
                Arrays.fill(entries, -1);
            } else if (index >= entries.length) {
                int[] grown = new int[(index * 2)];
                this.d = grown;
                System.arraycopy(entries, 0, grown, 0, entries.length);
            }
            int[] current = (int[]) this.d;
            current[index] = position;
            current[index + 1] = distance;
            this.c++;
        } else {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }
    }

    // Collects prefetch positions from the view's layout manager.
    public final void c(RecyclerView recyclerView, boolean nested) {
        // Resets the count and marks old entries -1 before the layout manager refills them through
        // b.
        this.c = 0;
        int[] entries = (int[]) this.d;
        if (entries != null) {
            Arrays.fill(entries, -1);
        }
        androidx.recyclerview.widget.c1_2 layout = recyclerView.n;
        if (recyclerView.m != null && layout != null && layout.i) {
            if (nested) {
                if (!recyclerView.d.g()) {
                    layout.j(recyclerView.m.a(), this);
                }
            } else if (recyclerView.z && !recyclerView.L && !recyclerView.d.g()) {
                layout.i(this.a, this.b, recyclerView.F0, this);
            }
            // layout.j keeps the largest count seen, and layout.k records whether it came from a
            // nested pass. Only a new maximum calls recyclerView.b.l().
            int count = this.c;
            if (count > layout.j) {
                layout.j = count;
                layout.k = nested;
                recyclerView.b.l();
            }
        }
    }

    public final ByteRow d() {
        // The row constructor starts a at -1, so a must be advanced before this is called.
        return ((ByteRow[]) this.d)[this.a];
    }

    // Returns the rows scaled by the given factors, last row first.
    public final byte[][] e(int xScale, int yScale) {
        // Each output row repeats every byte of its source row xScale times, so its length is that
        // row's length times xScale, not c * xScale. Result row r comes from source row (rows - 1
        // - r) / yScale, which puts the last source row first.
        byte[][] result = (byte[][]) Array.newInstance(byte.class, new int[]{this.b * yScale, this.c * xScale});
        int rows = this.b * yScale;
        for (int row = 0; row < rows; row++) {
            byte[] source = ((ByteRow[]) this.d)[row / yScale].bytes;
            int length = source.length * xScale;
            byte[] scaled = new byte[length];
            for (int column = 0; column < length; column++) {
                scaled[column] = source[column / xScale];
            }
            result[(rows - row) - 1] = scaled;
        }
        return result;
    }

    public f2_2(int rowCount, int columns) {
        // Each row holds (columns + 4) * 17 + 1 bytes: 2 columns give 103 bytes, while c records
        // 17 * columns, which is 34.
        ByteRow[] rows = new ByteRow[rowCount];
        this.d = rows;
        int length = rows.length;
        for (int row = 0; row < length; row++) {
            ((ByteRow[]) this.d)[row] = new ByteRow(((columns + 4) * 17) + 1);
        }
        this.c = 17 * columns;
        this.b = rowCount;
        this.a = -1;
    }

    public f2_2(int value, Rational rational) {
        this.a = 1;
        this.c = 0;
        this.d = rational;
        this.b = value;
    }
}
