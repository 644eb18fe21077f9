/*
 * Holds a parsed RGN segment and formats it as a report of the component, the ROI style and the
 * ROI shift, under a header giving the byte length.
 */
package jpeg2000.markers;

import app.util.Utils;

public final class RegionOfInterestSegment {
    public int component;
    public int length;
    public int roiShift;
    public int roiStyle;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("\n --- RGN (");
        sb.append(this.length);
        sb.append(" bytes) ---\n");
        String s = Utils.appendIntString(Utils.newBuilderFromTwo(sb.toString(), " Component : "), this.component, "\n");
        int style = this.roiStyle;
        // Only style 0 is named (Implicit); any other value prints Unsupported.
        if (style == 0) {
            s = Utils.joinPair(s, " ROI style : Implicit\n");
        } else {
            s = Utils.joinPair(s, " ROI style : Unsupported\n");
        }
        return Utils.joinPair(Utils.appendIntString(Utils.newBuilderFromTwo(s, " ROI shift : "), this.roiShift, "\n"), "\n");
    }
}
