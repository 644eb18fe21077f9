/*
 * Bounds of a rectangular region by upper-left corner and size, plus a fixed index that toString
 * appends.
 */
package jpeg2000.markers;

public final class ImageArea {
    public int height;
    public final com.facebook.j_2 idx;
    public int ulx;
    public int uly;
    public int width;

    public ImageArea(int i, int j) {
        // The arguments reach j_2 in reverse order, j before i.
        this.idx = new com.facebook.j_2(j, i, 5);
    }

    public final String formatBounds() {
        return "ulx=" + this.ulx + ",uly=" + this.uly + ",w=" + this.width + ",h=" + this.height;
    }

    @Override
    public final String toString() {
        String strFormatBounds = formatBounds();
        return strFormatBounds + ",idx=" + this.idx;
    }
}
