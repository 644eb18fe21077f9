/*
 * Holds a parsed QCC segment and formats it as a report. A value of -1 in quantType or guardBits
 * means not yet derived, and toString fills both from style on first use, so calling it changes
 * the object. The exponent table is then printed either as plain exponents (type 0) or as
 * exponent/step pairs (any other type).
 */
package jpeg2000.markers;

import app.util.Utils;

public final class QuantizationSegment {
    public int component;
    public int guardBits = -1;
    public int[][] exponents;
    public int length;
    public int quantType;
    public int style;

    public QuantizationSegment() {
        this.quantType = -1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("\n --- QCC (");
        sb.append(this.length);
        sb.append(" bytes) ---\n");
        String s = Utils.joinPair(Utils.appendIntString(Utils.newBuilderFromTwo(sb.toString(), " Component      : "), this.component, "\n"), " Quant. type    : ");
        if (this.quantType == -1) {
            // Clearing bits 5-7 leaves the type; for example, style 0x42 gives type 2 and, below,
            // guard bits 2.
            this.quantType = this.style & ~0xe0;
        }
        int type = this.quantType;
        // A type outside 0-2 leaves the label with no text after it.
        if (type == 0) {
            s = Utils.joinPair(s, "No quantization \n");
        } else if (type == 1) {
            s = Utils.joinPair(s, "Scalar derived\n");
        } else if (type == 2) {
            s = Utils.joinPair(s, "Scalar expounded\n");
        }
        StringBuilder builder = Utils.newBuilderFromTwo(s, " Guard bits     : ");
        if (this.guardBits == -1) {
            this.guardBits = (this.style >> 5) & 7;
        }
        String strAppendIntString = Utils.appendIntString(builder, this.guardBits, "\n");
        // The saved type picks the branch: 0 prints exponents, and every other value, unknown ones
        // too, prints exponent and mantissa; exponents must be non-null.
        if (type == 0) {
            String strJoinPair = Utils.joinPair(strAppendIntString, " Exponents   :\n");
            for (int i = 0; i < this.exponents.length; i++) {
                int j = 0;
                while (true) {
                    int[][] values = this.exponents;
                    int[] row = values[i];
                    if (j >= row.length) {
                        break;
                    }
                    // Only entry [0][0] of the first row and entries with j > 0 of later rows are
                    // printed, and all other cells are skipped. Each exponent sits in bits 3-7, so
                    // 72 gives 9.
                    if (i == 0 && j == 0) {
                        strJoinPair = strJoinPair + "\tr=0 : " + ((values[0][0] >> 3) & 31) + "\n";
                    } else if (i != 0 && j > 0) {
                        strJoinPair = strJoinPair + "\tr=" + i + ",s=" + j + " : " + ((row[j] >> 3) & 31) + "\n";
                    }
                    j++;
                }
            }
            strAppendIntString = strJoinPair;
        } else {
            String strJoinPair2 = Utils.joinPair(strAppendIntString, " Exp / Mantissa : \n");
            for (int i = 0; i < this.exponents.length; i++) {
                int j = 0;
                while (true) {
                    int[][] values = this.exponents;
                    int[] row = values[i];
                    if (j >= row.length) {
                        break;
                    }
                    // Each entry holds the exponent in bits 11-15 and the mantissa in the low 11 bits.
                    if (i == 0 && j == 0) {
                        int value = values[0][0];
                        int exponent = (value >> 11) & 31;
                        // Both signs cancel, so the printed step is (1 + m/2048) / 2^exponent; for
                        // example, 7168 has exponent 3 and mantissa 1024, giving 1.5/8 = 0.1875.
                        strJoinPair2 = strJoinPair2 + "\tr=0 : " + exponent + " / "
                                + (double) ((-1.0f - (value & 2047) / 2048.0f) / (-1 << exponent)) + "\n";
                    } else if (i != 0 && j > 0) {
                        int value = row[j];
                        int exponent = (value >> 11) & 31;
                        strJoinPair2 = strJoinPair2 + "\tr=" + i + ",s=" + j + " : " + exponent + " / "
                                + (double) ((-1.0f - (value & 2047) / 2048.0f) / (-1 << exponent)) + "\n";
                    }
                    j++;
                }
            }
            strAppendIntString = strJoinPair2;
        }
        return Utils.joinPair(strAppendIntString, "\n");
    }
}
