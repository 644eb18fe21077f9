/*
 * Holds a parsed COM marker segment and renders it as a readable report. The report has a header
 * with the byte length, then a registration line chosen by registrationType, and for Latin text
 * the payload itself.
 */
package jpeg2000.markers;

import app.util.Utils;

public final class CommentSegment {
    public byte[] data;
    public int length;
    public int registrationType;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("\n --- COM (");
        sb.append(this.length);
        sb.append(" bytes) ---\n");
        String strAppendIntString = sb.toString();
        // Only 0 and 1 get named registrations; any other value, negative ones included, is
        // reported as Unknown.
        switch (this.registrationType) {
            case 0:
                strAppendIntString = Utils.joinPair(strAppendIntString, " Registration : General use (binary values)\n");
                break;
            case 1:
                strAppendIntString = Utils.joinPair(strAppendIntString, " Registration : General use (IS 8859-15:1999 (Latin) values)\n");
                StringBuilder builderNewBuilderFromTwo = Utils.newBuilderFromTwo(strAppendIntString, " Text         : ");
                // Only type 1 prints data, decoded with the platform default charset, so data must
                // be non-null here.
                builderNewBuilderFromTwo.append(new String(this.data));
                builderNewBuilderFromTwo.append("\n");
                strAppendIntString = builderNewBuilderFromTwo.toString();
                break;
            default:
                strAppendIntString = Utils.joinPair(strAppendIntString, " Registration : Unknown\n");
                break;
        }
        return Utils.joinPair(strAppendIntString, "\n");
    }
}
